/*
 * Wraps MiPushClient registration and unregistration, and starts each SDK call on its own new
 * thread so the caller returns at once.
 */
package com.belvinex.jiaoyou.push.xiaomi;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.RomUtils;
import com.xiaomi.mipush.sdk.MiPushClient;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) {
        // 在子线程中注册push服务
        try {
            // Registration is skipped when RomUtils.isXiaomi() returns false or when either
            // credential is empty.
            if (RomUtils.isXiaomi()) {
                if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey)) {
                    // The lambda captures context and both credentials, and uses them on the new
                    // thread after register has returned.
                    Runnable runnable = () ->
                            MiPushClient.registerPush(context, appId, appKey);
                    new Thread(runnable).start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike register, there is no ROM or credential check, so the unregister call runs on every
     * device. Each call starts another thread.
     */
    public static void unregister(Context context) {
        try {
            Runnable runnable = () ->
                    MiPushClient.unregisterPush(context);
            new Thread(runnable).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
