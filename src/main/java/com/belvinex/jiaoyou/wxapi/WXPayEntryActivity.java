package com.belvinex.jiaoyou.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import app.config.WxApiManager;
import data.wrapper.PayRespBox;

/**
 * WeChat opens this activity with the result of a payment (PayManager.wxPay); the result is posted
 * as a PayRespBox for the open screen to hand to PayManager.onWxPayResp, and the activity closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleResult(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleResult(intent);
    }

    private void handleResult(Intent intent) {
        try {
            // The payment was sent through the API made from the order's app id.
            IWXAPI api = WxApiManager.getInstance().getCustomWxApi();
            if (api == null) {
                api = WxApiManager.getInstance().getWxApi();
            }
            if (api.handleIntent(intent, this)) {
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
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new PayRespBox((PayResp) resp));
        }
        finish();
    }
}
