package com.belvinex.jiaoyou.net;

import java.io.IOException;

import com.belvinex.jiaoyou.net.base.MyOkHttp;

import app.constant.ApiUrls;

import okhttp3.Response;

/**
 * IM token: asked by the IM client off the main thread, so it blocks and hands back the raw body
 * ({"code":200,"data":"<token>"}), or null when no answer came.
 */
public class IMTokenRequest {

    public String request() throws IOException {
        try (Response response = MyOkHttp.request(ApiUrls.imTokenUrl, null).execute()) {
            return response.body() == null ? null : response.body().string();
        }
    }
}
