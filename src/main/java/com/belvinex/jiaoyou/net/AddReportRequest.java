/*
 * Reports a user. request(uid, content) posts both values as form fields and enqueues the call,
 * and the UI-thread callbacks send network failures to requestFailure and bodies to parserData.
 * Success carries no payload, so only the envelope code is read, and true is delivered on 200.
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

public class AddReportRequest extends ResultPostExecute<Boolean> {

    private void parserData(String result) {
        try {
            Gson jsonHelper = new Gson();
            // Only code is read from the body. Anything other than 200 counts as an error, and the
            // error object passed on is the one parsed from the server's own response.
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

    public Call request(int uid, String content) {
        String url = "https://server.example/users/report/add";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("uid", String.valueOf(uid));
        // content is added as given; unlike uid, it is not passed through String.valueOf.
        builder.add("content", content);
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
        return call;
    }
}
