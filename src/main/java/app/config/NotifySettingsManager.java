/*
 * Builds and caches the user's notification preferences. getSettings returns the cached model, or
 * calls loadSettings, which first fills in a model with every switch on and then replaces it with
 * the JSON stored in the disk cache when that entry exists and parses. The model lives in the
 * singleton's field, so later calls see whatever loadSettings last produced.
 */
package app.config;

import android.text.TextUtils;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.belvinex.jiaoyou.model.UsersNotifySettingModel;

import com.google.gson.Gson;

public class NotifySettingsManager {

    public static NotifySettingsManager instance;

    public UsersNotifySettingModel settings = null;

    /**
     * 获取实例对象 单例
     * @return NotifySettingsManager类的单例对象
     */
    public static synchronized NotifySettingsManager getInstance() {
        if (instance == null) {
            instance = new NotifySettingsManager();
        }
        return instance;
    }

    public UsersNotifySettingModel getSettings() {
        if (settings != null) {
            return settings;
        }
        loadSettings();
        return settings;
    }

    public void loadSettings() {
        try {
            // Defaults are created only when nothing is cached yet, so they remain in place when
            // the disk entry is empty or cannot be parsed.
            if (settings == null) {
                settings = new UsersNotifySettingModel();
                settings.isNewMessageNotify = true;
                settings.isNotifyShowDetails = true;
                settings.isNotifySound = true;
                settings.isNotifyShock = true;
                settings.isPraiseNotify = true;
                settings.isCommentNotify = true;
                settings.isDynamicUpdateNotify = true;
                settings.isForwardCollectionNotify = true;
            }
            String json = CacheDiskUtils.getInstance().getString("users_notify_setting.json");

            if (!TextUtils.isEmpty(json)) {
                Gson jsonHelper = new Gson();
                UsersNotifySettingModel settingModel = jsonHelper.fromJson(json, UsersNotifySettingModel.class);
                // A parsed model replaces the defaults as a whole; it is not merged into them.
                if (settingModel != null) {
                    settings = settingModel;
                }
            }

        } catch (Exception e) {
            // For example, malformed JSON makes Gson throw; the error is only logged and the
            // settings keep their previous value.
            e.printStackTrace();
        }
    }
}
