/*
 * Loads one page of recommended pictures and delivers them as a List<RecommendPictureModel>.
 * request sends the page number and size as form fields and enqueues the call. parserData reads
 * the envelope code and shows the session-invalid dialog on 401. Otherwise it decodes the "data"
 * array through a TypeToken, so the list holds typed models.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.RecommendPictureModel;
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

import app.config.AppNavigator;
import app.config.UserSession;

import okhttp3.Call;
import okhttp3.FormBody;

public class RecommendPictureRequest extends ResultPostExecute<List<RecommendPictureModel>> {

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
            // The generic type is built on each parse; it captures List<RecommendPictureModel> so
            // Gson creates model objects instead of maps.
            Type TYPE = new TypeToken<List<RecommendPictureModel>>() {
            }.getType();
            List<RecommendPictureModel> appModels = gson.fromJson(jsonObject.get("data"), TYPE);
            onPostExecute(appModels);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * pageNo and pageSize are sent exactly as given, for example 2 and 20 become "2" and "20";
     * this code neither checks them nor knows whether pages start at 0 or 1.
     */
    public Call request(int pageNo, int pageSize) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("pageNo", String.valueOf(pageNo));
        builder.add("pageSize", String.valueOf(pageSize));
        Call call = MyOkHttp.request("https://www.apiv1.example/main/recommend/picture/list", builder.build());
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
