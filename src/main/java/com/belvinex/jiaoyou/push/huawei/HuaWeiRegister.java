package com.belvinex.jiaoyou.push.huawei;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.RomUtils;
import com.huawei.hms.aaid.HmsInstanceId;

import app.config.PushTokenManager;

public class HuaWeiRegister {
    public static void register(Context context, String appId) {
        try {
            // Only on Huawei devices with an app id; the token request blocks, so it runs on a
            // new thread, and a token is stored (and uploaded) only when one comes back.
            if (RomUtils.isHuawei() && !TextUtils.isEmpty(appId)) {
                Runnable runnable = () -> {
                    try {
                        String token = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
                        if (!TextUtils.isEmpty(token)) {
                            PushTokenManager.getInstance().saveHuaweiToken(token);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                };
                new Thread(runnable).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
