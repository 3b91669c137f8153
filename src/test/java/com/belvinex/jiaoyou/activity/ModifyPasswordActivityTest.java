/*
 * Walks the SMS sign-up flow: phone entry, code entry, skipping WeChat binding, the registration
 * form and landing on the main screen. The main screen then starts the password screen with
 * from_type 1. The test sets a password there, drops the local login and signs in again with the
 * new password to prove the server stored it.
 */
package com.belvinex.jiaoyou.activity;

import static com.belvinex.jiaoyou.activity.AccountSteps.nextStarted;
import static com.belvinex.jiaoyou.activity.AccountSteps.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belvinex.jiaoyou.AppHost;
import com.belvinex.jiaoyou.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.AppConfigManager;
import app.config.UserSession;
import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordActivityTest {

    @After
    public void end() {
        AccountSteps.endSession();
    }

    @Test
    public void smsRegistrationSetsItsPasswordOnThePasswordScreen() throws Exception {
        ApiServer api = AppHost.start();
        AccountSteps.agreedStart();
        String phone = "13711110021";
        SmsCaptchaSubmitActivity code = open(SmsCaptchaSubmitActivity.class,
                nextStarted(AccountSteps.enterPhone(phone), SmsCaptchaSubmitActivity.class));
        // The code is entered only after the app config reports a WeChat app id, because the
        // screen that follows the code is the WeChat binding screen.
        AppHost.until(AppConfigManager.getInstance()::hasWxAppId);
        // The code is the server's last SMS code for zone 86 and this phone; entering it is enough
        // for the next screen to start.
        code.binding.smsCode.setText(api.lastSmsCode("86", phone));
        RegisterBindWechatActivity wechat = open(RegisterBindWechatActivity.class, nextStarted(code, RegisterBindWechatActivity.class));
        // The jump menu item skips WeChat binding and goes on to the registration form.
        shadowOf(wechat).clickMenuItem(R.id.jump);
        RegisterSubmitActivity form = open(RegisterSubmitActivity.class, nextStarted(wechat, RegisterSubmitActivity.class));
        form.binding.nicknameEdit.setText("Eve");
        // Nickname, birthday and sex are all filled in before submit.
        form.binding.birthdayLay.performClick();
        form.binding.femaleLay.performClick();
        form.binding.submitButton.performClick();
        MainActivity main = open(MainActivity.class, nextStarted(form, MainActivity.class));

        Intent next = nextStarted(main, ModifyPasswordActivity.class);
        // The default of 0 would show that the main screen started the password screen without the
        // from_type extra.
        assertEquals(1, next.getIntExtra("from_type", 0));
        ModifyPasswordActivity password = open(ModifyPasswordActivity.class, next);
        password.binding.passwordInput.setText("secret123");
        password.binding.submitButton.performClick();
        // The screen finishes once the password is submitted, so waiting on isFinishing orders the
        // password change before the login below.
        AppHost.until(password::isFinishing);

        // clearLogin removes only the local login, so the next login has to pass the server's
        // check of the new password.
        UserSession.getInstance().clearLogin();
        nextStarted(AccountSteps.loginWithPassword(phone, "secret123"), MainActivity.class);
        assertTrue(UserSession.getInstance().isLoggedIn());
    }
}
