/*
 * Reads and writes the per-user browse record in the ObjectBox store, keyed by user id; a record
 * is written only for users of type 1, with hometown province, city and country serialised to JSON
 * text.
 */
package app.db.helper;

import com.belvinex.jiaoyou.db.table.UsersBrowseRecordTable;
import com.belvinex.jiaoyou.db.table.UsersBrowseRecordTable_;
import com.belvinex.jiaoyou.model.UsersModel;

import com.google.gson.Gson;

import database.store.DbManager;

/**
 * 用户浏览表帮助类
 */
public class BrowseRecordDb {

    /**
     * Returns null when no record matches, and also when the query fails, including when more than
     * one record has this uid, because findUnique then throws.
     */
    public static UsersBrowseRecordTable getBrowseRecord(long uid) {
        try {
            return DbManager.getStore().boxFor(UsersBrowseRecordTable.class).query()
                    .equal(UsersBrowseRecordTable_.uid, uid)
                    .build()
                    .findUnique();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static void saveBrowseRecord(UsersModel usersModel) {
        try {
            if (usersModel.utype == 1) {
                UsersBrowseRecordTable browseRecordTable = new UsersBrowseRecordTable();
                browseRecordTable.uid = usersModel.uid;
                // Each location object becomes its JSON string, or an empty string when absent.
                browseRecordTable.province = usersModel.hometownProvince == null ? "" : new Gson().toJson(usersModel.hometownProvince);
                browseRecordTable.city = usersModel.hometownCity == null ? "" : new Gson().toJson(usersModel.hometownCity);
                browseRecordTable.country = usersModel.country == null ? "" : new Gson().toJson(usersModel.country);
                DbManager.getStore().boxFor(UsersBrowseRecordTable.class).put(browseRecordTable);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
