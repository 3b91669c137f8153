/*
 * Adapts OkHttp's worker-thread callbacks to main-thread ones: the body is read in full where
 * OkHttp delivers it, then success and failure are both reposted through one Handler on the main
 * Looper.
 */
package com.belvinex.jiaoyou.net.base;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * OkHttp callback that reads the body on OkHttp's thread and hands the result to the main thread.
 */
public abstract class UICallback implements Callback {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public abstract void onFailureInUi(Call call, IOException e);

    public abstract void onResponseInUi(Call call, String body);

    @Override
    public void onFailure(Call call, IOException e) {
        mainHandler.post(() -> onFailureInUi(call, e));
    }

    @Override
    public void onResponse(Call call, Response response) {
        String body;
        // Read here rather than on the main thread because string() does blocking I/O;
        // try-with-resources closes the body, and a read error takes the failure path.
        try (ResponseBody responseBody = response.body()) {
            body = responseBody == null ? "" : responseBody.string();
        } catch (IOException e) {
            onFailure(call, e);
            return;
        }
        mainHandler.post(() -> onResponseInUi(call, body));
    }
}
