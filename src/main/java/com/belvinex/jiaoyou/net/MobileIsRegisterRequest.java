/*
 * Asks the server whether a phone number is already registered. request() posts the phone and the
 * numeric type as form fields and enqueues the call. parserData reads the envelope code; on 200 it
 * delivers the boolean "data" value to onPostExecute, and for any other code it passes the
 * server's ErrorResult to onErrorResult.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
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
 * 检查手机号是否已在平台注册
 */

public class MobileIsRegisterRequest extends ResultPostExecute<Boolean> {

    public Call request(String phone, int type) {
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("phone", phone);
        formBuilder.add("type", String.valueOf(type));


        Call call = MyOkHttp.request("https://api.example/users/mobile_is_exist", formBuilder.build());

        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException ex) {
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

            switch (errorResult.code) {

                case 200:
                    JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
                    // getAsBoolean needs "data" present: a missing key throws
                    // NullPointerException, and a JSON null or object also throws, so both end in
                    // the catch as code -1. A string primitive is read by its text, so "yes"
                    // becomes false.
                    Boolean isRegister = jsonObject.get("data").getAsBoolean();
                    onPostExecute(isRegister);
                    break;

                default:
                    onErrorResult(errorResult);
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();

            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }
}
