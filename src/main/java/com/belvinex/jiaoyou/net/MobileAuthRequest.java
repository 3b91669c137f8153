/*
 * Sends an access token to the mobile auth endpoint and delivers the returned login or
 * registration model. request() posts the token as a form field and enqueues the call. A failure
 * is printed and passed to requestFailure. A response body goes to parserData, which on code 200
 * maps the "data" object to MobileAuthLoginRegisterModel for onPostExecute and otherwise hands the
 * parsed ErrorResult to onErrorResult.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.MobileAuthLoginRegisterModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.config.AppNavigator;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 手机号认证
 */

public class MobileAuthRequest extends ResultPostExecute<MobileAuthLoginRegisterModel> {

    public Call request(String accessToken) {
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("accessToken", accessToken);


        Call call = MyOkHttp.request("https://api.example/mobile/auth", formBuilder.build());

        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException ex) {
                ex.printStackTrace();
                requestFailure(call, ex);
            }

            @Override
            public void onResponseInUi(Call call, String json) {
                parserData(json);
            }
        });

        return call;
    }


    private void parserData(String json) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(json, ErrorResult.class);

            // The body is parsed twice: first into ErrorResult only to read its code, then, on
            // 200, as a tree so that just "data" is mapped.
            switch (errorResult.code) {

                case 200:

                    JsonObject jsonObject = JsonParser.parseString(json).getAsJsonObject();
                    // A missing "data" key gives a null model, passed to onPostExecute unchanged.
                    // Malformed JSON or a null body throws and is reported as code -1 with
                    // data_parser_error.
                    MobileAuthLoginRegisterModel model = gson.fromJson(jsonObject.get("data"), MobileAuthLoginRegisterModel.class);
                    onPostExecute(model);

                    break;

                default:
                    onErrorResult(errorResult);
                    break;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext()
                    .getString(R.string.data_parser_error)));
        }
    }


}
