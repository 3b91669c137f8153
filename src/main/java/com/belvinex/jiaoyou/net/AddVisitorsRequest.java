/*
 * Sends the given uid to the visitors add endpoint. request(uid) posts the uid as a form field and
 * enqueues the call, and the UI-thread callbacks route failures to requestFailure and bodies to
 * parserData.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;

import app.config.AppNavigator;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 添加访客
 */
public class AddVisitorsRequest extends ResultPostExecute<Boolean> {

    /**
     * No payload is read from the response: code 200 delivers true, any other code passes the
     * server's ErrorResult on, and an unparseable body becomes code -1 with the localized
     * parser-error message.
     */
    private void parserData(String result) {
        try {
            Gson jsonHelper = new Gson();
            ErrorResult errorResult = jsonHelper.fromJson(result, ErrorResult.class);
            int code = errorResult.code;
            if (200 == code) {
                onPostExecute(true);
            } else {
                onErrorResult(errorResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int uid) {
        String url = "https://server.example/users/visitors/add";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("uid", String.valueOf(uid));
        Call call = MyOkHttp.request(url, builder.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String result) {
                parserData(result);
            }
        });
        // The call is returned right after enqueue, so the caller may cancel it before the
        // response arrives.
        return call;
    }
}
