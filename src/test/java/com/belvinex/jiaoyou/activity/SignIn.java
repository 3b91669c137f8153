package com.belvinex.jiaoyou.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.belvinex.jiaoyou.AppHost;
import com.belvinex.jiaoyou.MyApplication;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import app.config.UserSession;
import app.util.SharedPrefs;

import stubs.api.ApiServer;

/** Logs an account in, registers accounts and reads the stand-in server's state. */
final class SignIn {

    /** Logs in through the login screens (phone, then password 123456); returns the MainActivity intent. */
    static Intent as(String phone) {
        if (!SharedPrefs.getBoolean2(MyApplication.getInstance(), "is_agree_privacy", false)) {
            AccountSteps.agreedStart();
        }
        Intent main = AccountSteps.nextStarted(AccountSteps.loginWithPassword(phone, "123456"), MainActivity.class);
        assertEquals(phone, UserSession.getInstance().getLoginUser().phone);
        return main;
    }

    /** Registers a new account on the server (as the SMS sign-up does) with password 123456; returns its uid. */
    static int register(String phone, String nickname) throws IOException {
        ApiServer api = AppHost.start();
        call(null, "/send/sms/verify", "zone", "86", "phone", phone, "type", "0");
        JsonObject user = call(null, "/users/register", "zone", "86", "phone", phone, "sms_code", api.lastSmsCode("86", phone),
                "nickname", nickname, "sex", "1").getAsJsonObject();
        call(user.get("sessionId").getAsString(), "/users/modifypwd", "pwd", "123456");
        return user.get("uid").getAsInt();
    }

    /** The IM token another app would fetch for this account (password 123456), signed in on the server alone. */
    static String imToken(String phone) {
        String session = call(null, "/users/login", "zone", "86", "phone", phone, "password", "123456")
                .getAsJsonObject().get("sessionId").getAsString();
        return call(session, "/im/token/v2").getAsString();
    }

    /** The "data" of the server's answer to a form POST made with the current session. */
    static JsonElement data(String path, String... form) {
        return call(UserSession.getInstance().getSessionId(), path, form);
    }

    private static JsonElement call(String session, String path, String... form) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < form.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.server") + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (session != null) {
                c.setRequestProperty("session_id", session);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return JsonParser.parseString(answer).getAsJsonObject().get("data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private SignIn() {
    }
}
