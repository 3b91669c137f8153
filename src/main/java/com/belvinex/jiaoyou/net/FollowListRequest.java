/*
 * Fetches one page of the follow list. request(page, size) sends pageNo and pageSize as form
 * fields and enqueues the call. Its callback routes transport failures to requestFailure and the
 * response text to parserData. parserData checks the envelope code: on 200 the "data" array
 * becomes a List of FollowModel handed to onPostExecute. Other codes go to onErrorResult, and any
 * parse exception becomes a -1 ErrorResult with the localized parser-error text.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.FollowModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.reflect.TypeToken;

import com.google.gson.JsonParser;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.config.AppNavigator;

import okhttp3.Call;
import okhttp3.FormBody;

public class FollowListRequest extends ResultPostExecute<List<FollowModel>> {

    public Call request(int page, int size) {
        String url = "https://api.example/users/follow/list";
        FormBody.Builder builder = new FormBody.Builder();
        // Both numbers go as decimal text, e.g. page 3 with size 20 sends pageNo=3 and
        // pageSize=20. No range check is made, so zero or negative values reach the server
        // unchanged.
        builder.add("pageNo", String.valueOf(page));
        builder.add("pageSize", String.valueOf(size));
        Call call = MyOkHttp.request(url, builder.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String body) {
                parserData(body);
            }
        });
        return call;
    }

    private void parserData(String body) {
        try {
            Gson helper = new Gson();
            ErrorResult errorResult = helper.fromJson(body, ErrorResult.class);
            if (errorResult.code == 200) {
                JsonObject object = JsonParser.parseString(body).getAsJsonObject();
                // TypeToken captures List<FollowModel> at runtime so each array element is built
                // as a FollowModel; the cast after fromJson is unchecked.
                Type type = new TypeToken<List<FollowModel>>() {
                }.getType();
                onPostExecute((List<FollowModel>) helper.fromJson(object.get("data"), type));
            } else {
                onErrorResult(errorResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }
}
