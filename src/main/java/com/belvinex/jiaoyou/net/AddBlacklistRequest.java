/*
 * Adds a user to the blacklist. request(uid) posts the id as a form field and enqueues the call,
 * and the UI-thread callback either reports a network failure through requestFailure or passes the
 * body to parserData. On code 200 the data object is decoded into a BlacklistModel and delivered
 * through onPostExecute; other codes and parse errors go to onErrorResult.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.BlacklistModel;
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
import okhttp3.FormBody;

/**
 * 添加黑名单
 */
public class AddBlacklistRequest extends ResultPostExecute<BlacklistModel> {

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

            // JsonObject.get returns null for a missing data field, and Gson.fromJson returns null
            // for a null element, so the result may be null instead of an error.
            BlacklistModel blacklistModel = jsonHelper.fromJson(data, BlacklistModel.class);

            onPostExecute(blacklistModel);

        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * The returned Call lets the caller cancel the request; results arrive later through the
     * callbacks, not through the return value.
     */
    public Call request(int uid) {
        String url = "https://server.example/users/blacklist/add";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("uid", String.valueOf(uid));
        Call call = MyOkHttp.request(url, builder.build());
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
