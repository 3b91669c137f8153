/*
 * Stores notice messages in the ObjectBox store and reads the ones addressed to the logged-in
 * user, newest first by createTime. The read methods and markNoticesRead filter on toUid equal to
 * the session uid and do nothing without a logged-in user. The save methods and hasNoticeMessage
 * work on all rows regardless of recipient. markNoticesRead reuses saveNotices to write back the
 * rows it changed.
 */
package app.db.helper;

import com.belvinex.jiaoyou.db.table.NoticeMessageTable;
import com.belvinex.jiaoyou.db.table.NoticeMessageTable_;

import io.objectbox.query.QueryBuilder;

import java.util.List;

import database.store.DbManager;

import app.config.UserSession;

/**
 * 通知消息表帮助类
 */
public class NoticeDb {

    /**
     * Pages are numbered from 1: page 3 with pageSize 20 skips (3 - 1) * 20 = 40 rows and returns
     * up to the next 20. Returns null when no user is logged in or the query fails.
     */
    public static List<NoticeMessageTable> getNoticePage(int page, int pageSize) {
        try {
            if (UserSession.getInstance().getLoginUser() != null && UserSession.getInstance().getLoginUser().uid != 0) {
                return DbManager.getStore().boxFor(NoticeMessageTable.class).query()
                        .equal(NoticeMessageTable_.toUid, UserSession.getInstance().getLoginUser().uid)
                        .orderDesc(NoticeMessageTable_.createTime)
                        .build()
                        .find((page - 1) * pageSize, pageSize);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Yields null when the user has no notices.
     */
    public static NoticeMessageTable getLatestNotice() {
        try {
            if (UserSession.getInstance().getLoginUser() != null && UserSession.getInstance().getLoginUser().uid != 0) {
                return DbManager.getStore().boxFor(NoticeMessageTable.class).query()
                        .equal(NoticeMessageTable_.toUid, UserSession.getInstance().getLoginUser().uid)
                        .orderDesc(NoticeMessageTable_.createTime)
                        .build()
                        .findFirst();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static long countUnreadNotices() {
        try {
            if (UserSession.getInstance().getLoginUser() != null && UserSession.getInstance().getLoginUser().uid != 0) {
                return DbManager.getStore().boxFor(NoticeMessageTable.class).query()
                        .equal(NoticeMessageTable_.toUid, UserSession.getInstance().getLoginUser().uid)
                        .equal(NoticeMessageTable_.isRead, false)
                        .build()
                        .count();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0L;
    }

    /**
     * Looks across every recipient's notices, not just the logged-in user's, and compares the id
     * exactly, case included.
     */
    public static boolean hasNoticeMessage(String msgId) {
        try {
            return DbManager.getStore().boxFor(NoticeMessageTable.class).query()
                    .equal(NoticeMessageTable_.msgId, msgId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build()
                    .count() > 0;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Rows carrying an existing id overwrite the stored row; rows with id 0 are inserted.
     */
    public static void saveNotices(List<NoticeMessageTable> noticeMessageTables) {
        try {
            DbManager.getStore().boxFor(NoticeMessageTable.class).put(noticeMessageTables);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void saveNotice(NoticeMessageTable noticeMessageTable) {
        try {
            DbManager.getStore().boxFor(NoticeMessageTable.class).put(noticeMessageTable);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void markNoticesRead() {
        try {
            if (UserSession.getInstance().getLoginUser() != null && UserSession.getInstance().getLoginUser().uid != 0) {
                // Only unread rows are loaded, so notices already read are not rewritten.
                List<NoticeMessageTable> noticeMessageTables = DbManager.getStore().boxFor(NoticeMessageTable.class).query()
                        .equal(NoticeMessageTable_.toUid, UserSession.getInstance().getLoginUser().uid)
                        .equal(NoticeMessageTable_.isRead, false)
                        .build()
                        .find();
                for (NoticeMessageTable noticeMessageTable : noticeMessageTables) {
                    noticeMessageTable.isRead = true;
                }
                // The loaded rows keep their ids, so the put updates them in place; an empty
                // result writes nothing.
                saveNotices(noticeMessageTables);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
