/*
 * Sends an authorization code to the server's Alipay binding endpoint and returns the resulting
 * UsersSsoModel. request() wraps the code in a single form field, obtains and enqueues the Call
 * with a UICallback, and returns the Call at once. The callback routes network failures to
 * requestFailure and replies to parserData. parserData checks the envelope code before
 * deserializing the data object.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.UsersSsoModel;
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

public class BindAlipayRequest extends ResultPostExecute<UsersSsoModel> {

    public Call request(String auth_code) {
        FormBody.Builder builder = new FormBody.Builder();
        // The auth_code argument is forwarded unchanged as the only form field.
        builder.add("auth_code", auth_code);

        Call call = MyOkHttp.request("https://www.apiv1.example/bind/alipay",builder.build());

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
            // The data object is mapped directly onto UsersSsoModel. A reply with code 200 but no
            // data posts null to onPostExecute.
            UsersSsoModel item = jsonHelper.fromJson(dataObject.get("data"),UsersSsoModel.class);

            onPostExecute(item);
        } catch (Exception e) {
            e.printStackTrace();
            // Any parsing exception is printed and converted into an ErrorResult with code -1, so
            // callers see one failure path for malformed replies.
            onErrorResult(new ErrorResult(-1,AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }


}
