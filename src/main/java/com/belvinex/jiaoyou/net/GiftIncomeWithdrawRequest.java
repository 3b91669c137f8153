/*
 * Requests a withdrawal of gift income and returns the WalletModel from the reply. request(money)
 * posts the amount as a form field and enqueues the call. The callback routes transport failures
 * to requestFailure and the response text to parserData. On envelope code 200 parserData maps
 * "data" into a WalletModel for onPostExecute. Other codes go to onErrorResult, and parse
 * exceptions are reported as code -1 with the localized parser-error message.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.WalletModel;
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

public class GiftIncomeWithdrawRequest extends ResultPostExecute<WalletModel> {

    public Call request(double money) {
        String url = "https://api.example/users/gift/income/withdraw";
        FormBody.Builder builder = new FormBody.Builder();
        // String.valueOf on a double keeps a decimal point for whole numbers and may switch to
        // exponent form. So 100 becomes "100.0", 12.5 stays "12.5" and 10000000 becomes "1.0E7",
        // and that text is what the server receives.
        builder.add("money", String.valueOf(money));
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
            if (errorResult.code == 200) {
                JsonObject object = JsonParser.parseString(body).getAsJsonObject();
                onPostExecute(helper.fromJson(object.get("data"), WalletModel.class));
            } else {
                onErrorResult(errorResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }
}
