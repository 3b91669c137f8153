/*
 * Covers a saved login across a simulated new process and logout from the settings. login signs in
 * with a password and returns the session id. laterStart clears the static session fields and
 * starts the launcher, so only saved storage can restore the user. sessionCheck asks the server
 * directly whether a session id is still valid. Each test begins with an agreed start and ends its
 * session afterwards.
 */
package com.belvinex.jiaoyou.activity;

import static com.belvinex.jiaoyou.activity.AccountSteps.loginWithPassword;
import static com.belvinex.jiaoyou.activity.AccountSteps.nextStarted;
import static com.belvinex.jiaoyou.activity.AccountSteps.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.belvinex.jiaoyou.AppHost;
import com.belvinex.jiaoyou.net.LogoutLoginRequest;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.config.UserSession;

/** A later start with the saved session, and logout from the settings. */
@RunWith(RobolectricTestRunner.class)
public class LoginSessionTest {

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

    private static String login(String phone) {
        // Waits for the main screen to start, so the session id below belongs to a completed
        // login.
        nextStarted(loginWithPassword(phone, "123456"), MainActivity.class);
        return UserSession.getInstance().getSessionId();
    }

    /** A new process: nothing in memory, only what the app saved. */
    private static LauncherActivity laterStart() {
        // Both static fields are cleared so only what the app saved can restore them.
        UserSession.loginUser = null;
        UserSession.sessionId = null;
        return open(LauncherActivity.class, new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
    }

    /** The envelope code the server answers a session check with. */
    private static int sessionCheck(String session) throws IOException {
        // The server URL comes from the system property "app.server", and the session id travels
        // in a header.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.server") + "/users/login/session").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("session_id", session);
        // Opening and closing the output stream sends an empty POST body.
        c.getOutputStream().close();
        // getInputStream throws IOException on an HTTP error status, so a 401 here can only come
        // from the JSON envelope's code.
        String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(answer).getAsJsonObject().get("code").getAsInt();
    }

    @Test
    public void laterStartWithTheSavedSessionGoesStraightToMain() {
        String session = login("13800000004");
        LauncherActivity launcher = laterStart();

        Intent main = nextStarted(launcher, MainActivity.class);
        assertEquals(session, UserSession.getInstance().getSessionId());
        assertEquals("13800000004", UserSession.getInstance().getLoginUser().phone);
        open(MainActivity.class, main);
    }

    @Test
    public void laterStartWithASessionTheServerEndedGoesToLogin() {
        login("13800000003");
        // A one-element array lets the anonymous callback hand its result back.
        boolean[] ended = {false};
        new LogoutLoginRequest() {
            @Override
            public void onPostExecute(Boolean result) {
                ended[0] = result;
            }
        }.request();
        // The later start is tried only after the server has ended the session.
        AppHost.until(() -> ended[0]);

        nextStarted(laterStart(), LoginActivity.class);
    }

    @Test
    public void logoutEndsTheSessionAndReopensLoginWithThePhone() throws IOException {
        String session = login("13800000002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class);
        SettingActivity setting = open(SettingActivity.class, intent);
        // "Quit the app" closes the screens and keeps the session.
        setting.viewBinding.quitLayout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertTrue(setting.isFinishing());
        assertTrue(UserSession.getInstance().isLoggedIn());

        // Reopening with the same intent to reach the logout choice.
        setting = open(SettingActivity.class, intent);
        setting.viewBinding.quitLayout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);

        LoginActivity login = open(LoginActivity.class, nextStarted(setting, LoginActivity.class));
        assertFalse(UserSession.getInstance().isLoggedIn());
        // The server now rejects the old session with code 401.
        assertEquals(401, sessionCheck(session));
        // The login screen comes back with the phone number filled in.
        assertEquals("13800000002", login.binding.phoneEdit.getText().toString());
    }
}
