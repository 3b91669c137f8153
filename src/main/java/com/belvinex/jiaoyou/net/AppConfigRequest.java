/*
 * Retrieves the application configuration as a single ConfigModel. The Call is created by MyOkHttp
 * with no form body, enqueued with a UICallback and returned without blocking. A failed transport
 * reaches requestFailure. A response body is parsed by parserData, which forwards a non-200
 * envelope through onErrorResult and otherwise maps the data object onto ConfigModel for
 * onPostExecute.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.ConfigModel;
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

public class AppConfigRequest extends ResultPostExecute<ConfigModel> {

    public Call request() {
        Call call = MyOkHttp.request("https://www.apiv1.example/config/app/all",null);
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
            // For example, a reply carrying code 403 is handed to onErrorResult unchanged,
            // together with whatever message Gson read into the ErrorResult.
            if (error.code != 200) {
                onErrorResult(error);
                return;
            }

            JsonObject dataObject = JsonParser.parseString(data).getAsJsonObject();
            // Gson fills only the ConfigModel fields it finds in data. Missing members keep their
            // default values.
            ConfigModel item = jsonHelper.fromJson(dataObject.get("data"),ConfigModel.class);

            onPostExecute(item);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1,AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

}
