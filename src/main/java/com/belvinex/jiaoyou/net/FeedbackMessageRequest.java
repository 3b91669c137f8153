/*
 * Sends a feedback message and returns the message model from the reply. The whole model is
 * serialized to JSON and posted as a single "body" form field. The enqueued callback passes
 * transport failures to requestFailure and the response text to parserData. On envelope code 200
 * parserData maps "data" into a FeedbackMessageModel for onPostExecute. Other codes go to
 * onErrorResult, and any parse exception becomes a -1 error with the localized parser-error
 * message.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.FeedbackMessageModel;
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

public class FeedbackMessageRequest extends ResultPostExecute<FeedbackMessageModel> {

    public Call request(FeedbackMessageModel feedbackMessageModel) {
        String url = "https://api.example/users/feedback/message";
        FormBody.Builder builder = new FormBody.Builder();
        // Gson leaves out null fields by default, so unset members of the model are absent from
        // the JSON rather than sent as null.
        builder.add("body", new Gson().toJson(feedbackMessageModel));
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
            // The code compared here is the one read from the response body, so a non-200 value
            // still arrives through onResponseInUi and ends in onErrorResult.
            if (errorResult.code == 200) {
                JsonObject object = JsonParser.parseString(body).getAsJsonObject();
                onPostExecute(helper.fromJson(object.get("data"), FeedbackMessageModel.class));
            } else {
                onErrorResult(errorResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }
}
