/*
 * Resets a user's password from a phone number, zone, verification code and new password, and
 * returns the user login model the server sends back. request posts the four fields and enqueues
 * the call. parserData turns the reply into either a UsersLoginModel through onPostExecute or an
 * ErrorResult through onErrorResult.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.UsersLoginModel;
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

public class RecoverPwdRequest extends ResultPostExecute<UsersLoginModel> {

    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult result = gson.fromJson(data, ErrorResult.class);
            // Any non-200 code, including 401, is passed through unchanged without the
            // session-invalid dialog.
            if (result.code != 200) {
                onErrorResult(result);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
            UsersLoginModel userModel = gson.fromJson(jsonObject.get("data"), UsersLoginModel.class);
            onPostExecute(userModel);
        } catch (Exception e) {
            e.printStackTrace();
            // A body that is not a JSON object, or that lacks a decodable "data" member, ends here
            // as code -1.
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * All four arguments go straight into the form; none of them gets a default when null.
     */
    public Call request(String phone, String zone, String code, String pwd) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("phone", phone);
        builder.add("zone", zone);
        builder.add("code", code);
        builder.add("pwd", pwd);
        Call call = MyOkHttp.request("https://www.apiv1.example/users/recover/pwd", builder.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                e.printStackTrace();
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String response) {
                parserData(response);
            }
        });
        return call;
    }

}
