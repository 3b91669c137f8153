/*
 * Acts on server command messages carried in MsgData.commandData, chosen by the command string.
 * handleMessages walks a batch and routes each command to a wallet or login refresh, a local
 * database change, a forced re-login, a location upload or an EventBus signal. The database
 * handlers change rows through the DAOs and then post events so listeners can reload. Each handler
 * method catches and prints its own exceptions.
 */
package app.im.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.belvinex.jiaoyou.activity.LoginActivity;
import com.belvinex.jiaoyou.db.table.BeBlacklistTable;
import com.belvinex.jiaoyou.db.table.ConversationTable;
import com.belvinex.jiaoyou.db.table.IMessageTable;
import com.belvinex.jiaoyou.im.bean.ConversationClearCommandData;
import com.belvinex.jiaoyou.im.bean.MessageStatus;
import com.belvinex.jiaoyou.im.bean.MsgData;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.model.WalletModel;
import com.belvinex.jiaoyou.net.LoginSessionRequest;
import com.belvinex.jiaoyou.net.UsersWalletBalanceRequest;

import java.util.List;

import com.google.gson.Gson;

import app.db.helper.BlacklistDao;
import app.db.helper.ConversationDao;
import app.db.helper.MessageDao;

import data.wrapper.ClearSignal;
import data.wrapper.LogoutSignal;
import data.wrapper.StringBox;
import data.wrapper.SyncSignal;
import data.wrapper.TextBox;

import org.greenrobot.eventbus.EventBus;

import manager.LocationTracker;
import app.config.UserSession;

public class MessageCommandHandler {

    public static MessageCommandHandler instance;

    public static MessageCommandHandler getInstance() {
        if (instance == null) {
            instance = new MessageCommandHandler();
        }
        return instance;
    }

