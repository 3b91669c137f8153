/*
 * Sends a heartbeat telling the server whether the app is currently in the foreground and reports
 * the boolean the server returns. request reads the foreground state at call time, posts it and
 * enqueues the call. parserData checks the envelope code and then reads "data" as a boolean for
 * onPostExecute.
 */
package com.belvinex.jiaoyou.net;

import com.blankj.utilcode.util.AppUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.config.AppNavigator;

import okhttp3.Call;
import okhttp3.FormBody;

public class SendAppHeartbeatRequest extends ResultPostExecute<Boolean> {

    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult result = gson.fromJson(data, ErrorResult.class);
            // A 401 here is reported without the session-invalid dialog.
            if (result.code != 200) {
                onErrorResult(result);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
            // A "data" value that is missing or not a primitive makes this throw, and the catch
            // reports it as code -1.
            Boolean isSuccess = jsonObject.get("data").getAsBoolean();
            onPostExecute(isSuccess);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request() {
        FormBody.Builder builder = new FormBody.Builder();
        // The boolean is sent as the text "true" or "false".
        builder.add("isAppForeground", String.valueOf(AppUtils.isAppForeground()));
        Call call = MyOkHttp.request("https://www.apiv1.example/users/app/heartbeat/send", builder.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String response) {
                parserData(response);
            }
        });
        return call;
    }

}
