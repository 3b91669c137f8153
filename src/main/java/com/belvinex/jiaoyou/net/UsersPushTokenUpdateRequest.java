/*
 * Uploads push-token details as a JSON body and returns the server's UsersPushTokenModel through
 * the inherited result hooks. request serializes the model with Gson and enqueues the call.
 * Failures go to requestFailure and bodies to parserData, which checks the status code before
 * decoding "data".
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.UsersPushTokenModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import com.google.gson.JsonParser;
import com.google.gson.Gson;

import app.config.AppNavigator;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UsersPushTokenUpdateRequest extends ResultPostExecute<UsersPushTokenModel> {
    private void parserData(String responseString) {
        try {
            Gson parser = new Gson();
            ErrorResult error = parser.fromJson(responseString, ErrorResult.class);
            // Every code but 200, 401 included, is handed to onErrorResult as received.
            if (error.code != 200) {
                onErrorResult(error);
                return;
            }
            // A missing "data" yields a null model passed to onPostExecute.
            UsersPushTokenModel data = parser.fromJson(JsonParser.parseString(responseString).getAsJsonObject().get("data"), UsersPushTokenModel.class);
            onPostExecute(data);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * @param model 推送令牌信息，以 JSON 发送
     */
    public Call request(UsersPushTokenModel model) {
        // Unlike the form-based requests, this body is the model serialized to JSON and sent with
        // a UTF-8 JSON media type. A null model is serialized as the text null.
        Call _call = MyOkHttp.request("https://www.apiv1.example/users/push/token/update",
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(model)));
        _call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                UsersPushTokenUpdateRequest.this.requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String response) {
                UsersPushTokenUpdateRequest.this.parserData(response);
            }
        });
        return _call;
    }
}
