/*
 * Submits a feedback entry and reports the server's answer as a Boolean. request() posts the
 * FeedbackModel as JSON in one "body" form field and enqueues the call. The callback routes
 * transport failures to requestFailure and the response text to parserData. On envelope code 200
 * parserData reads "data" as a boolean for onPostExecute. Other codes go to onErrorResult, and
 * parse failures become a -1 ErrorResult with the localized parser-error text.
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

public class FeedbackRequest extends ResultPostExecute<Boolean> {

    public Call request(FeedbackModel feedbackModel) {
        String url = "https://api.example/users/feedback";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("body", new Gson().toJson(feedbackModel));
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
                // A primitive that is not a JSON boolean is read through its text, so only "true"
                // in any letter case gives true. A missing "data" makes get return null and this
                // call throw, which lands in the catch as a parser error.
                onPostExecute(object.get("data").getAsBoolean());
            } else {
                onErrorResult(errorResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }
}
