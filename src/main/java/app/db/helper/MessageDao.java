/*
 * Reads and writes chat messages in ObjectBox, with most lookups going through ofConversation to
 * stay inside one conversation. The paging readers return pages in ascending sendTime, however the
 * query itself sorted. The status writers change the matching rows and put them back, and
 * updateSendStatus also posts a MessageBox event. Failures are caught and logged: lookups return
 * null or 0, and writes do nothing.
 */
package app.db.helper;

import com.belvinex.jiaoyou.db.table.IMessageTable;
import com.belvinex.jiaoyou.db.table.IMessageTable_;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import data.wrapper.MessageBox;
import database.store.DbManager;

/**
 * 聊天消息表帮助类: the messages of a conversation, ordered by sendTime.
 */
public class MessageDao {

    public static Box<IMessageTable> box() {
        return DbManager.getStore().boxFor(IMessageTable.class);
    }

    public static QueryBuilder<IMessageTable> ofConversation(long conversationId) {
        // This is the base query for every per-conversation read, count and delete.
        return box().query().equal(IMessageTable_.conversationId, conversationId);
    }

    public static boolean exists(String msgId) {
        return findByMsgId(msgId) != null;
    }

    public static IMessageTable findByMsgId(String msgId) {
        try {
            // The match is case-sensitive and exact; the result is null when nothing matches or
            // the query fails.
            return box().query().equal(IMessageTable_.msgId, msgId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build().findFirst();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * The file name is the OSS object key the upload was started with (ossPath).
     */
    public static IMessageTable findByFileName(String fileName) {
        try {
            return box().query().equal(IMessageTable_.ossPath, fileName, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build().findFirst();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static IMessageTable findById(long id) {
        try {
            // Ids of 0 or less return null without reading the box.
            return id > 0 ? box().get(id) : null;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static IMessageTable findLatest(long conversationId) {
        try {
            // Returns the newest message by sendTime, or null for a conversation without messages.
            return ofConversation(conversationId).orderDesc(IMessageTable_.sendTime).build().findFirst();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * The newest pageSize messages sent before the given time, oldest first.
     */
    public static List<IMessageTable> findBefore(long conversationId, int pageSize, long beforeTime) {
        try {
            // Only messages strictly before beforeTime are taken, so passing the oldest shown
            // message's time never repeats it. With times 1 to 10, beforeTime 8 and pageSize 3,
            // the query yields 7, 6, 5.
            List<IMessageTable> list = new ArrayList<>(ofConversation(conversationId)
                    .less(IMessageTable_.sendTime, beforeTime)
                    .orderDesc(IMessageTable_.sendTime)
                    .build().find(0, pageSize));
            // The reversal turns 7, 6, 5 into 5, 6, 7 for display.
            Collections.reverse(list);
            return list;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // A failure returns null rather than an empty list, so callers must check for it.
        return null;
    }

    /**
     * Every message sent after the given time, oldest first.
     */
    public static List<IMessageTable> findAfter(long conversationId, long time) {
        try {
            // Only messages strictly after time are taken, in ascending order and with no limit.
            return ofConversation(conversationId)
                    .greater(IMessageTable_.sendTime, time)
                    .order(IMessageTable_.sendTime)
                    .build().find();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * The messages of one type (1 image) in a conversation, oldest first.
     */
    public static List<IMessageTable> getMessagesByConversation(long conversationId, int msgType) {
        try {
            return ofConversation(conversationId)
                    .equal(IMessageTable_.msgType, msgType)
                    .order(IMessageTable_.sendTime)
                    .build().find();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static long countByConversation(long conversationId) {
        try {
            // Returns 0 both for a conversation with no messages and for a failing count.
            return ofConversation(conversationId).build().count();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0L;
    }

    public static void insertAll(List<IMessageTable> messages) {
        try {
            box().put(messages);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void update(IMessageTable message) {
        try {
            box().put(message);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The IM client reports the status of a sent packet; the message sent under that packet id
     * takes it (0 sent, 3 failed) and is posted as a MessageBox.
     */
    public static void updateSendStatus(String packetId, int status) {
        try {
            // The packetId match is case-sensitive; an unknown packet id changes nothing and posts
            // nothing.
            IMessageTable message = box().query()
                    .equal(IMessageTable_.packetId, packetId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build().findFirst();
            if (message != null) {
                message.status = status;
                box().put(message);
                // Posted after the put, so listeners that read the row find the new status.
                EventBus.getDefault().post(new MessageBox(message));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void deleteById(long id) {
        try {
            box().remove(id);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void deleteByConversation(long conversationId) {
        try {
            // Removes the matching rows by query in one call instead of loading each row.
            ofConversation(conversationId).build().remove();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Marks the received messages of a conversation as read by the user (unread false) or as
     * unread.
     */
    public static void setUnread(long conversationId, boolean unread) {
        try {
            // Selects only received messages whose isRead equals unread, which are those not yet
            // in the wanted state. With unread false, it finds the unread ones and sets them read.
            List<IMessageTable> messages = ofConversation(conversationId)
                    .equal(IMessageTable_.isSend, false)
                    .equal(IMessageTable_.isRead, unread)
                    .build().find();
            for (IMessageTable message : messages) {
                message.isRead = !unread;
            }
            box().put(messages);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The peer's read receipt: marks the messages the user sent in a conversation as read by the
     * peer (msgIsRead).
     */
    public static void markRead(long conversationId, boolean msgIsRead) {
        try {
            // Only sent messages whose msgIsRead differs from the target are loaded, so rows
            // already marked are not rewritten.
            List<IMessageTable> messages = ofConversation(conversationId)
                    .equal(IMessageTable_.isSend, true)
                    .equal(IMessageTable_.msgIsRead, !msgIsRead)
                    .build().find();
            for (IMessageTable message : messages) {
                message.msgIsRead = msgIsRead;
            }
            box().put(messages);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
