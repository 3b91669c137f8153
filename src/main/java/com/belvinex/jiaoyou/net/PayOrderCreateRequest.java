/*
 * Creates a payment order on the server for a product id and pay code, and hands back the decoded
 * order. request builds the form, picks the coin or member endpoint and enqueues the call. The
 * UICallback passes the response to parserData, which either delivers a PayOrderModel through
 * onPostExecute or reports an ErrorResult through onErrorResult. A 401 response also opens the
 * session-invalid dialog before the error is reported.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.PayOrderModel;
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

public class PayOrderCreateRequest extends ResultPostExecute<PayOrderModel> {

    /**
     * The body is read twice: first as ErrorResult only to check code, then as a tree to pull out
     * the "data" member. Any exception, such as malformed JSON or a missing body, becomes code -1
     * with the localized parse-error text.
     */
    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult result = gson.fromJson(data, ErrorResult.class);
            if (result.code != 200) {
                if (result.code == 401) {
                    UserSession.getInstance().showInvalidDialog();
                }
                onErrorResult(result);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
            PayOrderModel payOrderModel = gson.fromJson(jsonObject.get("data"), PayOrderModel.class);
            onPostExecute(payOrderModel);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int pid, String payCode, int freeCoinOrMembership) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("pid", String.valueOf(pid));
        builder.add("payCode", payCode);
        String url;
        if (freeCoinOrMembership == 1) {
            url = "https://www.apiv1.example/coin/order/create";
        } else {
            url = "https://www.apiv1.example/member/order/create";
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
