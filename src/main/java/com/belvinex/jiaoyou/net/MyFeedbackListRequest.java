/*
 * Loads the feedback list. request() passes no body to MyOkHttp.request and enqueues the call.
 * parserData maps the "data" array of a code 200 response to a List<FeedbackModel> for
 * onPostExecute. On code 401 it shows the session-invalid dialog through UserSession before
 * reporting, and any other code goes to onErrorResult.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.FeedbackModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.config.AppNavigator;
import app.config.UserSession;

import okhttp3.Call;

/**
 * 意见反馈列表
 */

public class MyFeedbackListRequest extends ResultPostExecute<List<FeedbackModel>> {

    public Call request() {

        // No form fields are sent, so this request carries no parameters.
        Call call = MyOkHttp.request("https://api.example/users/feedback/list", null);

        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException ex) {
                requestFailure(call, ex);
            }

            @Override
            public void onResponseInUi(Call call, String json) {
                parserData(json);
            }
        });

        return call;
    }


    private void parserData(String json) {

        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(json, ErrorResult.class);

            switch (errorResult.code) {

                case 200:

                    JsonObject jsonObject = JsonParser.parseString(json).getAsJsonObject();
                    Type type = new TypeToken<List<FeedbackModel>>(){}.getType();
                    List<FeedbackModel> list = gson.fromJson(jsonObject.get("data"), type);
                    onPostExecute(list);
                    break;

                case 401:
                    // The dialog is shown first and the error is still forwarded, so callers get
                    // onErrorResult on 401 as with any other failure code.
                    UserSession.getInstance().showInvalidDialog();
                    onErrorResult(errorResult);
                    break;

                default:
                    onErrorResult(errorResult);
                    break;
            }

        } catch (Exception ex) {
            ex.printStackTrace();


            // Malformed JSON, a null body or an exception thrown by onPostExecute is reported as
            // code -1 with data_parser_error.
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext()
                    .getString(R.string.data_parser_error)));
        }
    }
}
