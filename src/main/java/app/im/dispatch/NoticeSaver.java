/*
 * Stores incoming notice messages in NoticeDb, skipping any already stored or repeated within the
 * same batch. It then passes every sender's user data to MessageDispatcher.saveContacts and posts
 * a LogoutSignal on EventBus once per non-empty batch. saveMessage wraps a single message into a
 * one-item batch.
 */
package app.im.dispatch;

import com.belvinex.jiaoyou.db.table.NoticeMessageTable;
import com.belvinex.jiaoyou.im.bean.IMUserData;
import com.belvinex.jiaoyou.im.bean.MsgData;
import com.belvinex.jiaoyou.im.bean.NoticeMsgModel;

import java.util.ArrayList;
import java.util.List;

import app.db.helper.NoticeDb;

import data.wrapper.LogoutSignal;

import org.greenrobot.eventbus.EventBus;

public class NoticeSaver {

    public static NoticeSaver instance;

    public static NoticeSaver getInstance() {
        if (instance == null) {
            instance = new NoticeSaver();
        }
        return instance;
    }

    public void saveMessage(MsgData msgData) {
        if (msgData != null) {
            try {
                List<MsgData> datas = new ArrayList<>();
                datas.add(msgData);
                saveMessages(datas);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A null or empty list does nothing. User data is collected for every item, duplicates
     * included, while rows are deduplicated both against the database and against this batch: with
     * stored A and the batch A, B, B, only one row for B is saved. createTime comes from the local
     * clock, and sendTime comes from the message. The signal is posted even when every item was a
     * duplicate.
     */
    public void saveMessages(List<MsgData> data) {
        try {
            if (data != null && data.size() > 0) {
                List<NoticeMessageTable> messageArray = new ArrayList<>();
                List<IMUserData> userArray = new ArrayList<>();
                List<String> syncMsg = new ArrayList<>();
                for (MsgData msgData : data) {
                    userArray.add(msgData.userData);
                    NoticeMsgModel model = msgData.noticeMessage;
                    if (!NoticeDb.hasNoticeMessage(model.msgId) && !syncMsg.contains(model.msgId)) {
                        syncMsg.add(model.msgId);
                        NoticeMessageTable table = new NoticeMessageTable();
                        table.msgId = model.msgId;
                        table.fromUid = model.fromUid;
                        table.toUid = model.toUid;
                        table.msgType = model.msgType;
                        table.createTime = System.currentTimeMillis();
                        table.sendTime = model.sendTime;
                        table.content = model.content;
                        table.dynamicId = model.dynamicId;
                        table.dynamicCommentId = model.dynamicCommentId;
                        table.image = model.image;
                        table.isRead = false;
                        messageArray.add(table);
                    }
                }
                NoticeDb.saveNotices(messageArray);
                MessageDispatcher.getInstance().saveContacts(userArray);
                EventBus.getDefault().post(new LogoutSignal());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
