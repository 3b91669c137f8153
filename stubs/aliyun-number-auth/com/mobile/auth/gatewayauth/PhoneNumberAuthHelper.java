/* Stand-in for the Aliyun number-authentication SDK, which no registry serves: only the members the app calls.
 * It is a sign-in service with no carrier gateway here, so it never authenticates anyone: the environment
 * check and every token request answer onTokenFailed (posted to the main thread, as the SDK answers later). */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {
    public static final String CODE_UNAVAILABLE = "unavailable";

    private static PhoneNumberAuthHelper instance;

    private final PnsReporter reporter = new PnsReporter();
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private TokenResultListener listener;
    private AuthUIControlClickListener clickListener;
    private AuthUIConfig uiConfig;
    private String sdkInfo;
    private boolean protocolChecked;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void setProtocolChecked(boolean checked) {
        protocolChecked = checked;
    }

    /** No carrier gateway is reachable here. */
    public String getCurrentCarrierName() {
        return "";
    }

    public void checkEnvAvailable(int serviceType) {
        fail("number authentication is not available on this device");
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        fail("number authentication is not available on this device");
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private void fail(String msg) {
        final TokenResultListener target = listener;
        if (target == null) {
            return;
        }
        TokenRet ret = new TokenRet();
        ret.setCode(CODE_UNAVAILABLE);
        ret.setMsg(msg);
        final String json = ret.toJsonString();
        new Handler(Looper.getMainLooper()).post(() -> target.onTokenFailed(json));
    }
}
