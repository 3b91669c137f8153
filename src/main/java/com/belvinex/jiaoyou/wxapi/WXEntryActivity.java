/*
 * Receives WeChat's callback intents, hands them to the WeChat API for dispatch to onReq or
 * onResp, posts authorization replies on EventBus, and closes itself.
 */
package com.belvinex.jiaoyou.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import app.config.WxApiManager;
import data.wrapper.AuthRespBox;

/**
 * WeChat opens this activity with the reply to an authorization request
 * (ThirdAccountBaseActivity.sendWechatAuth); the reply is posted as an AuthRespBox for the screen
 * whose state it carries, and the activity closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleResult(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest callback when this instance is reused.
        setIntent(intent);
        handleResult(intent);
    }

    private void handleResult(Intent intent) {
        try {
            // A recognized intent goes on to onReq or onResp, which finish; if it is not
            // recognized or handling throws, the activity closes below.
            if (WxApiManager.getInstance().getWxApi().handleIntent(intent, this)) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only authorization replies are posted; the type check makes the cast to SendAuth.Resp
        // valid, and other reply types just close the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            EventBus.getDefault().post(new AuthRespBox((SendAuth.Resp) resp));
        }
        finish();
    }
}
