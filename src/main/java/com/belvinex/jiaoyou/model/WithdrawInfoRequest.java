/*
 * Fetches wallet withdrawal info from the server and hands the parsed WithdrawInfoModel to the
 * ResultPostExecute callbacks. request() enqueues an asynchronous call whose UI-thread callbacks
 * route network failures to requestFailure and response bodies to parserData, which checks the
 * envelope code before it decodes the data field.
 */
package com.belvinex.jiaoyou.model;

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

public class WithdrawInfoRequest extends ResultPostExecute<WithdrawInfoModel> {

    /**
     * Parses the body twice: first into ErrorResult to read code, then as a JSON tree to pull out
     * data. Any code other than 200 is passed to onErrorResult unchanged, and any parse exception
     * becomes code -1 with the localized parser-error message.
     */
    private void parserData(String result) {
        try {
            Gson jsonHelper = new Gson();
            ErrorResult errorResult = jsonHelper.fromJson(result, ErrorResult.class);
            int code = errorResult.code;
            if (200 != code) {
                onErrorResult(errorResult);
                return;
            }

            JsonElement jsonTree = JsonParser.parseString(result);
            JsonObject jsonObject = jsonTree.getAsJsonObject();
            JsonElement data = jsonObject.get("data");

            // Gson returns null when data is absent, so onPostExecute can receive null on a 200
            // response.
            WithdrawInfoModel policyModel = jsonHelper.fromJson(data, WithdrawInfoModel
                    .class);
            onPostExecute(policyModel);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request() {
        String url = "https://server.example/users/wallet/withdraw/info";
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
