/*
 * Keeps one AppInfoModel in a static field, backed by the disk cache entry "app_config.json" and
 * the SharedPrefs timestamp "app_config_info_syn_time". refreshAppInfo sends a request when that
 * timestamp is over three minutes old or the cache is empty, and otherwise reads the cached JSON.
 * A successful request flows through AppInfoRequest.onPostExecute into saveAppInfo, which updates
 * memory, the timestamp and the disk. A failed one goes to scheduleRetry. The getters read through
 * getAppInfo, which loads the cache on first use, and return an empty string or false when the
 * model or field is missing.
 */
package app.config;

import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import app.util.SharedPrefs;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.belvinex.jiaoyou.MyApplication;
import com.belvinex.jiaoyou.model.AppInfoModel;
import com.belvinex.jiaoyou.net.AppConfigInfoRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import okhttp3.Call;

public class AppConfigManager {

    public static AppConfigManager instance;

    /**
     * Static, so the model is shared by every instance; it stays null until a non-null model
     * arrives from the cache or the network.
     */
    public static AppInfoModel appInfo;

    public static synchronized AppConfigManager getInstance() {
        if (instance == null) {
            instance = new AppConfigManager();
        }
        return instance;
    }

    /**
     * Counts every request sent through AppInfoRequest, including the one from refreshAppInfo and
     * each retry; scheduleRetry compares it with MAX_RETRIES.
     */
    public int retryCount = 0;
    public static final int MAX_RETRIES = 5;

    private void fetchAppInfo() {
        new AppInfoRequest().request();
    }

    public class AppInfoRequest extends AppConfigInfoRequest {
        @Override
        public void onPostExecute(AppInfoModel model) {
            saveAppInfo(model);
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            scheduleRetry();
        }

        @Override
        public Call request() {
            // Incremented before sending, so when this attempt fails the retry check already
            // counts it.
            retryCount++;
            return super.request();
        }
    }

    /**
     * Example: the first request makes retryCount 1, and failures at counts 1 through 4 each post
     * another fetch; once the fifth counted request fails, 5 < 5 is false and nothing more is
     * posted.
     */
    public final void scheduleRetry() {
        if (retryCount < MAX_RETRIES) {
            // Handler() binds to the looper of the calling thread; the fetch runs 500 ms later.
            new Handler().postDelayed(this::fetchAppInfo, 500);
        }
    }

    /**
     * 刷新配置
     */
    public void refreshAppInfo() {
        try {
            long appInfoLoadSynTime = SharedPrefs.getLong2(MyApplication.getInstance(), "app_config_info_syn_time");
            long currentTime = System.currentTimeMillis();
            // 3 * 60 * 1000 = 180000 ms: a save two minutes ago with a cached file loads from
            // cache, while a save four minutes ago triggers a request.
            Boolean isRefreshConfig = (currentTime - appInfoLoadSynTime) > 3 * 60 * 1000;
            // 判断文件是否存在
            String appInfo = CacheDiskUtils.getInstance().getString("app_config.json");
            if (isRefreshConfig || TextUtils.isEmpty(appInfo)) {
                new AppInfoRequest().request();
            } else {
                loadAppInfoFromCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadAppInfoFromCache() {
        try {
            // 判断文件是否存在
            String appInfo = CacheDiskUtils.getInstance().getString("app_config.json");
            if (!TextUtils.isEmpty(appInfo)) {
                AppInfoModel infoModel = new Gson().fromJson(appInfo, AppInfoModel.class);
                setAppInfo(infoModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setAppInfo(AppInfoModel appInfo1) {
        // Null is ignored, so an empty response or failed parse never clears an earlier model.
        if (appInfo1 == null) {
            return;
        }
        appInfo = appInfo1;
    }

    public final void saveAppInfo(AppInfoModel result) {
        if (result != null) {
            // Memory is updated first, so if the timestamp or disk write throws into the catch
            // below, the new model is still in use.
            try {
                setAppInfo(result);
                SharedPrefs.setLong(MyApplication.getInstance(), "app_config_info_syn_time", System.currentTimeMillis());
                CacheDiskUtils.getInstance().put("app_config.json", new Gson().toJson(result));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public AppInfoModel getAppInfo() {
        // Can still return null when nothing has been cached yet.
        if (appInfo == null) {
            loadAppInfoFromCache();
        }
        return appInfo;
    }

    public String getWxAppId() {
        // Each getter below repeats this pattern: a null model or an empty field yields an empty
        // string, never null.
        if (getAppInfo() == null || TextUtils.isEmpty(getAppInfo().getWxAppid())) {
            return "";
        }
        return getAppInfo().getWxAppid();
    }

    public boolean hasWxAppId() {
        if (getAppInfo() == null || TextUtils.isEmpty(getAppInfo().getWxAppid())) {
            return false;
        }
        return true;
    }

    /**
     * Checks the Aliyun phone auth secret key field, the same value getAliyunPhoneAuthSecret
     * returns.
     */
    public boolean hasAliyunPhoneAuth() {
        if (getAppInfo() == null || TextUtils.isEmpty(getAppInfo().getAliyunPhoneAuthSecretkey())) {
            return false;
        }
        return true;
    }

    public String getMiAppId() {
        if (getAppInfo() == null || TextUtils.isEmpty(getAppInfo().getMiAppid())) {
            return "";
        }
        return getAppInfo().getMiAppid();
    }

    public String getMiAppKey() {
        if (getAppInfo() == null || TextUtils.isEmpty(getAppInfo().getMiAppkey())) {
            return "";
        }
        return getAppInfo().getMiAppkey();
    }

    public String getOppoAppKey() {
        if (getAppInfo() == null || TextUtils.isEmpty(getAppInfo().getOppoAppkey())) {
            return "";
        }
        return getAppInfo().getOppoAppkey();
    }

    public String getOppoAppSecret() {
        if (getAppInfo() == null || TextUtils.isEmpty(getAppInfo().getOppoAppsecret())) {
            return "";
        }
        return getAppInfo().getOppoAppsecret();
    }

    public String getHuaweiAppId() {
        if (getAppInfo() == null || TextUtils.isEmpty(getAppInfo().getHuaweiAppid())) {
            return "";
        }
        return getAppInfo().getHuaweiAppid();
    }

    public String getAliyunPhoneAuthSecret() {
        if (getAppInfo() == null || TextUtils.isEmpty(getAppInfo().getAliyunPhoneAuthSecretkey())) {
            return "";
        }
        return getAppInfo().getAliyunPhoneAuthSecretkey();
    }

    public String getUmengAppKey() {
        if (getAppInfo() == null || TextUtils.isEmpty(getAppInfo().getUmengAppkey())) {
            return "";
        }
        return getAppInfo().getUmengAppkey();
    }
}
