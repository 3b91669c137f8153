/*
 * Deletes one answer by id. request posts the id and enqueues the call. parserData then decodes
 * the data array of a 200 envelope into MyAnswerModel objects and passes the list to
 * onPostExecute.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.MyAnswerModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import app.config.AppNavigator;
import app.constant.ApiUrls;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 删除回答: returns the answers left.
 */
public class DeleteMyAnswerRequest extends ResultPostExecute<List<MyAnswerModel>> {

    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            // A failed deletion shows up only as a non-200 code, and the list is not decoded in
            // that case.
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            Type type = new TypeToken<List<MyAnswerModel>>() {
            }.getType();
            // An empty array yields an empty list, and an absent data member yields null.
            List<MyAnswerModel> data = gson.fromJson(JsonParser.parseString(result).getAsJsonObject().get("data"), type);
            onPostExecute(data);
        } catch (Exception e) {
            e.printStackTrace();
            // Parse failures print the stack trace and then report code -1 with the localized
            // data_parser_error string.
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * id is not checked, so zero or negative values are sent as their decimal text.
     */
    public Call request(int id) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", String.valueOf(id));
        Call call = MyOkHttp.request(ApiUrls.deleteAnswerUrl, builder.build());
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
        // The Call is returned so that it can be cancelled while in flight.
        return call;
    }
}
