/*
 * Keeps one ConfigModel in a static field, mirrored to the disk cache entry "config.json", with
 * its save time stored under the SharedPrefs key "config_syn_time". refreshConfig first loads any
 * cached copy. It then sends a ConfigRequest when the save is over ten minutes old or nothing is
 * cached, and the response goes through saveConfig.
 */
package app.config;

import android.text.TextUtils;

import com.google.gson.Gson;
import app.util.SharedPrefs;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.belvinex.jiaoyou.MyApplication;
import com.belvinex.jiaoyou.model.ConfigModel;
import com.belvinex.jiaoyou.net.AppConfigRequest;

public class ConfigManager {

    public static ConfigManager instance;

    public static ConfigModel config;

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    public ConfigModel getConfig() {
        // Never returns null: with no usable cache an empty ConfigModel is installed, and it stays
        // until setConfig receives a non-null model.
        if (config == null) {
            loadConfigFromCache();

            if (config == null) {
                config = new ConfigModel();
            }
        }
        return config;
    }

    public void refreshConfig() {
        try {
            // 判断文件是否存在
            String artistFilmNoticeJson = CacheDiskUtils.getInstance().getString("config.json");
            if (!TextUtils.isEmpty(artistFilmNoticeJson)) {
                loadConfigFromCache();
            }

            long timenow = System.currentTimeMillis();
            long config_syn_time = SharedPrefs.getLong2(MyApplication.getInstance(), "config_syn_time");
            // 10 * 60 * 1000 = 600000 ms: with a cached file, a save seven minutes ago only
            // reloads the cache, while one eleven minutes ago also sends a request.
            Boolean isRefresh = (timenow - config_syn_time) > 10 * 60 * 1000;
            if (isRefresh || TextUtils.isEmpty(artistFilmNoticeJson)) {
                new ConfigRequest().request();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadConfigFromCache() {
        try {
            // 判断文件是否存在
            String appConfig = CacheDiskUtils.getInstance().getString("config.json");
            if (!TextUtils.isEmpty(appConfig)) {
                ConfigModel installModel = new Gson().fromJson(appConfig, ConfigModel.class);
                setConfig(installModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void saveConfig(ConfigModel appConfig) {
        if (appConfig != null) {
            try {
                // The timestamp is written first; if serialization or the disk write throws, the
                // catch skips setConfig and memory keeps the old model.
                SharedPrefs.setLong(MyApplication.getInstance(), "config_syn_time", System.currentTimeMillis());
                String config = new Gson().toJson(appConfig);
                CacheDiskUtils.getInstance().put("config.json", config);
                setConfig(appConfig);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void setConfig(ConfigModel newconfig) {
        // Null is ignored, so an empty response or failed parse does not clear the current config.
        if (newconfig == null) {
            return;
        }
        config = newconfig;
    }

    public class ConfigRequest extends AppConfigRequest {
        @Override
        public void onPostExecute(ConfigModel model) {
            saveConfig(model);
        }
    }
}
