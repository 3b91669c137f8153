/*
 * Supplies WeChat OpenSDK API objects. getWxApi creates one on first use from AppConfigManager's
 * app id, registers it and caches it. createCustomWxApi builds and registers one for a
 * caller-supplied id, replacing the previous custom one; getCustomWxApi returns that one, or null
 * until it has been created.
 */
package app.config;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belvinex.jiaoyou.MyApplication;

public class WxApiManager {

    public static WxApiManager instance;

    //微信API
    public IWXAPI wxApi;

    //自定义微信API
    public IWXAPI customWxApi;

    public IWXAPI getWxApi() {
        if (wxApi == null) {
            String wxAppId = AppConfigManager.getInstance().getWxAppId();
            // The false argument turns off the SDK's signature check; the same id is then
            // registered with WeChat.
            wxApi = WXAPIFactory.createWXAPI(MyApplication.getInstance(), wxAppId, false);
            wxApi.registerApp(wxAppId);
        }
        return wxApi;
    }

    public IWXAPI getCustomWxApi() {
        return customWxApi;
    }

    /**
     * 获取WxApiManager类的单例对象
     *
     * @return WxApiManager类的单例对象
     */
    public static synchronized WxApiManager getInstance() {
        if (instance == null) {
            instance = new WxApiManager();
        }
        return instance;
    }

    /**
     * 创建自定义的微信api
     *
     * @param appId 输入的app id
     * @return 返回的自定义的微信api
     */
    public IWXAPI createCustomWxApi(String appId) {
        // Each call creates a new object and overwrites customWxApi, even when the id is
        // unchanged.
        customWxApi = WXAPIFactory.createWXAPI(MyApplication.getInstance(), appId, false);
        customWxApi.registerApp(appId);
        return customWxApi;
    }
}
