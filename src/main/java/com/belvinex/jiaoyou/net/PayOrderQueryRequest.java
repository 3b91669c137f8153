/*
 * Asks the server for the state of an existing payment order by its order number and returns the
 * decoded PayQueryModel. request posts orderSn to the coin or member query endpoint and enqueues
 * it. The UICallback passes the raw body to parserData, which reports either the model through
 * onPostExecute or an ErrorResult through onErrorResult.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.PayQueryModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.config.AppNavigator;
import app.config.UserSession;

import okhttp3.Call;
import okhttp3.FormBody;

public class PayOrderQueryRequest extends ResultPostExecute<PayQueryModel> {

    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult result = gson.fromJson(data, ErrorResult.class);
            if (result.code != 200) {
                // A 401 shows the session-invalid dialog and still falls through to onErrorResult,
                // so the caller sees the error as well.
                if (result.code == 401) {
                    UserSession.getInstance().showInvalidDialog();
                }
                onErrorResult(result);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
            PayQueryModel payQueryModel = gson.fromJson(jsonObject.get("data"), PayQueryModel.class);
            onPostExecute(payQueryModel);
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure is reported as code -1 with the localized parse-error text rather
            // than thrown into the callback.
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(String orderSn, int freeCoinOrMembership) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("orderSn", orderSn);
        String url;
        // Only the value 1 selects the coin query endpoint; 0, 2 or any other value goes to the
        // member one.
        if (freeCoinOrMembership == 1) {
            url = "https://www.apiv1.example/coin/order/query";
        } else {
            url = "https://www.apiv1.example/member/order/query";
        }
        Call call = MyOkHttp.request(url, builder.build());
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
