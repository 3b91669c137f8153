/*
 * Queries and maintains conversation rows in ObjectBox. Searches, counts and listings are limited
 * to the logged-in user's user_id through ofLoginUser. queryAll builds the sorted list and fills
 * in names and avatars from ContactDao. refreshConversation rebuilds a summary from MessageDao
 * after messages change. Deleting a conversation removes its messages before the row itself. Most
 * methods catch and log their own failures and return an empty, null or zero result instead.
 */
package app.db.helper;

import com.belvinex.jiaoyou.db.table.ConversationTable;
import com.belvinex.jiaoyou.db.table.ConversationTable_;
import com.belvinex.jiaoyou.db.table.IMContactTable;
import com.belvinex.jiaoyou.db.table.IMessageTable;

import java.util.ArrayList;
import java.util.List;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import app.config.UserSession;
import database.store.DbManager;

/**
 * 会话表帮助类: the logged-in user's conversations (user_id), one per session_id.
 */
public class ConversationDao {

    public static Box<ConversationTable> box() {
        return DbManager.getStore().boxFor(ConversationTable.class);
    }

    /**
     * The logged-in user's conversations; uid 0 when nobody is logged in.
     */
    public static QueryBuilder<ConversationTable> ofLoginUser() {
        int uid = UserSession.getInstance().getLoginUser() != null ? UserSession.getInstance().getLoginUser().uid : 0;
        // Every search built on this is limited to the current user; with no one logged in, it
        // matches rows stored with user_id 0.
        return box().query().equal(ConversationTable_.user_id, uid);
    }

    /**
     * Sticky conversations first (latest stuck on top), then by the time of the last message.
     * Nickname and avatar are taken from the stored contact of the peer.
     */
    public static List<ConversationTable> queryAll() {
        List<ConversationTable> list = new ArrayList<>();
        try {
            // Example order: two sticky conversations come first, the one stuck later on top, and
            // then the non-sticky ones from the newest last message to the oldest.
            list = ofLoginUser()
                    .orderDesc(ConversationTable_.is_sticky)
                    .orderDesc(ConversationTable_.sticky_time)
                    .orderDesc(ConversationTable_.send_time)
                    .build().find();
            for (ConversationTable conversation : list) {
                IMContactTable contact = ContactDao.findByUid(conversation.to_account);
                // The names are set on the returned objects only; nothing is put back, so the
                // stored rows keep their old values.
                if (contact != null) {
                    conversation.nickname = contact.nickname;
                    conversation.avatarUrl = contact.avatarUrl;
                }
            }
        } catch (Exception ex) {
            // A failing query leaves the empty list; a failure inside the loop returns the rows
            // found, some of them without names.
            ex.printStackTrace();
        }
        return list;
    }

    public static ConversationTable findBySessionId(String sessionId) {
        try {
            // The match is case-sensitive and limited to the logged-in user's conversations.
            return ofLoginUser()
                    .equal(ConversationTable_.session_id, sessionId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build().findFirst();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static boolean existsBySessionId(String sessionId) {
        return findBySessionId(sessionId) != null;
    }

    /**
     * Inserts a new conversation (id 0) or updates a stored one.
     */
    public static void update(ConversationTable conversation) {
        try {
            box().put(conversation);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sets the summary to the conversation's latest message left, after a delete or a recall.
     */
    public static void refreshConversation(long conversationId) {
        try {
            ConversationTable conversation = box().get(conversationId);
            if (conversation == null) {
                return;
            }
            IMessageTable latest = MessageDao.findLatest(conversationId);
            // The count is refreshed even when no message is left, which gives 0.
            conversation.msg_count = MessageDao.countByConversation(conversationId);
            if (latest != null) {
                conversation.content = latest.content;
                conversation.msg_type = latest.msgType;
                conversation.send_uid = latest.sender_uid;
                conversation.send_time = latest.sendTime;
                conversation.isRecall = latest.isRecall;
            } else {
                // With no message left, the text is cleared and the recall flag dropped, while
                // msg_type, send_uid and send_time keep their old values.
                conversation.content = "";
                conversation.isRecall = false;
            }
            box().put(conversation);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static long getUnreadCount() {
        long count = 0L;
        try {
            for (ConversationTable conversation : ofLoginUser().build().find()) {
                // Sums the per-conversation counters, so counters of 3 and 2 give 5.
                count += conversation.unread_count;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return count;
    }

    public static long getConversationCount() {
        try {
            return ofLoginUser().build().count();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0L;
    }

    /**
     * Deletes the conversation with its messages.
     */
    public static void deleteById(long conversationId) {
        try {
            // Messages go first. If removing them fails, the failure is logged inside MessageDao
            // and the conversation row is still removed.
            MessageDao.deleteByConversation(conversationId);
            box().remove(conversationId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void deleteAll(List<ConversationTable> conversations) {
        // Each conversation goes through deleteById, so its messages go with it. A null list
        // throws here, since this method has no catch of its own.
        for (ConversationTable conversation : conversations) {
            deleteById(conversation.id);
        }
    }

    public static void clearAll() {
        try {
            // The catch here also covers a failing find before deleteAll runs.
            deleteAll(ofLoginUser().build().find());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Deletes the count conversations with the latest messages.
     */
    public static void deleteRecent(long count) {
        try {
            // find(0, count) takes count rows from offset 0, so count 3 removes the three
            // conversations with the newest send_time.
            deleteAll(ofLoginUser().orderDesc(ConversationTable_.send_time).build().find(0, count));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Deletes the conversations whose last message was sent before the given time.
     */
    public static void deleteBefore(long time) {
        try {
            // The comparison is strict, so a conversation whose send_time equals the given time
            // stays.
            deleteAll(ofLoginUser().less(ConversationTable_.send_time, time).build().find());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
