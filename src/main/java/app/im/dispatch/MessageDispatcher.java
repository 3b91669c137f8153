/*
 * Routes a batch of incoming IM messages by msgType. Chat messages are collected and saved,
 * commands and notices are passed on as batches, read receipts and recalls are handled one at a
 * time, and love bells go to the dialog. saveMessages drops duplicates by msgId, creates or
 * updates one conversation per peer, builds message rows, inserts them in a single batch, posts
 * events and may alert the user for the first message. lastSessionId is shared state: messages in
 * that session count as read and trigger no alert. lastNotifyTime limits alerts to one every five
 * seconds.
 */
package app.im.dispatch;

import android.media.RingtoneManager;

import com.blankj.utilcode.util.VibrateUtils;
import com.belvinex.jiaoyou.db.table.ConversationTable;
import com.belvinex.jiaoyou.db.table.IMContactTable;
import com.belvinex.jiaoyou.db.table.IMessageTable;
import com.belvinex.jiaoyou.im.bean.IMUserData;
import com.belvinex.jiaoyou.im.bean.Imessage;
import com.belvinex.jiaoyou.im.bean.MessageStatus;
import com.belvinex.jiaoyou.im.bean.MsgData;
import com.belvinex.jiaoyou.model.UsersNotifySettingModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.db.helper.ConversationDao;
import app.db.helper.ContactDao;
import app.db.helper.MessageDao;

import data.wrapper.LogoutSignal;
import data.wrapper.MessageListBox;

import app.config.AppNavigator;
import app.config.NotifySettingsManager;
import app.config.ReadStatusSender;
import app.config.ServerTimeSync;
import app.config.UserSession;

import org.greenrobot.eventbus.EventBus;

public class MessageDispatcher {
    public static MessageDispatcher instance = null;
    /**
     * Time of the last sound or vibration alert in milliseconds, used to hold back alerts that
     * come within 5000 ms of each other.
     */
    public long lastNotifyTime;
    // Session whose messages are treated as already read
    public String lastSessionId = "";

    public static MessageDispatcher getInstance() {
        if (instance == null) {
            instance = new MessageDispatcher();
        }
        return instance;
    }

