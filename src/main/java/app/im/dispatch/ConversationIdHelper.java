/*
 * Builds a session id from the logged-in uid and a peer uid, so 7 and 42 give "7_42"; with no
 * login or a uid of 0 it returns an empty string.
 */
package app.im.dispatch;

import app.config.UserSession;

public class ConversationIdHelper {


    public static String buildConversationId(int uid) {
        if (UserSession.getInstance().getLoginUser() == null || UserSession.getInstance().getLoginUser().uid == 0)
            return "";
        long suid = UserSession.getInstance().getLoginUser().uid;
        return (suid + "_" + uid);
    }


}
