/*
 * Asks the server about a phone number before binding it, and delivers the Boolean found in the
 * reply's data field. request() sends the phone as a form field through MyOkHttp, enqueues the
 * Call with a UICallback and returns it. Failures reach requestFailure and replies reach
 * parserData. parserData reports non-200 envelopes via onErrorResult and posts the boolean
 * otherwise.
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

public class BindPhoneCheckRequest extends ResultPostExecute<Boolean> {

    public Call request(String phone) {
        FormBody.Builder builder = new FormBody.Builder();
        // Because String.valueOf takes the Object overload for a String argument, a null phone is
        // sent as the text "null" rather than failing here.
        builder.add("phone", String.valueOf(phone));

        Call call = MyOkHttp.request("https://www.apiv1.example/users/bind/phone/check",builder.build());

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
            // If data is missing, get returns null and the call throws. If data is an object or
            // array, getAsBoolean throws. Either way the catch turns the failure into a parse
            // error, so only a primitive value is posted.
            boolean item = dataObject.get("data").getAsBoolean();

            onPostExecute(item);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1,AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }


}
