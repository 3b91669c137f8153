package data;

import android.content.Context;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.belvinex.jiaoyou.db.table.BeBlacklistTable;
import com.belvinex.jiaoyou.db.table.StickerPacksTable;
import com.belvinex.jiaoyou.model.EduModel;
import com.belvinex.jiaoyou.model.EmotionModel;
import com.belvinex.jiaoyou.model.MyProblemModel;
import com.belvinex.jiaoyou.model.UsersTagCategoryModel;
import com.belvinex.jiaoyou.net.AllEdusRequest;
import com.belvinex.jiaoyou.net.AllEmotionsRequest;
import com.belvinex.jiaoyou.net.AllMyProblemListRequest;
import com.belvinex.jiaoyou.net.AllUsersTagRequest;
import com.belvinex.jiaoyou.net.BeBlacklistRequest;
import com.belvinex.jiaoyou.net.UserStickerRequest;
import com.google.gson.Gson;

import java.util.List;

import app.constant.CacheFileNames;
import app.db.helper.BlacklistDao;
import app.db.helper.StickerDb;
import database.store.DbManager;
import logging.Logger;

/**
 * The sync SyncThrottle starts for the logged-in account: the catalogues the profile editor reads
 * from the disk cache, the account's sticker packs while the local store holds none, and the users
 * who blacklisted this account. The answers arrive on the main thread.
 */
public class DataSync {
    public static final int PAGE_SIZE = 20;

    public static void run(Context context) {
        Logger.log("sync started for " + context.getPackageName());
        new AllUsersTagRequest() {
            @Override
            public void onPostExecute(List<UsersTagCategoryModel> result) {
                cache(CacheFileNames.tagsFile, result);
            }
        }.request();
        new AllMyProblemListRequest() {
            @Override
            public void onPostExecute(List<MyProblemModel> result) {
                cache(CacheFileNames.allProblemFile, result);
            }
        }.request();
        new AllEdusRequest() {
            @Override
            public void onPostExecute(List<EduModel> result) {
                cache(CacheFileNames.edusFile, result);
            }
        }.request();
        new AllEmotionsRequest() {
            @Override
            public void onPostExecute(List<EmotionModel> result) {
                cache(CacheFileNames.emotionsFile, result);
            }
        }.request();
        if (StickerDb.countStickerPacks() == 0) {
            new UserStickerRequest() {
                @Override
                public void onPostExecute(List<StickerPacksTable> packs) {
                    // As a pack added in the store: attached first, so its stickers can be linked.
                    for (StickerPacksTable pack : packs) {
                        DbManager.getStore().boxFor(StickerPacksTable.class).attach(pack);
                        pack.sticker.addAll(pack.stickers);
                    }
                    StickerDb.saveStickerPacks(packs);
                    Logger.log("sticker packs saved: " + packs.size());
                }
            }.request();
        }
        new BeBlacklistSaver().request(0, PAGE_SIZE);
    }

    private static void cache(String name, Object result) {
        if (result != null) {
            CacheDiskUtils.getInstance().put(name, new Gson().toJson(result));
            Logger.log("cached " + name);
        }
    }

    /** Saves each page of the users who blacklisted this account; a full page asks for the next. */
    public static class BeBlacklistSaver extends BeBlacklistRequest {
        private int pageNo;

        @Override
        public void onPostExecute(List<BeBlacklistTable> users) {
            for (BeBlacklistTable user : users) {
                BlacklistDao.insert(user);
            }
            if (users.size() == PAGE_SIZE) {
                request(++pageNo, PAGE_SIZE);
            }
        }
    }
}
