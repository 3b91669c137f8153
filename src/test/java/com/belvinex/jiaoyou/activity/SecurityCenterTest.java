/*
 * Registers an account, signs in and binds a new phone through the security centre, the phone
 * status screen and the SMS code screens. It then changes the password through the same security
 * centre instance. Finally it ends the session and checks that the old password is refused and the
 * new one signs in.
 */
package com.belvinex.jiaoyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.belvinex.jiaoyou.AppHost;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.config.UserSession;
import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SecurityCenterTest {
    /**
     * Kept so the test can read the last SMS code the server sent.
     */
    private static ApiServer api;

    @BeforeClass
    public static void servers() throws Exception {
        // Started once for the whole class.
        api = AppHost.start();
    }

    @After
    public void endSession() {
        AccountSteps.endSession();
    }

    @Test
    public void boundPhoneAndChangedPasswordSignIn() throws Exception {
        SignIn.register("13977700154", "Pete");
        SignIn.as("13977700154");
        SecurityCenterActivity security = AccountSteps.open(SecurityCenterActivity.class, null);
        // touch dispatches a real tap through the laid-out window rather than calling the row's
        // click listener directly.
        Screens.touch(security.viewBinding.bindPhone);
        AccountPhoneBindStatusActivity status = AccountSteps.open(AccountPhoneBindStatusActivity.class,
                AccountSteps.nextStarted(security, AccountPhoneBindStatusActivity.class));
        status.binding.bindButton.performClick();
        SmsCaptchaRequestActivity request = AccountSteps.open(SmsCaptchaRequestActivity.class,
                AccountSteps.nextStarted(status, SmsCaptchaRequestActivity.class));
        // A number other than the registered one, so the phone change is visible in the session.
        request.binding.phoneInput.setText("13977700155");
        request.binding.nextButton.performClick();
        SmsCaptchaSubmitActivity code = AccountSteps.open(SmsCaptchaSubmitActivity.class,
                AccountSteps.nextStarted(request, SmsCaptchaSubmitActivity.class));
        code.binding.smsCode.setText(api.lastSmsCode("86", "13977700155"));
        // Entering the code returns the app to the security centre, and the session's user now has
        // the new phone.
        AccountSteps.nextStarted(code, SecurityCenterActivity.class);
        assertEquals("13977700155", UserSession.getInstance().getLoginUser().phone);

        // The same security centre instance is tapped again, so its next started activity is the
        // password screen.
        Screens.touch(security.viewBinding.modifyPwd);
        ModifyPasswordActivity password = AccountSteps.open(ModifyPasswordActivity.class,
                AccountSteps.nextStarted(security, ModifyPasswordActivity.class));
        password.binding.passwordInput.setText("walnut2026");
        password.binding.submitButton.performClick();
        // Waits for the password screen to finish before ending the session, so the change happens
        // before the logins below.
        AppHost.until(password::isFinishing);

        AccountSteps.endSession();
        AccountPwdLoginActivity old = AccountSteps.loginWithPassword("13977700155", "123456");
        // The old password gives this toast instead of a login.
        AppHost.until(() -> "Wrong phone number or password".equals(ShadowToast.getTextOfLatestToast()));
        // No activity may start after the failed login.
        assertNull(shadowOf(old).getNextStartedActivity());
        AccountSteps.nextStarted(AccountSteps.loginWithPassword("13977700155", "walnut2026"), MainActivity.class);
        assertEquals("13977700155", UserSession.getInstance().getLoginUser().phone);
    }
}
