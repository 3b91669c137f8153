package com.belvinex.jiaoyou.activity.base;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import app.config.WxApiManager;

/**
 * Base of the screens that sign in or bind with a third-party account: it sends the WeChat
 * authorization request. The reply comes back as an AuthRespBox event carrying the same state.
 */
public class ThirdAccountBaseActivity extends BaseActivity {

    /**
     * True while a WeChat authorization sent by this screen has no reply yet; the subclass clears
     * it when the reply with its state arrives.
     */
    public boolean wechatAuthRequesting;

    /**
     * 微信授权登录
     */
    public void sendWechatAuth(String state) {
        try {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = state;
            wechatAuthRequesting = WxApiManager.getInstance().getWxApi().sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
