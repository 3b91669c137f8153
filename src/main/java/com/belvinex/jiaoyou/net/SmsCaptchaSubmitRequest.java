/*
 * Posts an SMS verification code with its phone number, area code and code type as a form, and
 * reports the outcome through the inherited result hooks. request builds and enqueues the call.
 * The callback sends transport failures to requestFailure and every response body to parserData,
 * which checks the status code before reading the string under "data".
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import com.google.gson.JsonParser;
import com.google.gson.Gson;

import app.config.AppNavigator;

import okhttp3.Call;
import okhttp3.FormBody;

public class SmsCaptchaSubmitRequest extends ResultPostExecute<String> {
    /**
     * A code other than 200 goes to onErrorResult as the server sent it. Unreadable JSON, or a
     * "data" that is missing or cannot be read as a string, throws into the catch and becomes a -1
     * parse error.
     */
    private void parserData(String responseString) {
        try {
            ErrorResult error = new Gson().fromJson(responseString, ErrorResult.class);
            if (error.code != 200) {
                onErrorResult(error);
                return;
            }
            onPostExecute(JsonParser.parseString(responseString).getAsJsonObject().get("data").getAsString());
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * @param phone 手机号码
     * @param zone  区号
     * @param code  验证码
     * @param type  验证码类型
     */
    public Call request(String phone, String zone, String code, int type) {
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("phone", phone);
        formBody.add("zone", zone);
        formBody.add("code", code);
        formBody.add("type", String.valueOf(type));
        // This field is a constant, the same on every call whatever the arguments.
        formBody.add("smsPlatform", "1");
        Call _call = MyOkHttp.request("https://www.apiv1.example/sms/verify", formBody.build());
        _call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                SmsCaptchaSubmitRequest.this.requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String response) {
                SmsCaptchaSubmitRequest.this.parserData(response);
            }
        });
        return _call;
    }
}
