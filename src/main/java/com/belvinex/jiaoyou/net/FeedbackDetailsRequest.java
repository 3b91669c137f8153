/*
 * Loads one feedback entry by its id. request(id) posts the id as a form field and enqueues the
 * call, whose callback sends transport failures to requestFailure and the response text to
 * parserData. parserData checks the envelope code. On 200 the "data" object becomes a
 * FeedbackModel for onPostExecute; otherwise the ErrorResult goes to onErrorResult. Any parse
 * exception is reported as code -1 with the localized parser-error text.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.FeedbackModel;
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

public class FeedbackDetailsRequest extends ResultPostExecute<FeedbackModel> {


    public Call request(int id) {
        String url = "https://api.example/users/feedback/message/list";
        FormBody.Builder builder = new FormBody.Builder();
        // The int is sent as its decimal text, e.g. 42 becomes "42".
        builder.add("id", String.valueOf(id));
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
                // If "data" is absent, get returns null and Gson's fromJson on a null element
                // yields null, so onPostExecute can receive null instead of an error.
                onPostExecute(helper.fromJson(object.get("data"), FeedbackModel.class));
            } else {
                onErrorResult(errorResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }
}
