package com.belvinex.jiaoyou.push.oppo;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;

import app.config.PushTokenManager;

public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
        try {
            HeytapPushManager.init(context, false);
            // Registration needs a device that supports Heytap push and both credentials; the
            // register id is stored (and uploaded) when the SDK reports success (code 0).
            if (HeytapPushManager.isSupportPush(context) && !TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(appSecret)) {
                HeytapPushManager.register(context, appKey, appSecret, new ICallBackResultService() {
                    @Override
                    public void onRegister(int responseCode, String registerId) {
                        if (responseCode == 0 && !TextUtils.isEmpty(registerId)) {
                            PushTokenManager.getInstance().saveOpushToken(registerId);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
