/*
 * Drives SMS-code registration and login under Robolectric against the API server that AppHost
 * starts once for the class, reading each sent code back from that server with lastSmsCode. Each
 * test begins from AccountSteps.agreedStart and has its session ended afterwards, so one test's
 * login does not carry into the next. codeScreen is the shared entry: it types a phone on the
 * login screen, checks the intent the login screen produced, and opens the code screen from it.
 */
package com.belvinex.jiaoyou.activity;

import static com.belvinex.jiaoyou.activity.AccountSteps.enterPhone;
import static com.belvinex.jiaoyou.activity.AccountSteps.nextStarted;
import static com.belvinex.jiaoyou.activity.AccountSteps.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.belvinex.jiaoyou.AppHost;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.UsersLoginModel;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.config.UserSession;
import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SmsCaptchaSubmitActivityTest {
    private static ApiServer api;

    @BeforeClass
    public static void servers() throws Exception {
        api = AppHost.start();
    }

    @Before
    public void start() {
        AccountSteps.agreedStart();
    }

    @After
    public void end() {
        AccountSteps.endSession();
    }

    /** The login screen sends a code to the phone and opens the code screen for the given captcha type. */
    private static SmsCaptchaSubmitActivity codeScreen(String phone, int captchaType) {
        // nextStarted returns the intent the login screen itself launched, so the asserts below
        // check what that screen passed on, not what the test built.
        Intent next = nextStarted(enterPhone(phone), SmsCaptchaSubmitActivity.class);
        // The -1 default makes a missing extra fail instead of matching type 0; the tests expect 0
        // for a new number and 1 for an account that already exists.
        assertEquals(captchaType, next.getIntExtra("captcha_type", -1));
        assertEquals(phone, next.getStringExtra("phone"));
        return open(SmsCaptchaSubmitActivity.class, next);
    }

    @Test
    public void newPhoneRegistersBySmsCodeAndLaterLogsInBySmsCode() {
        String phone = "13711110001";
        SmsCaptchaSubmitActivity screen = codeScreen(phone, 0);
        // Codes are looked up by zone 86 and number, so the test never has to guess one.
        String code = api.lastSmsCode("86", phone);
        // Filling the field is all it takes; no button is clicked before the next screen is taken
        // from the started intent.
        screen.binding.smsCode.setText(code);

        // With a WeChat app id served, the WeChat step comes first; "skip" goes on to the form.
        RegisterBindWechatActivity wechat = open(RegisterBindWechatActivity.class, nextStarted(screen, RegisterBindWechatActivity.class));
        shadowOf(wechat).clickMenuItem(R.id.jump);
        Intent register = nextStarted(wechat, RegisterSubmitActivity.class);
        // The form receives the code checked here and the zone as extras.
        assertEquals(code, register.getStringExtra("sms_code"));
        assertEquals("86", register.getStringExtra("phone_zone"));
        // By the time the form opens, the code screen is already finishing.
        assertTrue(screen.isFinishing());
        RegisterSubmitActivity form = open(RegisterSubmitActivity.class, register);
        form.binding.nicknameEdit.setText("Ann");
        // Birthday and gender are set by clicks alone; with the nickname, that is all the form
        // gets before submit.
        form.binding.birthdayLay.performClick();
        form.binding.femaleLay.performClick();
        form.binding.submitButton.performClick();
        nextStarted(form, MainActivity.class);
        UsersLoginModel registered = UserSession.getInstance().getLoginUser();
        assertEquals(phone, registered.phone);

        // The account has no password yet, so the next login goes by SMS code.
        screen = codeScreen(phone, 1);
        screen.binding.smsCode.setText(api.lastSmsCode("86", phone));
        nextStarted(screen, MainActivity.class);
        UsersLoginModel user = UserSession.getInstance().getLoginUser();
        assertEquals(registered.uid, user.uid);
        // Same uid but a different session id shows a fresh login to the registered account rather
        // than the old session reused.
        assertNotEquals(registered.sessionId, user.sessionId);
    }

    @Test
    public void wrongCodeIsClearedResendComesAfterAMinuteAndBackAsksBeforeLeaving() {
        String phone = "13711110002";
        SmsCaptchaSubmitActivity screen = codeScreen(phone, 0);
        String code = api.lastSmsCode("86", phone);
        // Picks a code that surely differs from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        screen.binding.smsCode.setText(code.equals("000000") ? "111111" : "000000");

        // The check is asynchronous, so the test waits for the refusal toast before looking at the
        // field.
        AppHost.until(() -> "Wrong or expired verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", screen.binding.smsCode.getText().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Advancing the main looper sixty seconds runs out the countdown, after which the no-code
        // row shows.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, screen.binding.nogetCode.getVisibility());
        screen.binding.renewSend.performClick();
        // Resending restarts the countdown, which hides that row again, and the server now holds a
        // different code for the number.
        AppHost.until(() -> screen.binding.countdownLay.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.binding.nogetCode.getVisibility());
        assertNotEquals(code, api.lastSmsCode("86", phone));

        // Back does not leave at once; it opens a confirmation dialog, and only its OK button
        // finishes the screen.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        Screens.withText(confirm.getWindow().getDecorView(), screen.getString(R.string.ok)).performClick();
        assertTrue(screen.isFinishing());
    }
}
