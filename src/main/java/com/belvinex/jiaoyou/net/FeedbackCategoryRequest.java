/*
 * Fetches the list of feedback categories. request() enqueues a call with no form body, and its
 * callback sends transport failures to requestFailure and the response text to parserData.
 * parserData reads the envelope code. On 200 it turns the "data" array into a List of
 * FeedbackCategoryModel for onPostExecute. Other codes go to onErrorResult, and any exception
 * while parsing becomes a -1 error carrying the localized parser-error text.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.FeedbackCategoryModel;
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

public class FeedbackCategoryRequest extends ResultPostExecute<List<FeedbackCategoryModel>> {

    public Call request() {
        String url = "https://api.example/users/feedback/category";
        // Passing null as the body sends no form fields; the returned Call is the handle a holder
        // can use to cancel the request.
        Call call = MyOkHttp.request(url, null);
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
            // The body is read into ErrorResult only to get its code. An empty body makes Gson
            // return null here, so reading code throws and ends in the catch below.
            ErrorResult errorResult = helper.fromJson(body, ErrorResult.class);
            if (errorResult.code == 200) {
                JsonObject object = JsonParser.parseString(body).getAsJsonObject();
                // A TypeToken keeps the element type that erasure would drop, so Gson builds
                // FeedbackCategoryModel objects rather than generic maps.
                Type type = new TypeToken<List<FeedbackCategoryModel>>() {
                }.getType();
                onPostExecute((List<FeedbackCategoryModel>) helper.fromJson(object.get("data"), type));
            } else {
                onErrorResult(errorResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }
}