    /**
     * The loop sorts the messages first. Afterwards the three batches are handled in a fixed
     * order: chats are saved, then commands, then notices. Null entries and unknown types are
     * dropped.
     */
    public void dispatchMessages(List<MsgData> list, MessageStatus messageStatus) {
        try {
            List<MsgData> chatMessages = new ArrayList<>();
            List<MsgData> commandMessages = new ArrayList<>();
            List<MsgData> noticeMessages = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                MsgData msgData = list.get(i);
                if (msgData != null) {
                    if ("msg".equals(msgData.msgType)) {
                        // receiveType 0 is always kept. Type 2 is kept only when the logged-in
                        // user sent it, and type 1 only when someone else did. Any other value is
                        // dropped. For example, a type 2 message whose sendUid equals the login
                        // uid is kept, while one from another sender is not.
                        int receiveType = msgData.receiveType;
                        if (receiveType == 0) {
                            chatMessages.add(msgData);
                        } else if (receiveType == 2 && msgData.imessage.sendUid == UserSession.getInstance().getLoginUser().uid) {
                            chatMessages.add(msgData);
                        } else if (msgData.receiveType == 1 && msgData.imessage.sendUid != UserSession.getInstance().getLoginUser().uid) {
                            chatMessages.add(msgData);
                        }
                    } else if ("command".equals(msgData.msgType)) {
                        commandMessages.add(msgData);
                    } else if ("read".equals(msgData.msgType)) {
                        // Read receipts and recalls are handled right away inside the loop, so
                        // they run before this batch's chat messages are saved.
                        ReadReceiptHandler.getInstance().handleRead(msgData);
                    } else if ("recall".equals(msgData.msgType)) {
                        RecallMessageHandler.getInstance().handleRecall(msgData);
                    } else if ("notice_message".equals(msgData.msgType)) {
                        noticeMessages.add(msgData);
                    } else if ("love_bell".equals(msgData.msgType)) {
                        LoveBellDialog.getInstance().onLoveBell(msgData, messageStatus);
                    }
                }
            }
            getInstance().saveMessages(chatMessages);
            MessageCommandHandler.getInstance().handleMessages(commandMessages, messageStatus);
            NoticeSaver.getInstance().saveMessages(noticeMessages);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void notifyNewMessage(MsgData msgData) {
        int ownMessage;
        try {
            // A message is fresh if its timestamp is ahead of server time or less than 6000 ms
            // behind it. For example, with server time 100000, a timestamp of 95000 is 5000 ms old
            // and may alert, while 90000 is skipped. A user with a non-zero uid must also be
            // logged in.
            if ((msgData.timestamp > ServerTimeSync.getInstance().now() || ServerTimeSync.getInstance().now() - msgData.timestamp < 6000) && UserSession.getInstance().getLoginUser() != null && UserSession.getInstance().getLoginUser().uid != 0) {
                Imessage imessage = msgData.imessage;
                int sendUid = imessage.sendUid;
                // Messages from these sender ids never trigger a notification
                if (sendUid != 10000 && sendUid != 10002) {
                    if (sendUid == UserSession.getInstance().getLoginUser().uid) {
                        ownMessage = 1;
                    } else {
                        ownMessage = 0;
                    }
                    // The conversation is keyed by the peer: the recipient for the user's own
                    // messages, the sender otherwise. This matches how saveMessages builds session
                    // ids.
                    String sessionId = ConversationIdHelper.buildConversationId(ownMessage != 0 ? imessage.toAccount : imessage.sendUid);
                    boolean isOpenSession = this.lastSessionId.equals(sessionId);
                    // An alert needs more than 5000 ms since the last one, an incoming message,
                    // and a session other than the open one. lastNotifyTime is set before the
                    // alerts, so the throttle holds even if playing one of them throws.
                    if (System.currentTimeMillis() - this.lastNotifyTime > 5000 && ownMessage == 0 && !isOpenSession) {
                        this.lastNotifyTime = System.currentTimeMillis();
                        UsersNotifySettingModel settings = NotifySettingsManager.getInstance().getSettings();
                        // When no settings are loaded, both vibration and sound are on. A repeat
                        // index of -1 plays the vibration pattern once.
                        if (settings == null || settings.isNotifyShock) {
                            VibrateUtils.vibrate(new long[]{500, 200, 400, 200}, -1);
                        }
                        if (settings == null || settings.isNotifySound) {
                            RingtoneManager.getRingtone(AppNavigator.getInstance().getAppContext(), RingtoneManager.getDefaultUri(2)).play();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts contacts only for uids that are neither stored yet nor seen earlier in the list.
     * seenUids grows for every entry. For example, uids [5, 5, 7] with 7 already stored insert a
     * single row for 5.
     */
    public void saveContacts(List<IMUserData> list) {
        try {
            List<IMContactTable> newContacts = new ArrayList<>();
            List<Integer> seenUids = new ArrayList<>();
            if (list != null && list.size() > 0) {
                for (IMUserData iMUserData : list) {
                    if (!seenUids.contains(Integer.valueOf(iMUserData.uid)) && ContactDao.findByUid(iMUserData.uid) == null) {
                        IMContactTable contact = new IMContactTable();
                        contact.uid = iMUserData.uid;
                        contact.sex = iMUserData.sex;
                        contact.avatarUrl = iMUserData.avatarUrl;
                        contact.nickname = iMUserData.nickname;
                        contact.utype = iMUserData.usersType;
                        contact.isMember = iMUserData.isMember;
                        contact.birthday = iMUserData.birthday;
                        newContacts.add(contact);
                    }
                    seenUids.add(Integer.valueOf(iMUserData.uid));
                }
                ContactDao.insertAll(newContacts);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveMessages(List<MsgData> list) {
        boolean isSent;
        try {
            // The whole batch is skipped unless a user with a non-zero uid is logged in.
            if (list != null && list.size() > 0 && UserSession.getInstance().getLoginUser() != null && UserSession.getInstance().getLoginUser().uid != 0) {
                List<IMUserData> senders = new ArrayList<>();
                List<Integer> unknownPeerUids = new ArrayList<>();
                List<IMessageTable> messageRows = new ArrayList<>();
                List<Object> seenMsgIds = new ArrayList<>();
                List<String> pendingSessionIds = new ArrayList<>();
                for (MsgData msgData : list) {
                    Imessage imessage = msgData.imessage;
                    // Duplicates are checked against both the database and this batch, because the
                    // rows are inserted only after the loop and MessageDao.exists cannot see
                    // earlier messages of the same batch.
                    if (!MessageDao.exists(imessage.msgId) && !seenMsgIds.contains(imessage.msgId)) {
                        seenMsgIds.add(imessage.msgId);
                        if (imessage.sendUid == UserSession.getInstance().getLoginUser().uid) {
                            isSent = true;
                        } else {
                            isSent = false;
                        }
                        if (!isSent) {
                            // Sender profiles are collected only from incoming messages and later
                            // passed to saveContacts.
                            senders.add(msgData.userData);
                        }
                        if (isSent) {
                            int toAccount = imessage.toAccount;
                            // Peers of outgoing messages that have no contact row are collected
                            // and sent to ReadStatusSender after the insert.
                            if (!ContactDao.hasContact(toAccount)) {
                                unknownPeerUids.add(Integer.valueOf(toAccount));
                            }
                        }
                        int peerUid = imessage.sendUid;
                        if (isSent) {
                            peerUid = imessage.toAccount;
                        }
                        String sessionId = ConversationIdHelper.buildConversationId(peerUid);
                        boolean isOpenSession = this.lastSessionId.equals(sessionId);
                        ConversationTable conversation = ConversationDao.findBySessionId(sessionId);
                        if (conversation == null) {
                            conversation = new ConversationTable();
                            conversation.session_id = sessionId;
                        }
                        // The unread count goes up only for incoming messages outside the open
                        // session. For example, a count of 3 becomes 4 for an incoming message in
                        // another conversation and stays 3 for one in the open conversation.
                        long unreadCount = conversation.unread_count;
                        conversation.content = imessage.content;
                        conversation.user_id = UserSession.getInstance().getLoginUser().uid;
                        conversation.to_account = peerUid;
                        conversation.send_uid = imessage.sendUid;
                        if (!isSent && !isOpenSession) {
                            unreadCount++;
                        }
                        conversation.unread_count = unreadCount;
                        conversation.send_time = msgData.timestamp;
                        conversation.mtime = System.currentTimeMillis();
                        conversation.msg_type = imessage.msgType;
                        // The new message is not inserted yet, hence the +1. Batch messages are
                        // all inserted after the loop, so earlier ones for this conversation are
                        // counted from pendingSessionIds.
                        conversation.msg_count = 1 + Collections.frequency(pendingSessionIds, sessionId) + MessageDao.countByConversation(conversation.id);
                        // For example, with 10 stored messages and two new ones for the same
                        // session in the batch, the first sets msg_count to 11 and the second to
                        // 12.
                        pendingSessionIds.add(sessionId);
                        // Cleared because the conversation preview now shows this new message.
                        conversation.isRecall = false;
                        // The conversation is saved before the message row so that
                        // setTarget gets the stored record.
                        ConversationDao.update(conversation);
                        IMessageTable iMessageTable = new IMessageTable();
                        iMessageTable.conversation.setTarget(conversation);
                        iMessageTable.msgId = imessage.msgId;
                        iMessageTable.msgType = imessage.msgType;
                        iMessageTable.createTime = System.currentTimeMillis();
                        iMessageTable.sendTime = msgData.timestamp;
                        iMessageTable.content = imessage.content;
                        iMessageTable.fileUrl = imessage.fileUrl;
                        // Only sent messages keep a local file path; incoming ones store null.
                        String localPath = null;
                        if (isSent) {
                            localPath = imessage.localPath;
                        }
                        iMessageTable.localPath = localPath;
                        iMessageTable.imgW = imessage.imgW;
                        iMessageTable.imgH = imessage.imgH;
                        iMessageTable.isGif = imessage.isGif;
                        iMessageTable.sender_uid = imessage.sendUid;
                        iMessageTable.stickerId = imessage.stickerId;
                        iMessageTable.stickerUri = imessage.stickerUri;
                        iMessageTable.stickerAnimatedUri = imessage.stickerAnimatedUri;
                        iMessageTable.latitude = imessage.latitude;
                        iMessageTable.longitude = imessage.longitude;
                        iMessageTable.address = imessage.address;
                        iMessageTable.addressTitle = imessage.addressTitle;
                        iMessageTable.fileSize = imessage.fileSize;
                        iMessageTable.duration = imessage.duration;
                        int msgType = imessage.msgType;
                        // Only incoming messages of msgType 2 start with voiceIsRead false. Every
                        // other message starts as true.
                        boolean voiceIsRead = true;
                        if (msgType == 2 && !isSent) {
                            voiceIsRead = false;
                        }
                        iMessageTable.voiceIsRead = voiceIsRead;
                        iMessageTable.giftTitle = imessage.giftTitle;
                        iMessageTable.giftUrl = imessage.giftUrl;
                        iMessageTable.giftPrice = imessage.giftPrice;
                        iMessageTable.isSend = isSent;
                        // A message counts as read if the user sent it or its session is the open
                        // one. status is copied from the message for sent messages and set to 0
                        // for incoming ones.
                        iMessageTable.isRead = isSent || isOpenSession;
                        iMessageTable.status = isSent ? imessage.status : 0;
                        iMessageTable.msgIsRead = false;
                        iMessageTable.actualToAccount = imessage.actualToAccount;
                        messageRows.add(iMessageTable);
                    }
                }
                // Contacts are saved before the message rows. Both events are posted after the
                // insert, even when every message was a duplicate and messageRows is empty.
                saveContacts(senders);
                MessageDao.insertAll(messageRows);
                EventBus.getDefault().post(new LogoutSignal());
                EventBus.getDefault().post(new MessageListBox(messageRows));
                if (unknownPeerUids.size() > 0) {
                    ReadStatusSender.getInstance().sendReadStatus(unknownPeerUids);
                }
                // Whether to alert is decided from the first message in the list only, even if
                // that message was dropped as a duplicate.
                notifyNewMessage(list.get(0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps one message in a single-element list so it goes through the same save path. A null
     * message is ignored.
     */
    public void handleSingleMessage(MsgData msgData) {
        if (msgData != null) {
            try {
                List<MsgData> messages = new ArrayList<>();
                messages.add(msgData);
                saveMessages(messages);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
