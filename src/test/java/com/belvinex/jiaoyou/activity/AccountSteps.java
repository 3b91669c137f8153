package com.belvinex.jiaoyou.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belvinex.jiaoyou.AppHost;
import com.belvinex.jiaoyou.MyApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.config.NotifySettingsManager;
import app.config.UserSession;
import app.sync.SyncThrottle;
import manager.LocationTracker;
import app.util.SharedPrefs;

/** Steps the account tests share: the start after consent, and the login screen's phone step. */
final class AccountSteps {

    /** A start with the privacy policy agreed: the SDKs start as MyApplication starts them. */
    static void agreedStart() {
        SharedPrefs.setBoolean(RuntimeEnvironment.getApplication(), "is_agree_privacy", true);
        MyApplication.getInstance().initSdks();
    }

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Session state is static in UserSession, and screens stay on EventBus until destroyed: leave none behind. The
     * main looper is run empty last: EventBus (static too) would wait forever on a main-thread post Robolectric drops.
     * The settings read once per process, the sync's last start and the location tracker (bound to this test's
     * LocationManager) are static as well: the next test is a new process.
     */
    static void endSession() {
        UserSession.getInstance().clearLogin();
        NotifySettingsManager.instance = null;
        SyncThrottle.lastRunTime = -600;
        LocationTracker.instance = null;
        for (ActivityController<?> screen : opened) {
            screen.destroy();
        }
        opened.clear();
        ShadowLooper.idleMainLooper();
    }

    /** The next screen started; then the finished screens are destroyed, as Android does. */
    static Intent nextStarted(Activity from, Class<?> expected) {
        Intent next;
        do { // the system's permission dialog (a screen's late permission request) is not a screen of the app
            AppHost.until(() -> shadowOf(from).peekNextStartedActivity() != null);
            next = shadowOf(from).getNextStartedActivity();
        } while ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()));
        assertEquals(expected.getName(), next.getComponent().getClassName());
        opened.removeIf(screen -> screen.get().isFinishing() && screen.destroy() != null);
        return next;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The login screen as the launcher opens it: the phone typed, the policy ticked, "next" pressed. */
    static LoginActivity enterPhone(String phone) {
        LoginActivity login = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("is_from_launcher", true));
        login.binding.phoneEdit.setText(phone);
        login.binding.agreementBinding.checkbox.performClick();
        login.binding.nextButton.performClick();
        return login;
    }

    /** Logs in a demo account by phone and password through the login screens; returns the password screen. */
    static AccountPwdLoginActivity loginWithPassword(String phone, String password) {
        Intent pwd = nextStarted(enterPhone(phone), AccountPwdLoginActivity.class);
        AccountPwdLoginActivity screen = open(AccountPwdLoginActivity.class, pwd);
        screen.binding.passwordEdit.setText(password);
        screen.binding.loginButton.performClick();
        return screen;
    }
}
