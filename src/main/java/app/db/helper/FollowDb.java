/*
 * Keeps a local copy of the logged-in user's follow list in the ObjectBox store and answers
 * lookups against it. Every method first checks that a session user exists with a non-zero uid.
 * Every row it reads or writes has from_uid set to that uid, so rows saved under one account do
 * not show up for another. The save methods copy a FollowModel field by field into a FollowTable,
 * mapping the model's uid to to_uid. Lookups return null, 0 or false when nobody is logged in or
 * the query throws.
 */
package app.db.helper;

import com.belvinex.jiaoyou.db.table.FollowTable;
import com.belvinex.jiaoyou.db.table.FollowTable_;
import com.belvinex.jiaoyou.model.FollowModel;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import database.store.DbManager;

import app.config.UserSession;

/**
 * 关注表帮助类
 */
public class FollowDb {

    /**
     * Returns the row for the pair whatever its isFollow flag, so a non-null result does not by
     * itself mean the user is followed; isFollowing checks the flag.
     */
    public static FollowTable findFollow(int toUid) {
        try {
            if (UserSession.getInstance().getLoginUser() != null && UserSession.getInstance().getLoginUser().uid != 0) {
                return DbManager.getStore().boxFor(FollowTable.class).query()
                        .equal(FollowTable_.from_uid, UserSession.getInstance().getLoginUser().uid)
                        .equal(FollowTable_.to_uid, toUid)
                        .build()
                        .findUnique();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Counts only rows flagged isFollow, so unfollowed rows kept in the store are excluded.
     */
    public static long countFollowing() {
        try {
            if (UserSession.getInstance().getLoginUser() != null && UserSession.getInstance().getLoginUser().uid != 0) {
                return DbManager.getStore().boxFor(FollowTable.class).query()
                        .equal(FollowTable_.from_uid, UserSession.getInstance().getLoginUser().uid)
                        .equal(FollowTable_.isFollow, true)
                        .build()
                        .count();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0L;
    }

    /**
     * Matches followed users whose nickname contains the given text, case-sensitively; for example
     * "an" finds "Jan" but not "AN". Returns null, not an empty list, when no user is logged in or
     * the query fails.
     */
    public static List<FollowTable> searchFollows(String nickname) {
        try {
            if (UserSession.getInstance().getLoginUser() != null && UserSession.getInstance().getLoginUser().uid != 0) {
                return DbManager.getStore().boxFor(FollowTable.class).query()
                        .contains(FollowTable_.nickname, nickname, QueryBuilder.StringOrder.CASE_SENSITIVE)
                        .equal(FollowTable_.isFollow, true)
                        .equal(FollowTable_.from_uid, UserSession.getInstance().getLoginUser().uid)
                        .build()
                        .find();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static boolean isFollowing(int toUid) {
        try {
            if (UserSession.getInstance().getLoginUser() != null && UserSession.getInstance().getLoginUser().uid != 0) {
                FollowTable followTable = DbManager.getStore().boxFor(FollowTable.class).query()
                        .equal(FollowTable_.from_uid, UserSession.getInstance().getLoginUser().uid)
                        .equal(FollowTable_.to_uid, toUid)
                        .build()
                        .findUnique();
                // No row for this target means not following.
                if (followTable != null) {
                    return followTable.isFollow;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public static void saveFollows(List<FollowModel> followModels) {
        try {
            // A null or empty list writes nothing.
            if (UserSession.getInstance().getLoginUser() != null
                    && UserSession.getInstance().getLoginUser().uid != 0
                    && followModels != null && followModels.size() > 0) {
                List<FollowTable> followTables = new ArrayList<>();
                for (FollowModel followModel : followModels) {
                    FollowTable followTable = new FollowTable();
                    // The id comes from the model, so ObjectBox replaces an existing row with that
                    // id rather than adding a duplicate; an id of 0 inserts a new row.
                    followTable.id = followModel.id;
                    followTable.from_uid = UserSession.getInstance().getLoginUser().uid;
                    followTable.to_uid = followModel.uid;
                    followTable.createTime = followModel.createTime;
                    followTable.isFollow = followModel.isFollow;
                    followTable.sex = followModel.sex;
                    followTable.nickname = followModel.nickname;
                    followTable.utype = followModel.utype;
                    followTable.avatarUrl = followModel.avatarUrl;
                    followTable.birthday = followModel.birthday;
                    followTable.signature = followModel.signature;
                    followTables.add(followTable);
                }
                // All rows go in a single put call.
                DbManager.getStore().boxFor(FollowTable.class).put(followTables);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Single-item form of saveFollows with the same field mapping; a null model throws inside the
     * try and is only logged.
     */
    public static void saveFollow(FollowModel followModel) {
        try {
            if (UserSession.getInstance().getLoginUser() != null && UserSession.getInstance().getLoginUser().uid != 0) {
                FollowTable followTable = new FollowTable();
                followTable.id = followModel.id;
                followTable.from_uid = UserSession.getInstance().getLoginUser().uid;
                followTable.to_uid = followModel.uid;
                followTable.createTime = followModel.createTime;
                followTable.isFollow = followModel.isFollow;
                followTable.sex = followModel.sex;
                followTable.nickname = followModel.nickname;
                followTable.utype = followModel.utype;
                followTable.avatarUrl = followModel.avatarUrl;
                followTable.birthday = followModel.birthday;
                followTable.signature = followModel.signature;
                DbManager.getStore().boxFor(FollowTable.class).put(followTable);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
