/*
 * Applies a recall. It finds the stored message by recallData.msgId, flags it recalled and saves
 * it, then adjusts its conversation's unread count and refreshes that conversation. A
 * MessageTableBox and a LogoutSignal are posted afterwards, and an unknown msg id changes nothing.
 */
package app.im.dispatch;

import com.belvinex.jiaoyou.db.table.ConversationTable;
import com.belvinex.jiaoyou.db.table.IMessageTable;
import com.belvinex.jiaoyou.im.bean.MsgData;

import app.db.helper.ConversationDao;
import app.db.helper.MessageDao;

import data.wrapper.LogoutSignal;
import data.wrapper.MessageTableBox;

import org.greenrobot.eventbus.EventBus;

public class RecallMessageHandler {

    public static RecallMessageHandler instance;

    public static RecallMessageHandler getInstance() {
        if (instance == null) {
            instance = new RecallMessageHandler();
        }
        return instance;
    }

    public void handleRecall(MsgData message) {
        try {
            if (message == null || message.recallData == null)
                return;

            IMessageTable recallMessage = MessageDao.findByMsgId(message.recallData.msgId);
            if (recallMessage == null) {
                return;
            }
            recallMessage.isRecall = true;
            MessageDao.update(recallMessage);
            ConversationTable conversation = recallMessage.conversation.getTarget();
            // Only a received, still unread message counted toward unread, so recalling one drops
            // unread_count from 3 to 2. The greater-than-zero check keeps the count from going
            // negative.
            if (!recallMessage.isSend && !recallMessage.isRead && conversation.unread_count > 0) {
                conversation.unread_count--;
                ConversationDao.update(conversation);
            }
            ConversationDao.refreshConversation(conversation.id);
            EventBus.getDefault().post(new MessageTableBox(recallMessage));
            EventBus.getDefault().post(new LogoutSignal());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
