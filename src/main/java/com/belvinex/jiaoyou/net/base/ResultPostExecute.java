package com.belvinex.jiaoyou.net.base;

import java.io.IOException;

import okhttp3.Call;

/**
 * Base of every request: the caller overrides the results it wants. Both arrive on the main thread.
 */
public class ResultPostExecute<T> {

    public void onPostExecute(T result) {
    }

    public void onErrorResult(ErrorResult error) {
    }

    /**
     * The call failed before any body came: reported as code -1, unless the caller cancelled it.
     */
    public void requestFailure(Call call, IOException e) {
        if (call != null && call.isCanceled())
            return;
        onErrorResult(new ErrorResult(-1, String.valueOf(e.getMessage())));
    }
}
