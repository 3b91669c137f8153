/*
 * Fetches one user's profile by uid and delivers it as a UsersModel through the inherited result
 * hooks. request posts the uid as a form field and enqueues the call. Failures reach
 * requestFailure and bodies reach parserData, which returns the server's error for any code but
 * 200 and otherwise decodes "data" into the model.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.UsersModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import com.google.gson.JsonParser;
import com.google.gson.Gson;

import app.config.AppNavigator;

import okhttp3.Call;
import okhttp3.FormBody;

public class UsersInfoRequest extends ResultPostExecute<UsersModel> {
    private void parserData(String responseString) {
        try {
            Gson parser = new Gson();
            ErrorResult error = parser.fromJson(responseString, ErrorResult.class);
            if (error.code != 200) {
                onErrorResult(error);
                return;
            }
            // If "data" is absent the model is null, not an error. Malformed JSON or a mismatched
            // field type throws, and the catch reports a -1 parse error.
            UsersModel dataModel = parser.fromJson(JsonParser.parseString(responseString).getAsJsonObject().get("data"), UsersModel.class);
            onPostExecute(dataModel);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * @param uid 用户ID
     */
    public Call request(int uid) {
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("uid", String.valueOf(uid));
        Call _call = MyOkHttp.request("https://www.apiv1.example/users/info", formBody.build());
        _call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                UsersInfoRequest.this.requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String response) {
                UsersInfoRequest.this.parserData(response);
            }
        });
        // The returned Call is already enqueued, so the caller can cancel it but not execute it
        // again.
        return _call;
    }
}
