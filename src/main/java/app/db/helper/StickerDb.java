/*
 * Persists sticker packs and their stickers in the ObjectBox store and converts them into the chat
 * toolbar's StickerPacksModel and StickersModel objects. A pack holds its stickers through a
 * ToMany relation, and both save methods put the stickers before the pack. getStickerPacks,
 * hasStickerPack and deleteStickerPack have no try block, so store errors reach the caller. The
 * other methods log errors and return a default.
 */
package app.db.helper;

import com.belvinex.jiaoyou.db.table.StickerPacksTable;
import com.belvinex.jiaoyou.db.table.StickerPacksTable_;
import com.belvinex.jiaoyou.db.table.StickersTable;
import com.belvinex.library.chattoolbar.model.StickerPacksModel;
import com.belvinex.library.chattoolbar.model.StickersModel;

import io.objectbox.relation.ToMany;

import java.util.ArrayList;
import java.util.List;

import database.store.DbManager;

public class StickerDb {

    public static List<StickerPacksTable> getStickerPacks() {
        return DbManager.getStore().boxFor(StickerPacksTable.class).query().build().find();
    }

    /**
     * If a query or conversion throws partway, the packs converted so far are still returned, so
     * the list may be partial; it is never null.
     */
    public static List<StickerPacksModel> getStickerPackModels() {
        List<StickerPacksModel> stickerPacksModelList = new ArrayList<>();
        try {
            List<StickerPacksTable> stickerPacksTableList = DbManager.getStore().boxFor(StickerPacksTable.class).query().build().find();
            for (StickerPacksTable stickerPacksTable : stickerPacksTableList) {
                StickerPacksModel stickerPacksModel = new StickerPacksModel();
                stickerPacksModel.id = stickerPacksTable.id;
                stickerPacksModel.iconUrl = stickerPacksTable.iconUrl;
                List<StickersModel> stickersModels = new ArrayList<>();
                ToMany<StickersTable> stickersTables = stickerPacksTable.sticker;
                // A missing relation gives the pack an empty sticker list rather than null.
                if (stickersTables != null) {
                    for (StickersTable stickersTable : stickersTables) {
                        StickersModel stickersModel = new StickersModel();
                        stickersModel.id = stickersTable.id;
                        stickersModel.uri = stickersTable.uri;
                        stickersModel.animatedUri = stickersTable.animatedUri;
                        stickersModel.title = stickersTable.title;
                        stickersModels.add(stickersModel);
                    }
                }
                stickerPacksModel.stickers = stickersModels;
                stickerPacksModelList.add(stickerPacksModel);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return stickerPacksModelList;
    }

    public static long countStickerPacks() {
        try {
            return DbManager.getStore().boxFor(StickerPacksTable.class).query().build().count();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Zero here covers both an empty store and a failed query.
        return 0;
    }

    /**
     * Tests presence by counting matches on the pack id; true means at least one row.
     */
    public static boolean hasStickerPack(long packsId) {
        return DbManager.getStore().boxFor(StickerPacksTable.class).query()
                .equal(StickerPacksTable_.id, packsId)
                .build()
                .count() > 0;
    }

    public static void saveStickerPack(StickerPacksTable packsTable) {
        try {
            // The stickers keep the server's ids, so the relation links them only once they are
            // stored.
            DbManager.getStore().boxFor(StickersTable.class).put(packsTable.sticker);
            DbManager.getStore().boxFor(StickerPacksTable.class).put(packsTable);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only the pack row is removed; this method issues no remove for the StickersTable rows it
     * linked to.
     */
    public static void deleteStickerPack(long id) {
        DbManager.getStore().boxFor(StickerPacksTable.class).remove(id);
    }

    public static void saveStickerPacks(List<StickerPacksTable> packsTableList) {
        try {
            // As in saveStickerPack, every pack's stickers are stored before the packs themselves,
            // which then go in one put call.
            for (StickerPacksTable packsTable : packsTableList) {
                DbManager.getStore().boxFor(StickersTable.class).put(packsTable.sticker);
            }
            DbManager.getStore().boxFor(StickerPacksTable.class).put(packsTableList);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
