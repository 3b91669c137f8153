/*
 * Requests the wallet balance with no parameters and delivers it as a WalletModel through the
 * inherited result hooks. request enqueues the call without a body. Failures go to requestFailure
 * and bodies to parserData, which checks the status code and then decodes "data".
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

import app.config.AppNavigator;

import okhttp3.Call;

/**
 * 钱包余额
 */
public class UsersWalletBalanceRequest extends ResultPostExecute<WalletModel> {
    private void parserData(String responseString) {
        try {
            Gson parser = new Gson();
            ErrorResult error = parser.fromJson(responseString, ErrorResult.class);
            // Any code but 200 reaches onErrorResult unchanged, and a 401 raises no dialog here.
            if (error.code != 200) {
                onErrorResult(error);
                return;
            }
            // An absent "data" gives a null WalletModel. Malformed JSON or type mismatches throw
            // and become the -1 parse error from the catch.
            WalletModel dataModel = parser.fromJson(JsonParser.parseString(responseString).getAsJsonObject().get("data"), WalletModel.class);
            onPostExecute(dataModel);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request() {
        Call _call = MyOkHttp.request("https://www.apiv1.example/users/wallet/balance", null);
        _call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                UsersWalletBalanceRequest.this.requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String response) {
                UsersWalletBalanceRequest.this.parserData(response);
            }
        });
        return _call;
    }
}
