/*
 * Asks the server to send a verification SMS to a phone number and reports whether the server
 * accepted it. request posts the phone, the zone and an integer type and enqueues the call.
 * parserData checks the envelope code and then reads "data" as a boolean.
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

public class SmsCaptchaRequest extends ResultPostExecute<Boolean> {

    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult result = gson.fromJson(data, ErrorResult.class);
            // A non-200 code, 401 included, is reported as it is, without the session-invalid
            // dialog.
            if (result.code != 200) {
                onErrorResult(result);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
            Boolean isSuccess = jsonObject.get("data").getAsBoolean();
            onPostExecute(isSuccess);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * type is sent as decimal text, for example 2 becomes "2". No try surrounds this method, so a
     * null phone or zone makes add throw out of request itself.
     */
    public Call request(String phone, String zoneCode, int type) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("phone", phone);
        builder.add("zone", zoneCode);
        builder.add("type", String.valueOf(type));
        Call call = MyOkHttp.request("https://www.apiv1.example/send/sms/verify", builder.build());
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
    }

}
