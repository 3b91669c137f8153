/*
 * Signs in and opens the settings screen, then taps rows with real touch events. It checks that
 * the blacklist and security-centre rows start their screens and that the security centre's
 * password row does too. The quit row opens a dialog whose first item logs out, after which the
 * login screen starts and no user is logged in.
 */
package com.belvinex.jiaoyou.activity;

import static com.belvinex.jiaoyou.activity.AccountSteps.nextStarted;
import static com.belvinex.jiaoyou.activity.AccountSteps.open;
import static com.belvinex.jiaoyou.activity.Screens.touch;
import static org.junit.Assert.assertFalse;

import androidx.appcompat.app.AlertDialog;

import com.belvinex.jiaoyou.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.config.UserSession;

/** The settings rows, the security centre's rows and the logout row, each tapped with a finger. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @After
    public void end() {
        AccountSteps.endSession();
    }

    @Test
    public void rowsOpenTheirScreensAndTheLogoutRowLogsOut() throws Exception {
        AppHost.start();
        SignIn.as("13800000004");
        SettingActivity setting = open(SettingActivity.class, null);
        touch(setting.viewBinding.blacklistView);
        // Only checks that the blacklist screen was started; it is never opened.
        nextStarted(setting, BlacklistActivity.class);
        touch(setting.viewBinding.accountSecurityView);
        SecurityCenterActivity security = open(SecurityCenterActivity.class, nextStarted(setting, SecurityCenterActivity.class));
        touch(security.viewBinding.modifyPwd);
        nextStarted(security, ModifyPasswordActivity.class);

        // The quit row shows an AlertDialog with a list of choices.
        touch(setting.viewBinding.quitLayout);
        // Tapping the first list item confirms the logout.
        touch(((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getChildAt(0));
        nextStarted(setting, LoginActivity.class);
        assertFalse(UserSession.getInstance().isLoggedIn());
    }
}
