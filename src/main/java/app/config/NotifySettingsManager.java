package app.config;

import android.text.TextUtils;

import com.blankj.utilcode.util.Oooo0_2;
import com.belvinex.jiaoyou.model.UsersNotifySettingModel;

import o00oOo.o00O0O_2;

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
        // Cached after the first load; the file is not read again.
        if (settings != null) {
            return settings;
        }
        loadSettings();
        return settings;
    }

    public void loadSettings() {
        try {
            if (settings == null) {
                // All notifications default to on; these values stay in effect when the file is
                // missing, empty or unparsable.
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
            String json = Oooo0_2.OooOO0O().OooOoO0("users_notify_setting.json");

            if (!TextUtils.isEmpty(json)) {
                o00O0O_2 jsonHelper = new o00O0O_2();
                UsersNotifySettingModel settingModel = jsonHelper.OooOO0o(json, UsersNotifySettingModel.class);
                if (settingModel != null) {
                    // A parsed model replaces the default object entirely.
                    settings = settingModel;
                }
            }

        } catch (Exception e) {
            // The defaults were created before the read, so a failure still leaves usable
            // settings.
            e.printStackTrace();
        }
    }
}
