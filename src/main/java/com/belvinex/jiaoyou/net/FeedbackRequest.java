package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.FeedbackModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import o00oOo.o000OOo_2;
import o00oOo.o00O0O_2;
import o00oOo.oo0o0Oo_2;

import app.config.AppNavigator;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * Submits a feedback entry. The result is the Boolean read from "data".
 */
public class FeedbackRequest extends ResultPostExecute<Boolean> {

    public Call request(FeedbackModel feedbackModel) {
        String url = "https://api.example/users/feedback";
        FormBody.Builder builder = new FormBody.Builder();
        // The model goes out serialized into the single "body" field, so field names come from the
        // model class.
        builder.add("body", new o00O0O_2().OooOoo(feedbackModel));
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
            o00O0O_2 helper = new o00O0O_2();
            ErrorResult errorResult = helper.OooOO0o(body, ErrorResult.class);
            // Only code 200 counts as success. Other codes reach onErrorResult as sent.
            if (errorResult.code == 200) {
                oo0o0Oo_2 object = o000OOo_2.OooO0o(body).OooOoo0();
                // A "data" value that cannot be read as a Boolean throws, and that throw lands in
                // the catch below.
                onPostExecute(object.OoooOOo("data").OooO());
            } else {
                onErrorResult(errorResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }
}
