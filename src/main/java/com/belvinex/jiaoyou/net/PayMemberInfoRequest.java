/*
 * Fetches membership payment details for the given id, following the same flow as the coin request
 * but against the member endpoint. request() posts the id and enqueues the call. parserData
 * delivers the "data" of a code 200 response as a PayModel to onPostExecute. It shows the
 * UserSession invalid dialog before reporting 401, and forwards other codes to onErrorResult.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.PayModel;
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

/**
 * 会员支付信息
 */

public class PayMemberInfoRequest extends ResultPostExecute<PayModel> {

    public Call request(int id) {


        FormBody.Builder formBuilder = new FormBody.Builder();
        // The id is sent as decimal text; for example, 3 becomes "3".
        formBuilder.add("id", String.valueOf(id));

        Call call = MyOkHttp.request("https://api.example/pay/member/info", formBuilder.build());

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
            // The body is read twice: into ErrorResult for the code, then as a tree so that only
            // "data" becomes the PayModel. A null body makes errorResult null and throws at the
            // switch.
            ErrorResult errorResult = gson.fromJson(json, ErrorResult.class);

            switch (errorResult.code) {

                case 200:
                    JsonObject jsonObject = JsonParser.parseString(json).getAsJsonObject();
                    PayModel payModel = gson.fromJson(jsonObject.get("data"), PayModel.class);
                    onPostExecute(payModel);
                    break;

                case 401:
                    UserSession.getInstance().showInvalidDialog();
                    onErrorResult(errorResult);
                    break;

                default:
                    onErrorResult(errorResult);
                    break;

            }
        } catch (Exception ex) {

            // Such failures are reported as code -1 with data_parser_error, including exceptions
            // thrown by onPostExecute.
            ex.printStackTrace();


            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));

        }
    }

}
