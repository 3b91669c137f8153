/*
 * Reads and writes chat contacts in an ObjectBox box, looking them up by uid. Each method catches
 * and logs its own failures and falls back to null, false or doing nothing.
 */
package app.db.helper;

import com.belvinex.jiaoyou.db.table.IMContactTable;
import com.belvinex.jiaoyou.db.table.IMContactTable_;

import java.util.List;

import io.objectbox.Box;

import database.store.DbManager;

/**
 * 聊天联系人表帮助类: one contact per uid.
 */
public class ContactDao {

    public static Box<IMContactTable> box() {
        return DbManager.getStore().boxFor(IMContactTable.class);
    }

    public static IMContactTable findByUid(int uid) {
        try {
            // Returns the first matching row, or null when none matches or the query fails.
            return box().query().equal(IMContactTable_.uid, uid).build().findFirst();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static boolean hasContact(int uid) {
        return findByUid(uid) != null;
    }

    public static void insertAll(List<IMContactTable> contacts) {
        try {
            // Puts the list as given, without the per-uid id lookup that save does.
            box().put(contacts);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A contact read from the server replaces the one stored for its uid.
     */
    public static void save(IMContactTable contact) {
        try {
            IMContactTable stored = findByUid(contact.uid);
            // Taking the stored id makes put overwrite that row: for uid 42 stored under id 7, the
            // new contact gets id 7. With no stored row, id 0 makes ObjectBox insert a new one.
            contact.id = stored != null ? stored.id : 0;
            box().put(contact);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
