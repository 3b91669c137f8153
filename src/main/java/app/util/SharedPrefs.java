/*
 * Names the keys under which app flags and sync timestamps are stored, and reads and writes them
 * in the default SharedPreferences of the given context. The getters fall back to a fixed default
 * when a key is absent. The setters write one value through commit and return whether it was
 * saved, so callers can check the result.
 */
package app.util;

import android.content.Context;
import android.preference.PreferenceManager;

public class SharedPrefs {

	/**
	 * The stored string, not the field name, is what persists: renaming a field keeps old data,
	 * but changing a string leaves earlier saves unreachable under the new key.
	 */
	public static final String pid = "pid";
	public static final String location = "location";
	public static final String loginPhone = "login_phone";
	public static final String loginAccount = "login_account";
	/**
	 * 用户登录凭证
	 */
	public static final String loginSessionId = "login_sessionid";
	/**
	 * 登录用户信息
	 */
	public static final String loginUserInfo = "login_userinfo";
	/**
	 * 是否上传通讯录
	 */
	public static final String isUploadContact = "is_upload_contact";

	/**
	 * The stored string is spelled differently from the field name, so code reading this entry
	 * should use the field rather than retype the string.
	 */
	public static final String uploadLoadTime = "upload_loadte";

	public static final String uploadLocationTime = "upload_location_time";
	/**
	 * 关注界面数据同步时间
	 */
	public static final String followSyncTime = "follow_sync_time";

	/**
	 * 键盘高度
	 */
	public static final String keyboardHeight = "keyboard_height";

	public static final String isDebugModel = "is_debug_model";

	public static final String usersContactSyncTime = "users_contact_sync_time";

	public static final String usersNotifySettingSyncTime = "users_notify_setting_syn_time";

	/**
	 * 关闭消息推送的时间
	 */
	public static final String closeConversationPushNoticeTime = "close_conversation_push_notice_time";

	public static final String deviceId = "device_id";

	public static final String firstLauncher = "first_launcher";

	/**
	 * 更新黑名单列表的更新时间
	 */
	public static final String blacklistSyncTime = "be_blacklist_sync_time";

	public static final String dynamicMood = "dynamic_mood";

	public static final String imConversationLineSyncTime = "im_conversation_line_syn_time";

	/**
	 * 会员价格同步时间
	 */
	public static final String memberPriceSyncTime = "syn_member_price_time";

	/**
	 * 金币价格同步时间
	 */
	public static final String coinPriceSyncTime = "syn_coin_price_time";

	/**
	 * 表情同步时间的键前缀
	 */
	public static final String stickerSyncTimePrefix = "syn_sticker_time_";

	public static final String imContactSyncTime = "im_contac_syn_time";

	/**
	 * 礼物数据同步
	 */
	public static final String giftStoreSyncTime = "gift_store_syn_time";

	public static final String firstSettingPermission = "first_setting_permission";

    /**
     * 更新配置
     */
    public static final String configSyncTime = "config_syn_time";

    public static final String miitMdidAaid = "miit_mdid_aaid";

    public static final String miitMdidOaid = "miit_mdid_oaid";

    public static final String miitMdidVaid = "miit_mdid_vaid";

    public static final String mainLocationPermissionTipsTime = "main_location_permission_tips_time";

	public static final String isFirstLogin = "is_first_login";

	/**
	 * 是否同意隐私协议 true 已经同意
	 */
	public static final String isAgreePrivacy = "is_agree_privacy";

	/**
	 * Unlike the other keys, this string is upper case; keys are case-sensitive, so install_id
	 * would be a different entry.
	 */
	public static final String installId = "INSTALL_ID";

	/**
	 * This key and isRequestOppoNotificationPermission use different strings, so they are separate
	 * entries: a value set under one is not seen through the other.
	 */
	public static final String oppoIsRequestNotificationPermission = "oppo_is_request_notification_permission";

	public static final String isRequestOppoNotificationPermission = "is_request_oppo_notification_permission";

	public static final String isLoginAgreePrivacy = "is_login_agree_privacy";

	/**
	 * 是否永不再询问
	 */
	public static final String mainActivityPermissionNeverAskAgain = "main_activity_permission_never_ask_again";

	/**
	 * 权限请求时间
	 */
	public static final String permissionRequestTime = "permission_request_time";

	public static final String appConfigInfoSyncTime = "app_config_info_syn_time";

	/**
	 * 通知权限永不再询问
	 */
	public static final String notificationsPermissionNeverAskAgain = "notifications_permission_never_ask_again";

	/**
	 * 通知权限是否被拒绝
	 */
	public static final String notificationsPermissionDenied = "notifications_permission_denied";

	/**
	 * Only this getter lets the caller choose the default. The others return 0, 0 or an empty
	 * string for a missing key, so a missing key can't be told apart from a stored 0 or empty
	 * string.
	 */
	public static boolean getBoolean2(Context context, String key, boolean defValue) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue);
	}

	public static int getInt2(Context context, String key) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, 0);
	}

	public static long getLong2(Context context, String key) {
		return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, 0);
	}

	public static String getString2(Context context, String key) {
		return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
	}

	/**
	 * synchronized locks on the class, so the four setters run one at a time, while the getters
	 * take no lock. commit blocks until the write ends and returns false if it failed.
	 */
	public static synchronized boolean setLong(Context context, String key, long value) {
		return PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(key, value).commit();
	}

	public static synchronized boolean setInt(Context context, String key, int value) {
		return PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).commit();
	}

	public static synchronized boolean setString(Context context, String key, String value) {
		return PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).commit();
	}

	public static synchronized boolean setBoolean(Context context, String key, boolean value) {
		return PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).commit();
	}
}
