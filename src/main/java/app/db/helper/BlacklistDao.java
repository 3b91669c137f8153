package app.db.helper;

import com.belvinex.jiaoyou.db.table.BeBlacklistTable;
import com.belvinex.jiaoyou.db.table.BeBlacklistTable_;

import io.objectbox.Box;

import database.store.DbManager;

/**
 * 被拉黑表帮助类: the users who put the logged-in user on their blacklist.
 */
public class BlacklistDao {

    public static Box<BeBlacklistTable> box() {
        return DbManager.getStore().boxFor(BeBlacklistTable.class);
    }

    public static boolean contains(int uid) {
        try {
            return box().query().equal(BeBlacklistTable_.uid, uid).build().count() > 0;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * One row per uid; the row read from the server takes the stored row's id.
     */
    public static void insert(BeBlacklistTable user) {
        try {
            BeBlacklistTable stored = box().query().equal(BeBlacklistTable_.uid, user.uid).build().findFirst();
            user.id = stored != null ? stored.id : 0;
            box().put(user);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
