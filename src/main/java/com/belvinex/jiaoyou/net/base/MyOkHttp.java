package com.belvinex.jiaoyou.net.base;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import app.config.UserSession;
import app.constant.ParamKeys;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The one OkHttpClient of the app. Every request is a POST (an empty form when the body is null) that
 * carries the login session in the "session_id" header. When the system property "app.server" is set
 * (e.g. http://127.0.0.1:8099), the scheme, host and port of every URL are replaced by it.
 */
public final class MyOkHttp {

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    private MyOkHttp() {
    }

    public static OkHttpClient getClient() {
        return client;
    }

    /**
     * Returns the call un-enqueued: the caller enqueues it, or executes it on a worker thread.
     */
    public static Call request(String url, RequestBody body) {
        Request.Builder builder = new Request.Builder()
                .url(resolveUrl(url))
                .post(body == null ? new FormBody.Builder().build() : body);
        String sessionId = UserSession.getInstance().getSessionId();
        if (!TextUtils.isEmpty(sessionId))
            builder.header(ParamKeys.sessionId, sessionId);
        return client.newCall(builder.build());
    }

    /**
     * The URL as written, or pointed at the "app.server" setting when that is given.
     */
    public static String resolveUrl(String url) {
        String server = System.getProperty("app.server");
        HttpUrl target = TextUtils.isEmpty(server) ? null : HttpUrl.parse(server);
        HttpUrl source = HttpUrl.parse(url);
        if (target == null || source == null)
            return url;
        return source.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
    }
}
