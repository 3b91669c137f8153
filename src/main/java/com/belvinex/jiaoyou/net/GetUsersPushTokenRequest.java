/*
 * Fetches a push token record. request() enqueues a call with no form body, and the callback
 * routes transport failures to requestFailure and the response text to parserData. On envelope
 * code 200 parserData maps the "data" object to a UsersPushTokenModel for onPostExecute. Other
 * codes pass the server's ErrorResult to onErrorResult, and any exception while parsing is
 * reported as code -1 with the localized parser-error message.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.UsersPushTokenModel;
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

public class GetUsersPushTokenRequest extends ResultPostExecute<UsersPushTokenModel> {


    public Call request() {
        String url = "https://api.example/users/push/token";
        // A null body means no form fields are sent with this call.
        Call call = MyOkHttp.request(url, null);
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
        return call;
    }

    private void parserData(String body) {
        try {
            Gson helper = new Gson();
            // Parsing the whole body into ErrorResult first lets one object serve both for the
            // code check and as the error passed on when the code is not 200.
            ErrorResult errorResult = helper.fromJson(body, ErrorResult.class);
            if (errorResult.code == 200) {
                JsonObject object = JsonParser.parseString(body).getAsJsonObject();
                onPostExecute(helper.fromJson(object.get("data"), UsersPushTokenModel.class));
            } else {
                onErrorResult(errorResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }
}
