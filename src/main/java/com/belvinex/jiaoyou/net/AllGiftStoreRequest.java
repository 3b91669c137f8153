/*
 * Loads every gift-store entry from the server as a list of GiftStoreModel. The Call comes from
 * MyOkHttp with no form body and is enqueued with a UICallback. Its failure branch forwards to
 * requestFailure, and its response branch feeds the raw string to parserData. parserData parses
 * that string twice: once into ErrorResult to check the status code, and once as a JSON tree to
 * pull out the data array.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.GiftStoreModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.reflect.TypeToken;

import com.google.gson.JsonParser;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.config.AppNavigator;

import okhttp3.Call;

public class AllGiftStoreRequest extends ResultPostExecute<List<GiftStoreModel>> {

    public Call request() {
        Call call = MyOkHttp.request("https://www.apiv1.example/gift/store/all",null);

        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call,e);
            }

            @Override
            public void onResponseInUi(Call call, String string) {
                parserData(string);
            }
        });

        return call;
    }


    private void parserData(String data) {
        try {
            Gson jsonHelper = new Gson();
            ErrorResult error = jsonHelper.fromJson(data,ErrorResult.class);
            if (error.code != 200) {
                onErrorResult(error);
                return;
            }

            JsonObject dataObject = JsonParser.parseString(data).getAsJsonObject();
            final Type type = new TypeToken<List<GiftStoreModel>>() {}.getType();
            // Gson returns null for a missing element, so a 200 reply without a data field reaches
            // onPostExecute as null, not as an empty list.
            List<GiftStoreModel> itemList = jsonHelper.fromJson(dataObject.get("data"), type);

            onPostExecute(itemList);
        } catch (Exception e) {
            // Any exception in the block is logged and turned into an ErrorResult with code -1 and
            // the localized parse-error text. This includes a body that is not a JSON object.
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1,AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }


}