    public void handleMessages(List<MsgData> messages, MessageStatus messageStatus) {
        try {
            // Each refresh request is sent at most once per batch.
            boolean flag1 = true;
            // PAY_MEMBER and PAY_COIN have separate flags, so a batch holding both sends two
            // wallet requests. A repeated command, once its flag is false, matches no later branch
            // and is ignored.
            boolean flag2 = true;
            boolean flag3 = true;
            for (MsgData message : messages) {
                // Messages without commandData, such as ordinary chat payloads, are skipped.
                if (message == null || message.commandData == null) {
                    continue;
                } else if (flag1 && "PAY_MEMBER".equals(message.commandData.command)) {
                    flag1 = false;
                    new WalletBalanceLoader().request();
                } else if (flag2 && "PAY_COIN".equals(message.commandData.command)) {
                    flag2 = false;
                    new WalletBalanceLoader().request();
                } else if (flag3 && "UPDATE_USER".equals(message.commandData.command)) {
                    flag3 = false;
                    new LoginSessionLoader().request();
                } else if ("BE_BLACKLIST".equals(message.commandData.command)) {
                    blacklistUser(message);
                } else if ("IMSG_DELETE".equals(message.commandData.command)) {
                    deleteMessage(message.commandData.content);
                } else if ("FORCE_AFRESH_LOGIN".equals(message.commandData.command)) {
                    // The batch's status is passed on because a re-login happens only for online
                    // delivery.
                    forceRelogin(messageStatus);
                } else if ("CONVERSATION_CLEAR".equals(message.commandData.command)) {
                    clearConversations(message.commandData.content);
                } else if ("UPDATE_LOCATION".equals(message.commandData.command)) {
                    LocationTracker.getInstance().uploadLocation();
                } else if ("UPDATE_CHAT_CONVERSATION_INFO".equals(message.commandData.command)) {
                    EventBus.getDefault().post(new ClearSignal());
                } else if ("QRCODE_PAY_SUCCESS".equals(message.commandData.command)) {
                    EventBus.getDefault().post(new SyncSignal());
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The content string is JSON for ConversationClearCommandData, and its type selects the work.
     * 1 clears every conversation, 2 deletes the latest count, 3 deletes those before time, 4
     * deletes the conversation with uid, and 5 deletes that conversation's messages but keeps the
     * row. The work runs on a new thread, so this method returns before the deletion finishes.
     */
    public final void clearConversations(final String data) {
        try {
            final ConversationClearCommandData dataInfo = new Gson().fromJson(data, ConversationClearCommandData.class);
            if (dataInfo == null)
                return;
            new Thread() {
                @Override
                public void run() {
                    switch (dataInfo.type) {
                        case 1:
                            ConversationDao.clearAll();
                            break;
                        case 2:
                            ConversationDao.deleteRecent(dataInfo.count);
                            break;
                        case 3:
                            ConversationDao.deleteBefore(dataInfo.time);
                            break;
                        case 4:
                            // The session id pairs the current login uid with the command's uid,
                            // so 7 and 42 look up "7_42"; with no login it is empty.
                            String conversationId = ConversationIdHelper.buildConversationId(dataInfo.uid);
                            ConversationTable conversation = ConversationDao.findBySessionId(conversationId);
                            if (conversation != null) {
                                ConversationDao.deleteById(conversation.id);
                            }
                            break;
                        case 5:
                            String conversationId2 = ConversationIdHelper.buildConversationId(dataInfo.uid);
                            ConversationTable conversation2 = ConversationDao.findBySessionId(conversationId2);
                            // Returning here leaves run, so a missing conversation in case 5 posts
                            // no LogoutSignal.
                            if (conversation2 == null)
                                return;
                            MessageDao.deleteByConversation(conversation2.id);
                            // StringBox carries the session id whose messages were just removed.
                            EventBus.getDefault().post(new StringBox(conversation2.session_id));
                            break;
                        default:
                            break;
                    }
                    // Posted after every type except an early return in case 5, including unknown
                    // types that hit default.
                    EventBus.getDefault().post(new LogoutSignal());
                }
            }.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * content is the msg id of the message to delete. After the row goes, the conversation is
     * refreshed through its target id, then LogoutSignal and a TextBox with the msg id are posted.
     * This runs on the caller's thread, unlike clearConversations.
     */
    public final void deleteMessage(String content) {
        try {
            if (!TextUtils.isEmpty(content)) {
                IMessageTable delMessage = MessageDao.findByMsgId(content);
                if (delMessage != null) {
                    MessageDao.deleteById(delMessage.id);
                    ConversationDao.refreshConversation(delMessage.conversation.getTargetId());
                    EventBus.getDefault().post(new LogoutSignal());
                    EventBus.getDefault().post(new TextBox(content));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void forceRelogin(MessageStatus messageStatus) {
        try {
            // An OFFLINE_MSG batch carrying this command does nothing.
            if (messageStatus == MessageStatus.ONLINE_MSG) {
                UserSession.getInstance().clearLogin();
                // Starts the login screen from the top activity when one exists; otherwise
                // ActivityUtils.startActivity is used.
                Activity activity = ActivityUtils.getTopActivity();
                if (activity != null) {
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                } else {
                    ActivityUtils.startActivity(LoginActivity.class);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void blacklistUser(MsgData message) {
        try {
            Gson gson = new Gson();
            // content is JSON for a BeBlacklistTable row; a null parse result inserts nothing.
            BeBlacklistTable user = gson.fromJson(message.commandData.content, BeBlacklistTable.class);
            if (user != null) {
                BlacklistDao.insert(user);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public static class LoginSessionLoader extends LoginSessionRequest {

        @Override
        public void onPostExecute(UsersLoginModel response) {
            // Stores the refreshed login model in UserSession once the request completes.
            UserSession.getInstance().saveLogin(response);
        }
    }

    public static class WalletBalanceLoader extends UsersWalletBalanceRequest {

        @Override
        public void onPostExecute(WalletModel response) {
            // A null wallet response leaves the stored balance unchanged.
            if (response != null)
                try {
                    UserSession.getInstance().updateWallet(response);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
        }
    }

}
