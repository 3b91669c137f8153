package com.belvinex.jiaoyou.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belvinex.jiaoyou.AppHost;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;

import app.config.UserSession;

/** Logs a demo account in through the password login screen, and reads the stand-in server's state. */
final class SignIn {

    /** Types the password on AccountPwdLoginActivity as the login screen opens it; returns the MainActivity intent. */
    static Intent as(String phone) {
        Intent intent = new Intent().putExtra("phone_zone", "86").putExtra("phone", phone);
        AccountPwdLoginActivity login = Robolectric.buildActivity(AccountPwdLoginActivity.class, intent).setup().get();
        login.binding.passwordEdit.setText("123456");
        login.binding.loginButton.performClick();
        AppHost.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(phone, UserSession.getInstance().getLoginUser().phone);
        return shadowOf(login).getNextStartedActivity();
    }

    static int uid() {
        return UserSession.getInstance().getLoginUser().uid;
    }

    /** The "data" of the server's answer to a form POST made with the current session. */
    static JsonElement data(String path, String... form) throws IOException {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.server") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.setRequestProperty("session_id", UserSession.getInstance().getSessionId());
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(answer).getAsJsonObject().get("data");
    }

    private SignIn() {
    }
}
