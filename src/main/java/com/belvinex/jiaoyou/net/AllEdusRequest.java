/*
 * Loads the full list of education entries from the server. request() issues a call with no body
 * and enqueues it. The UI-thread callbacks send network failures to requestFailure and response
 * bodies to parserData, which checks the envelope code, decodes data into a list of EduModel on
 * 200, and forwards any other code or parse failure to onErrorResult.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.EduModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.config.AppNavigator;

import okhttp3.Call;

/**
 * 获取全部教育经历
 */
public class AllEdusRequest extends ResultPostExecute<List<EduModel>> {
    private void parserData(String result) {
        try {
            Gson jsonHelper = new Gson();
            ErrorResult errorResult = jsonHelper.fromJson(result, ErrorResult.class);
            int code = errorResult.code;
            if (200 == code) {
                JsonElement jsonTree = JsonParser.parseString(result);
                JsonObject jsonObject = jsonTree.getAsJsonObject();
                JsonElement data = jsonObject.get("data");

                // The TypeToken keeps the EduModel element type, so Gson builds EduModel objects;
                // an empty JSON array yields an empty list.
                Type listType = new TypeToken<List<EduModel>>() {
                }.getType();

                List<EduModel> policyModels = jsonHelper.fromJson(data, listType);
                onPostExecute(policyModels);
            } else {
                onErrorResult(errorResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Parse failures are reported with code -1 and the localized parser-error text instead
            // of a server code.
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request() {
        String url = "https://server.example/edu/all";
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
