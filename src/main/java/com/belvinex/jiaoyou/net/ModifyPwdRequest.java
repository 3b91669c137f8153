/*
 * Submits a new password and reports the server's boolean answer. request() posts pwd as a form
 * field and enqueues the call. parserData delivers the boolean "data" to onPostExecute on code 200
 * and passes the server's ErrorResult to onErrorResult for any other code.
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
 * 修改密码
 */

public class ModifyPwdRequest extends ResultPostExecute<Boolean> {

    public Call request(String pwd) {

        FormBody.Builder formBuilder = new FormBody.Builder();
        // No length or format check is made here; the value goes out exactly as given.
        formBuilder.add("pwd", pwd);


        Call call = MyOkHttp.request("https://api.example/users/modifypwd", formBuilder.build());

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
                    JsonObject jsonObject = JsonParser.parseString(json).getAsJsonObject();
                    // A missing or non-primitive "data" throws inside the try. It is then reported
                    // as code -1 with data_parser_error, not as false.
                    Boolean flag = jsonObject.get("data").getAsBoolean();
                    onPostExecute(flag);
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
