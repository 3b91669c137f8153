/*
 * Sends the zone, phone, SMS code, unionid, wx_openid and access token to a register-and-login
 * endpoint and returns the UsersLoginModel from the reply. request builds the form inside a try,
 * writes two of the identifiers to the debug log and enqueues the call. parserData then reports
 * the model through onPostExecute or the server's ErrorResult through onErrorResult.
 */
package com.belvinex.jiaoyou.net;

import android.util.Log;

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

public class RegisterWechatLoginRequest extends ResultPostExecute<UsersLoginModel> {

    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult result = gson.fromJson(data, ErrorResult.class);
            // Non-200 codes, 401 included, are passed on as they are, without the session-invalid
            // dialog.
            if (result.code != 200) {
                onErrorResult(result);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
            UsersLoginModel userModel = gson.fromJson(jsonObject.get("data"), UsersLoginModel.class);
            onPostExecute(userModel);
        } catch (Exception e) {
            // A parse failure is reported as code -1 with the parse-error text, separate from the
            // submit_data_error used when building the request fails.
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * Unlike RegisterRequest, no argument gets a default here. A null for any of the six fields
     * makes add throw; the catch then reports submit_data_error and the method returns null
     * instead of a Call.
     */
    public Call request(String zoneCode, String phone, String smsCode, String unionid, String wxOpenId, String wxAccessToken) {
        try {
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("zone", zoneCode);
            builder.add("phone", phone);
            builder.add("sms_code", smsCode);
            builder.add("unionid", unionid);
            builder.add("wx_openid", wxOpenId);
            builder.add("wx_access_token", wxAccessToken);
            Log.d("test", "unionid:" + unionid);
            Log.d("test", "wx_openid:" + wxOpenId);
            Call call = MyOkHttp.request("https://www.apiv1.example/users/register/wechat/bind/login", builder.build());
            call.enqueue(new UICallback() {
                @Override
                public void onFailureInUi(Call call, IOException e) {
                    requestFailure(call, e);
                }

                @Override
                public void onResponseInUi(Call call, String response) {
                    parserData(response);
                }
            });
            return call;
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.submit_data_error)));
            return null;
        }
    }

}
