/*
 * Fetches the member price list. request() posts whether the Alipay and WeChat apps are installed,
 * enqueues the call and returns it. The response body goes to parserData, which on code 200 turns
 * the "data" array into a List<MemberPriceModel> for onPostExecute and otherwise reports through
 * onErrorResult.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.MemberPriceModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.pay.PayManager;

import app.config.AppNavigator;

import app.config.WxApiManager;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 会员价格列表请求
 */

public class MemberPriceListRequest extends ResultPostExecute<List<MemberPriceModel>> {

    public Call request() {

        FormBody.Builder formBuilder = new FormBody.Builder();

        // Each flag is sent as "true" or "false". If a lookup throws, the request still goes out
        // with only the fields added before the failure. A failing Alipay check therefore drops
        // both flags, and a failing WeChat check drops only its own.
        try {
            formBuilder.add("isInstallAlipay", String.valueOf(PayManager.getInstance().isAlipayInstalled(AppNavigator.getInstance().getAppContext())));
            formBuilder.add("isInstallWechat", String.valueOf(WxApiManager.getInstance().getWxApi().isWXAppInstalled()));
        } catch (Exception e) {
            e.printStackTrace();
        }


        Call call = MyOkHttp.request("https://api.example/member/price/list", formBuilder.build());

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

    @SuppressWarnings({"unchecked"})
    private void parserData(String json) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(json, ErrorResult.class);

            switch (errorResult.code) {

                case 200:
                    JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
                    // The TypeToken keeps the list's element type available to Gson at runtime. A
                    // missing "data" key gives a null list, which is passed on unchanged.
                    Type type = new TypeToken<List<MemberPriceModel>>() {}.getType();
                    List<MemberPriceModel> list = gson.fromJson(jsonObject.get("data"), type);
                    onPostExecute(list);
                    break;

                default:
                    onErrorResult(errorResult);
                    break;

            }
        } catch (Exception ex) {

            // Any exception above, including a null body or one thrown from onPostExecute, ends
            // here as code -1 with the data_parser_error text.
            ex.printStackTrace();

            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));

        }
    }


}
