/*
 * Asks the server for its current time and delivers it as a Long. request issues the call with a
 * null body and enqueues it. parserData checks the envelope code and then reads "data" as a
 * number.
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

public class ServerTimeSynRequest extends ResultPostExecute<Long> {

    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult result = gson.fromJson(data, ErrorResult.class);
            if (result.code != 200) {
                onErrorResult(result);
                return;
            }
            // The tree is built through a JsonParser instance here, rather than the static
            // parseString that the other requests use.
            JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
            // A missing or non-numeric "data" throws here, and the catch reports it as code -1.
            Long serverTime = jsonObject.get("data").getAsLong();
            onPostExecute(serverTime);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request() {
        Call call = MyOkHttp.request("https://www.apiv1.example/server/time/syn", null);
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
