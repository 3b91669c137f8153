/*
 * Applies a read receipt. It builds the session id from readData.fromUid, finds that conversation,
 * marks its messages read through MessageDao.markRead and posts a ConversationBox so views can
 * update. A null message, missing readData or unknown conversation does nothing.
 */
package app.im.dispatch;

import com.belvinex.jiaoyou.db.table.ConversationTable;
import com.belvinex.jiaoyou.im.bean.MsgData;

import app.db.helper.ConversationDao;
import app.db.helper.MessageDao;

import data.wrapper.ConversationBox;

import org.greenrobot.eventbus.EventBus;

public class ReadReceiptHandler {

    public static ReadReceiptHandler instance;

    public static ReadReceiptHandler getInstance() {
        if (instance == null) {
            instance = new ReadReceiptHandler();
        }
        return instance;
    }

    public void handleRead(MsgData message) {
        try {
            if (message == null || message.readData == null)
                return;
            String conversationId = ConversationIdHelper.buildConversationId(message.readData.fromUid);
            ConversationTable conversation = ConversationDao.findBySessionId(conversationId);
            if (conversation == null) {
                return;
            }
            MessageDao.markRead(conversation.id, true);
            EventBus.getDefault().post(new ConversationBox(conversation));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
