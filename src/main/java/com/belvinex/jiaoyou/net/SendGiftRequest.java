/*
 * Sends a gift to a user and returns the SendGiftModel from the reply. request posts the user id
 * and gift id and enqueues the call. The UICallback passes the body to parserData, which delivers
 * the decoded model through onPostExecute or an ErrorResult through onErrorResult.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.SendGiftModel;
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

public class SendGiftRequest extends ResultPostExecute<SendGiftModel> {

    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult result = gson.fromJson(data, ErrorResult.class);
            // Any non-200 code, including 401, goes straight to onErrorResult without the
            // session-invalid dialog.
            if (result.code != 200) {
                onErrorResult(result);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
            SendGiftModel giftsModel = gson.fromJson(jsonObject.get("data"), SendGiftModel.class);
            onPostExecute(giftsModel);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int uid, int giftId) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("uid", String.valueOf(uid));
        // The gift id goes in a field named "id", next to "uid" for the user. Swapping the two int
        // arguments would still compile and send a well-formed but different request.
        builder.add("id", String.valueOf(giftId));
        Call call = MyOkHttp.request("https://www.apiv1.example/gift/send", builder.build());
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
