/*
 * Covers the launcher's privacy-consent flow. A first start shows the consent dialog: agreeing
 * saves the flag "is_agree_privacy", loads the config and opens login, while declining finishes
 * the launcher. A start with the flag already set opens login with no dialog. Each test first
 * clears the session and config held in static fields.
 */
package com.belvinex.jiaoyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.belvinex.jiaoyou.AppHost;
import com.belvinex.jiaoyou.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.config.ConfigManager;
import app.config.UserSession;
import app.util.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppHost.start();
    }

    /** A new process: no session and no config in memory (the app keeps both in static fields). */
    @Before
    public void freshProcess() {
        UserSession.getInstance().clearLogin();
        ConfigManager.config = null;
    }

    /**
     * Waits until the launcher has started a screen, then takes that intent off the queue.
     */
    private static Intent nextStarted(LauncherActivity launcher) {
        AppHost.until(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        return shadowOf(launcher).getNextStartedActivity();
    }

    @Test
    public void firstStartAsksConsentAndAgreeLoadsConfigAndOpensLogin() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());

        // The dialog's button view is the agree choice.
        privacy.findViewById(R.id.button).performClick();

        assertTrue(SharedPrefs.getBoolean2(launcher, "is_agree_privacy", false));
        AppHost.until(() -> ConfigManager.config != null);
        // The config comes from the test server, checked by its bucket name.
        assertEquals("sample-bucket", ConfigManager.config.getOSSBucketName());
        Intent next = nextStarted(launcher);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        // Building login from the launcher's intent checks that the intent can start it.
        Robolectric.buildActivity(LoginActivity.class, next).setup();
    }

    @Test
    public void notAgreeClosesTheApp() {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.not_agree_exit).performClick();

        assertTrue(controller.get().isFinishing());
        // Declining leaves the consent flag unset.
        assertFalse(SharedPrefs.getBoolean2(controller.get(), "is_agree_privacy", false));
    }

    @Test
    public void laterStartGoesStraightToLogin() {
        // The flag is preset as if consent had been given on an earlier start.
        SharedPrefs.setBoolean(RuntimeEnvironment.getApplication(), "is_agree_privacy", true);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();

        // No dialog was created at all on this start.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LoginActivity.class.getName(), nextStarted(launcher).getComponent().getClassName());
    }
}
