/*
 * Runs the phone-and-password login against the local API server: the phone step on LoginActivity,
 * the password screen it starts, and MainActivity after a correct password. The servers start once
 * per class. Each test begins from an agreed start and ends by clearing the session and destroying
 * the screens it opened. The tests also check that a ten-digit number leaves next disabled, that
 * the policy dialog blocks until its box is ticked, that a blank password can't be sent, and that
 * a wrong one logs nobody in.
 */
package com.belvinex.jiaoyou.activity;

import static com.belvinex.jiaoyou.activity.AccountSteps.enterPhone;
import static com.belvinex.jiaoyou.activity.AccountSteps.nextStarted;
import static com.belvinex.jiaoyou.activity.AccountSteps.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belvinex.jiaoyou.AppHost;
import com.belvinex.jiaoyou.dialog.PrivacyPolicyDialog;
import com.belvinex.jiaoyou.model.UsersLoginModel;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.config.UserSession;
import app.util.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class AccountPwdLoginActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppHost.start();
    }

    @Before
    public void start() {
        AccountSteps.agreedStart();
    }

    @After
    public void end() {
        AccountSteps.endSession();
    }

    @Test
    public void phoneWithPasswordLogsInOnThePasswordScreenAndOpensMain() {
        // The phone step passes the country code 86 to the password screen as the phone_zone
        // extra.
        Intent pwd = nextStarted(enterPhone("13800000002"), AccountPwdLoginActivity.class);
        assertEquals("86", pwd.getStringExtra("phone_zone"));
        AccountPwdLoginActivity screen = open(AccountPwdLoginActivity.class, pwd);
        // The password screen shows the number with its +86 prefix, grouped 3-4-4.
        assertTrue(screen.binding.phoneText.getText().toString().contains("+86 138 0000 0002"));

        screen.binding.passwordEdit.setText("123456");
        screen.binding.loginButton.performClick();

        // Reaching MainActivity means the login went through. The session's user and the stored
        // session id must then agree.
        nextStarted(screen, MainActivity.class);
        UsersLoginModel user = UserSession.getInstance().getLoginUser();
        assertEquals("13800000002", user.phone);
        assertEquals(user.sessionId, SharedPrefs.getString2(RuntimeEnvironment.getApplication(), "login_sessionid"));
    }

    @Test
    public void phoneStepWaitsForThePolicyToBeAgreed() {
        // Opened without is_from_launcher and without ticking the agreement, unlike enterPhone, so
        // the policy dialog appears on next.
        LoginActivity login = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.binding.phoneEdit.setText("1380000000");
        assertFalse(login.binding.nextButton.isEnabled());
        login.binding.phoneEdit.setText("13800000002");
        login.binding.nextButton.performClick();

        PrivacyPolicyDialog policy = (PrivacyPolicyDialog) ShadowDialog.getLatestDialog();
        // With the box unticked, next keeps the dialog open.
        policy.binding.next.performClick();
        assertTrue(policy.isShowing());
        policy.binding.includeAgreement.checkbox.performClick();
        policy.binding.next.performClick();

        assertFalse(policy.isShowing());
        assertTrue(login.privacyChecked);
        // The consent is kept both on the screen and in the is_login_agree_privacy preference.
        assertTrue(SharedPrefs.getBoolean2(login, "is_login_agree_privacy", false));
        nextStarted(login, AccountPwdLoginActivity.class);
    }

    @Test
    public void blankPasswordCantBeSentAndAWrongOneLeavesNoSession() {
        AccountPwdLoginActivity screen = open(AccountPwdLoginActivity.class,
                nextStarted(enterPhone("13800000003"), AccountPwdLoginActivity.class));
        // A password of only spaces counts as blank, so the button stays disabled.
        screen.binding.passwordEdit.setText("  ");
        assertFalse(screen.binding.loginButton.isEnabled());

        screen.binding.passwordEdit.setText("654321");
        screen.binding.loginButton.performClick();

        // The rejection arrives as a toast once the server answers; until polls for its exact
        // text.
        AppHost.until(() -> "Wrong phone number or password".equals(ShadowToast.getTextOfLatestToast()));
        // No screen was started and no user is logged in.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(UserSession.getInstance().isLoggedIn());
    }
}
