/*
 * Fetches the app information record and decodes its data field into one AppInfoModel. request()
 * builds a bodiless Call through MyOkHttp, enqueues it with a UICallback and returns it
 * immediately. The callback sends transport failures to requestFailure and response text to
 * parserData. parserData checks the envelope's code, then either reports the ErrorResult or
 * deserializes the single object and passes it to onPostExecute.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.AppInfoModel;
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

public class AppConfigInfoRequest extends ResultPostExecute<AppInfoModel> {

    public Call request() {
        Call call = MyOkHttp.request("https://www.apiv1.example/app/config/info",null);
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
            // A plain class literal is enough here because the target is not generic. If data is
            // absent, Gson returns null and that null is posted.
            AppInfoModel item = jsonHelper.fromJson(dataObject.get("data"),AppInfoModel.class);

            onPostExecute(item);
        } catch (Exception e) {
            e.printStackTrace();
            // Parse failures and runtime errors after the status check end here, with code -1.
            onErrorResult(new ErrorResult(-1,AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

}
