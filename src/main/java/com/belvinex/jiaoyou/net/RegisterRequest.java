/*
 * Registers a new account from profile fields, phone and SMS code, and the unionid, wx_openid and
 * access token values, and returns the UsersLoginModel the server replies with. request replaces
 * null arguments with defaults, builds the form and enqueues the call. The response flows through
 * parserData to onPostExecute or onErrorResult. Building the request is wrapped in a try, so a
 * failure there is also reported through onErrorResult, and null is returned in place of a Call.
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

public class RegisterRequest extends ResultPostExecute<UsersLoginModel> {

    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult result = gson.fromJson(data, ErrorResult.class);
            if (result.code != 200) {
                onErrorResult(result);
                return;
            }

            JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
            UsersLoginModel userModel = gson.fromJson(jsonObject.get("data"), UsersLoginModel.class);
            onPostExecute(userModel);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * Only zoneCode, phone, smsCode, unionid, wxOpenId and wxAccessToken get defaults. A null
     * nickname or avatarUrl reaches FormBody.Builder.add, which throws, and the method then
     * returns null, so the returned Call must be checked for null.
     */
    public Call request(String nickname, String avatarUrl, String phone, String smsCode, int gender, long birthday, String unionid, String wxOpenId, String zoneCode, String wxAccessToken) {
        try {
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("nickname", nickname);
            builder.add("avatar_url", avatarUrl);
            // A missing zone falls back to "86", so the server always receives a zone field.
            if (zoneCode == null) {
                zoneCode = "86";
            }
            builder.add("zone", zoneCode);
            if (phone == null) {
                phone = "";
            }
            builder.add("phone", phone);
            if (smsCode == null) {
                smsCode = "";
            }
            builder.add("sms_code", smsCode);
            // gender and birthday are sent as decimal text, for example 1 becomes "1".
            builder.add("sex", String.valueOf(gender));
            builder.add("birthday", String.valueOf(birthday));
            if (unionid == null) {
                unionid = "";
            }
            builder.add("unionid", unionid);
            if (wxOpenId == null) {
                wxOpenId = "";
            }
            builder.add("wx_openid", wxOpenId);
            if (wxAccessToken == null) {
                wxAccessToken = "";
            }
            builder.add("wx_access_token", wxAccessToken);

            Call call = MyOkHttp.request("https://www.apiv1.example/users/register", builder.build());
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
