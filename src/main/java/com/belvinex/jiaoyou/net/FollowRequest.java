/*
 * Posts one user id to the follow endpoint and returns the FollowModel from the reply.
 * request(uid) sends the uid as a form field and enqueues the call. The callback hands transport
 * failures to requestFailure and the response text to parserData. When the envelope code is 200,
 * parserData maps "data" into a FollowModel for onPostExecute; otherwise it passes the ErrorResult
 * to onErrorResult. Any parse exception is reported as code -1 with the localized parser-error
 * message.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.FollowModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import com.google.gson.JsonParser;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.config.AppNavigator;

import okhttp3.Call;
import okhttp3.FormBody;

public class FollowRequest extends ResultPostExecute<FollowModel> {

    public Call request(int uid) {
        String url = "https://api.example/users/follow";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("uid", String.valueOf(uid));
        Call call = MyOkHttp.request(url, builder.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String body) {
                parserData(body);
            }
        });
        // The Call is returned after it is enqueued, so the caller gets a handle it can cancel;
        // results arrive only through the callbacks.
        return call;
    }

    private void parserData(String body) {
        try {
            Gson helper = new Gson();
            ErrorResult errorResult = helper.fromJson(body, ErrorResult.class);
            if (errorResult.code == 200) {
                JsonObject object = JsonParser.parseString(body).getAsJsonObject();
                onPostExecute(helper.fromJson(object.get("data"), FollowModel.class));
            } else {
                onErrorResult(errorResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }
}
