/*
 * Holds one lazily created ConfigStore whose configJson is filled from the disk cache by load;
 * once a non-null string is read, later calls keep it.
 */
package config;

import android.content.Context;

import com.blankj.utilcode.util.CacheDiskUtils;

import app.constant.CacheFileNames;

/**
 * The cached base configuration, read once from the disk cache.
 */
public class ConfigStore {
    private static ConfigStore instance;
    private String configJson;

    public static synchronized ConfigStore getInstance() {
        if (instance == null) {
            instance = new ConfigStore();
        }
        return instance;
    }

    /**
     * Reads only while configJson is null, so if the read yields null, the next call reads again.
     */
    public void load(Context context) {
        if (configJson == null) {
            configJson = CacheDiskUtils.getInstance().getString(CacheFileNames.configFile);
        }
    }
}
