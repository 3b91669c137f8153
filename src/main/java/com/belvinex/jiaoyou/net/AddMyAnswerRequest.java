/*
 * Submits the current user's answer to a problem and receives a list of MyAnswerModel back.
 * request() sends problemid and content as form fields and enqueues the call. The UI-thread
 * response goes to parserData, which decodes data as a list on code 200 and otherwise forwards the
 * server's ErrorResult.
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

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.config.AppNavigator;

import okhttp3.Call;
import okhttp3.FormBody;

public class AddMyAnswerRequest extends ResultPostExecute<List<MyAnswerModel>> {
    private void parserData(String result) {
        try {
            Gson jsonHelper = new Gson();
            ErrorResult errorResult = jsonHelper.fromJson(result, ErrorResult.class);
            int code = errorResult.code;
            if (200 == code) {
                JsonElement jsonTree = JsonParser.parseString(result);
                JsonObject jsonObject = jsonTree.getAsJsonObject();
                JsonElement data = jsonObject.get("data");

                // The anonymous TypeToken subclass keeps the generic element type at runtime; with
                // a raw List.class, Gson would build maps instead of MyAnswerModel objects.
                Type listType = new TypeToken<List<MyAnswerModel>>() {
                }.getType();

                List<MyAnswerModel> policyModels = jsonHelper.fromJson(data, listType);
                onPostExecute(policyModels);
            } else {
                onErrorResult(errorResult);
            }
        } catch (Exception e) {
            // Any exception, including a mismatched data shape, is reported as code -1 with the
            // localized parser-error string.
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int problemId, String content) {
        String url = "https://server.example/myanswer/add";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("problemid", String.valueOf(problemId));
        // String.valueOf turns a null content into the text "null", so the field is always present
        // in the form.
        builder.add("content", String.valueOf(content));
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
