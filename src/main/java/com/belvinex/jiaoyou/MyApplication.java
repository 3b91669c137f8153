/*
 * Application entry point that stores the process-wide instance and, only once the user has
 * accepted the privacy policy, starts the configuration managers, server time sync, storage
 * client, refresh-layout defaults, analytics and local database. The acceptance is read from
 * SharedPrefs, so SDK startup is delayed until a later launch or an explicit initSdks call after
 * the flag is saved. A debug flag, toggled from AboutActivity, additionally starts a database
 * browser on the shared store. Push registration for the three vendor services is a separate
 * method that reads its IDs from AppConfigManager.
 */
package com.belvinex.jiaoyou;

import android.app.Application;
import android.content.Context;

import app.config.AppConfigManager;
import app.config.ConfigManager;
import app.config.OssManager;
import app.config.ServerTimeSync;
import app.config.UserSession;
import app.util.SharedPrefs;
import app.util.ThemeColors;
import app.widget.refresh.SpinnerRefreshFooter;
import app.widget.refresh.SpinnerRefreshHeader;

import com.blankj.utilcode.util.Utils;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.jiaoyou.push.huawei.HuaWeiRegister;
import com.belvinex.jiaoyou.push.oppo.OppoRegister;
import com.belvinex.jiaoyou.push.xiaomi.MiPushRegistar;
import com.umeng.commonsdk.UMConfigure;

import database.store.DbManager;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import debugtools.DatabaseBrowser;

public class MyApplication extends Application {

    /**
     * Set in onCreate before any SDK starts, so code that runs during initSdks can already reach
     * the application through getInstance.
     */
    public static MyApplication instance;

    public static synchronized MyApplication getInstance() {
        return instance;
    }

    /**
     * Used as the default footer factory for every SmartRefreshLayout; it ignores the layout and
     * always returns a spinner footer.
     */
    public static RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        return new SpinnerRefreshFooter(context);
    }

    public void resetLoginPrivacyAgreement() {
        SharedPrefs.getBoolean2(this, "is_login_agree_privacy", false);
    }

    /**
     * Every step runs only when "is_agree_privacy" is true; if it is false or missing, nothing
     * below is started. One catch covers the whole block, so an exception in any step skips all
     * later steps, including the database.
     */
    public void initSdks() {
        try {
            boolean isAgree = SharedPrefs.getBoolean2(this, "is_agree_privacy", false);
            if (isAgree) {
                // 在隐私政策授权后，再初始化
                AppConfigManager.getInstance().refreshAppInfo();
                ConfigManager.getInstance().refreshConfig();
                ServerTimeSync.getInstance().startPeriodicSync();
                OssManager.getInstance().initOssClient();
                setupRefreshLayouts();
                UserSession.getInstance().loadLoginUser();
                Utils.init(this);
                // OkDownload (picture saves, avatar downloads) takes its context from its provider
                OkDownloadProvider.context = this;
                // 初始化友盟
                UMConfigure.init(this, "YOUR_UMENG_APPKEY", "1050_1011", UMConfigure.DEVICE_TYPE_PHONE, "");
                // 数据库
                DbManager.initStore(this);
                // This flag is flipped by nine quick taps on the version row in AboutActivity and
                // takes effect the next time initSdks runs.
                boolean isDebug = SharedPrefs.getBoolean2(this, "is_debug_model", false);
                if (isDebug) {
                    DatabaseBrowser adbClient = new DatabaseBrowser(DbManager.getStore());
                    adbClient.start(this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The three registrations share one try block, so if the Huawei call throws, Xiaomi and OPPO
     * are not registered either.
     */
    public void registerPush() {
        try {
            // 华为
            HuaWeiRegister.register(this, AppConfigManager.getInstance().getHuaweiAppId());
            // 小米
            MiPushRegistar.register(this, AppConfigManager.getInstance().getMiAppId(), AppConfigManager.getInstance().getMiAppKey());
            // OPPO
            OppoRegister.register(this, AppConfigManager.getInstance().getOppoAppKey(), AppConfigManager.getInstance().getOppoAppSecret());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These creators are static defaults, so they apply only to SmartRefreshLayout instances
     * created after this call.
     */
    public final void setupRefreshLayouts() {
        // 设置自定义下拉刷新头部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            return MyApplication.this.createRefreshHeader(context, layout);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            return MyApplication.createRefreshFooter(context, layout);
        });
    }

    /**
     * Tints the refresh layout with the theme's primary color and white before returning the
     * spinner header.
     */
    private RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        int primaryColor = ThemeColors.getThemeColor(context, android.R.attr.colorPrimary);
        int accentColor = getColor(android.R.color.white);
        layout.setPrimaryColors(primaryColor, accentColor);
        return new SpinnerRefreshHeader(context);
    }

    /**
     * The instance is assigned before initSdks so getInstance is usable during startup;
     * resetLoginPrivacyAgreement runs after the SDKs.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            instance = this;
            initSdks();
            resetLoginPrivacyAgreement();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
