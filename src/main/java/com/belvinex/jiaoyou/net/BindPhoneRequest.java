/*
 * Binds a phone number to the account by sending the phone, a code and a zone, and delivers the
 * string found in data. request() puts the three values into a form body, enqueues the MyOkHttp
 * Call with a UICallback and returns it. Transport failures go to requestFailure and reply text
 * goes to parserData. parserData passes non-200 envelopes to onErrorResult and posts the data
 * string otherwise.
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
import com.google.gson.JsonObject;

import app.config.AppNavigator;

import okhttp3.Call;
import okhttp3.FormBody;

public class BindPhoneRequest extends ResultPostExecute<String> {

    public Call request(String phone, String code, String zone) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("phone", phone);
        builder.add("code", code);
        // All three fields are sent as given. Checking and combining the phone, code and zone is
        // left to the server.
        builder.add("zone", zone);

        Call call = MyOkHttp.request("https://www.apiv1.example/users/bind/phone",builder.build());

        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call,e);
            }

            @Override
            public void onResponseInUi(Call call, String string) {
                parserData(string);
            }
        });

        return call;
    }


    private void parserData(String data) {
        try {
            Gson jsonHelper = new Gson();
            ErrorResult error = jsonHelper.fromJson(data,ErrorResult.class);
            if (error.code != 200) {
                onErrorResult(error);
                return;
            }

            JsonObject dataObject = JsonParser.parseString(data).getAsJsonObject();
            // getAsString also accepts a numeric or boolean primitive, so data 5 is posted as "5".
            // A missing or JSON-null data value throws and becomes a parse error.
            String item = dataObject.get("data").getAsString();

            onPostExecute(item);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1,AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }


}
