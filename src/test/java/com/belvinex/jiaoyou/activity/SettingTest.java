/*
 * Opens settings and, on the notification and privacy pages, flips one switch each. It reads each
 * switch's state before the click so the test does not depend on defaults. It then opens each page
 * again through its settings row, which creates a new activity, and checks that the switch kept
 * its flipped state.
 */
package com.belvinex.jiaoyou.activity;

import static org.junit.Assert.assertEquals;

import com.belvinex.itemview.ItemView;
import com.belvinex.jiaoyou.AppHost;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.ActivitySettingNotifyBinding;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppHost.start();
    }

    @After
    public void endSession() {
        AccountSteps.endSession();
    }

    @Test
    public void notifyAndPrivacySwitchesAreKeptForTheNextVisit() {
        SettingActivity settings = AccountSteps.open(SettingActivity.class, null);
        ActivitySettingNotifyBinding notify = notifySwitches(settings);
        // The sound switch's state before the click.
        boolean sound = notify.notify03.rightSwitch.isChecked();
        notify.notify03.rightSwitch.performClick();
        ItemView privacy = privacySwitch(settings);
        boolean personalised = privacy.rightSwitch.isChecked();
        // Flips the personalised recommendation switch on the privacy page.
        privacy.rightSwitch.performClick();

        // This call opens a new notification page, so its switch state must come from what was
        // stored.
        assertEquals(!sound, notifySwitches(settings).notify03.rightSwitch.isChecked());
        assertEquals(!personalised, privacySwitch(settings).rightSwitch.isChecked());
    }

    /** The notification settings page as the settings row opens it. */
    private static ActivitySettingNotifyBinding notifySwitches(SettingActivity settings) {
        // Each call taps the row again and opens the screen it starts, so every call returns a
        // fresh page.
        Screens.touch(settings.viewBinding.notifyView);
        return AccountSteps.open(SettingNotifyActivity.class, AccountSteps.nextStarted(settings, SettingNotifyActivity.class)).viewBinding;
    }

    /** The recommendation switch of the privacy page as the settings row opens it. */
    private static ItemView privacySwitch(SettingActivity settings) {
        // Opens the privacy page the same way and returns its first recommendation switch.
        Screens.touch(settings.viewBinding.privacySettingView);
        return AccountSteps.open(SettingPrivacyActivity.class, AccountSteps.nextStarted(settings, SettingPrivacyActivity.class)).viewBinding.svRecommend01;
    }
}
