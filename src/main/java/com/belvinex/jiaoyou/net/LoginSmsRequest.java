/*
 * Logs in with a phone number and SMS code and can carry WeChat ids along: request posts five form
 * fields through MyOkHttp, enqueues a UICallback and returns the Call for cancelling. On the main
 * thread, parserData reads the envelope code and forwards any non-200 answer to onErrorResult.
 * Otherwise it maps "data" into a UsersLoginModel for onPostExecute. Transport errors go to
 * requestFailure.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import app.config.AppNavigator;
import app.constant.ApiUrls;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 验证码登录: code 406 means the phone has no account yet.
 */
public class LoginSmsRequest extends ResultPostExecute<UsersLoginModel> {

    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            // The code is passed on unchanged, so the caller tells the cases apart by error.code.
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            Type type = new TypeToken<UsersLoginModel>() {
            }.getType();
            UsersLoginModel data = gson.fromJson(JsonParser.parseString(result).getAsJsonObject().get("data"), type);
            onPostExecute(data);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(String phone, String zone, String smsCode, String unionid, String wxOpenId) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("phone", phone == null ? "" : phone);
        builder.add("zone", zone == null ? "" : zone);
        builder.add("sms_code", smsCode == null ? "" : smsCode);
        // All five fields are always posted; without WeChat ids, unionid and wx_openid go out
        // empty, since FormBody.Builder.add rejects null.
        builder.add("unionid", unionid == null ? "" : unionid);
        builder.add("wx_openid", wxOpenId == null ? "" : wxOpenId);
        Call call = MyOkHttp.request(ApiUrls.smsLoginUrl, builder.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String result) {
                // Runs on the main thread, so the caller's overrides may update views directly.
                parserData(result);
            }
        });
        return call;
    }
}
