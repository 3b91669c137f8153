/*
 * Fetches an Alipay authorization string from the server. request() issues a call with no body and
 * enqueues it. The UI-thread callbacks pass failures to requestFailure and responses to
 * parserData, which delivers the data field as a plain string on code 200.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.config.AppNavigator;

import okhttp3.Call;

/**
 * 获取支付宝授权信息
 */
public class AlipayAuthV2Request extends ResultPostExecute<String> {

    private void parserData(String result) {
        try {
            Gson jsonHelper = new Gson();
            ErrorResult errorResult = jsonHelper.fromJson(result, ErrorResult.class);
            int code = errorResult.code;
            if (200 == code) {
                JsonElement jsonTree = JsonParser.parseString(result);
                JsonObject jsonObject = jsonTree.getAsJsonObject();
                // getAsString needs data to be a JSON primitive. A missing, null, object or array
                // value throws, and the catch below reports it as code -1 with the parser-error
                // message.
                String data = jsonObject.get("data").getAsString();
                onPostExecute(data);
            } else {
                onErrorResult(errorResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request() {
        String url = "https://server.example/alipay/auth_v2";
        // A null body is passed to MyOkHttp.request, the same as in the other requests here that
        // take no arguments.
        Call call = MyOkHttp.request(url, null);
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String result) {
                parserData(result);
            }
        });
        return call;
    }
}
