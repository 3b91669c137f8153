/*
 * Runs WeChat sign-up end to end: the server starts inside the test, the login screen opens once
 * the config holds a WeChat app id, and after the request leaves for the WeChat app the test posts
 * the reply itself on EventBus with the login screen's state. The profile form comes prefilled
 * from WeChat and downloads the avatar, and submitting lands on the main screen with the WeChat
 * openid and a reachable avatar URL on the session's user.
 */
package com.belvinex.jiaoyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belvinex.jiaoyou.AppHost;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import app.config.AppConfigManager;
import app.config.UserSession;
import data.wrapper.AuthRespBox;

/** Sign-up with WeChat: the login screen's WeChat button, WeChat's reply, the profile form with WeChat's data. */
@RunWith(RobolectricTestRunner.class)
public class WechatSignUpTest {

    @After
    public void close() {
        AccountSteps.endSession();
    }

    @Test
    public void newWechatUserFillsTheProfileFormAndIsRegistered() throws Exception {
        // The base URL is kept to check later that the avatar was stored on this server.
        String base = AppHost.start().baseUrl();
        AccountSteps.agreedStart();
        ShadowStatFs.registerStats("/", 1024, 1024, 1024); // the device's free space, for the avatar download
        // Waits for the app id so the WeChat button has it when pressed.
        AppHost.until(() -> AppConfigManager.getInstance().hasWxAppId());
        LoginActivity login = AccountSteps.open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // The agreement box is ticked before the WeChat button is pressed.
        login.binding.agreementBinding.checkbox.performClick();
        login.binding.thirdAccountBinding.wechatLoginButton.performClick();

        // The request goes to the WeChat app, which answers it (WXEntryActivity posts its reply so)
        assertEquals("com.tencent.mm", shadowOf(login).getNextStartedActivity().getComponent().getPackageName());
        SendAuth.Resp resp = new SendAuth.Resp();
        // The reply echoes the state the login screen generated; a random code gives a new user on
        // each run.
        resp.state = login.wechatState;
        resp.code = UUID.randomUUID().toString();
        EventBus.getDefault().post(new AuthRespBox(resp));

        RegisterSubmitActivity form = AccountSteps.open(RegisterSubmitActivity.class, AccountSteps.nextStarted(login, RegisterSubmitActivity.class));
        assertEquals("Wei Chen", form.binding.nicknameEdit.getText().toString());
        // The avatar download is asynchronous; the test waits for its path before submitting.
        AppHost.until(() -> form.avatarPath != null);
        form.binding.birthdayLay.performClick();
        form.binding.maleLay.performClick();
        form.binding.submitButton.performClick();

        AccountSteps.nextStarted(form, MainActivity.class);
        UsersLoginModel user = UserSession.getInstance().getLoginUser();
        // The openid on the session is wx- followed by the code sent in the reply.
        assertEquals("wx-" + resp.code, user.sso.wechatOpenid);
        assertTrue(user.avatarUrl, user.avatarUrl.startsWith(base + "/sample-bucket/v2/avatar/"));
        // The URL must answer with HTTP 200, not just carry the right prefix.
        assertEquals(200, ((HttpURLConnection) new URL(user.avatarUrl).openConnection()).getResponseCode());
    }
}
