/*
 * Uploads a batch of picture records as a JSON array and receives the saved list back. request()
 * serializes the given PictureModel list with Gson into an application/json body and enqueues it.
 * The UI-thread response is routed to parserData, which decodes data into a PictureModel list on
 * code 200 and also shows the session-invalid dialog on code 401 before it reports the error.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.PictureModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.config.AppNavigator;
import app.config.UserSession;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 添加照片(批量)
 */
public class AddPictureRequest extends ResultPostExecute<List<PictureModel>> {

    private void parserData(String result) {
        try {
            Gson jsonHelper = new Gson();
            ErrorResult errorResult = jsonHelper.fromJson(result, ErrorResult.class);
            int code = errorResult.code;
            if (200 == code) {
                JsonElement jsonTree = JsonParser.parseString(result);
                JsonObject jsonObject = jsonTree.getAsJsonObject();
                JsonElement data = jsonObject.get("data");

                Type listType = new TypeToken<List<PictureModel>>() {
                }.getType();

                List<PictureModel> policyModels = jsonHelper.fromJson(data, listType);
                onPostExecute(policyModels);
            } else {
                //提醒用户重新登录
                if (401 == code) {
                    UserSession.getInstance().showInvalidDialog();
                }
                onErrorResult(errorResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(List<PictureModel> pictureModels) {
        String url = "https://server.example/users/picture/add";
        Gson jsonHelper = new Gson();
        // Gson writes each PictureModel's fields as an object in the array; an empty list gives []
        // and a null list gives the text null.
        String json = jsonHelper.toJson(pictureModels);
        // The charset in the media type makes the JSON string encode as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Call call = MyOkHttp.request(url, body);
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String result) {
                parserData(result);
            }
        });
        return call;
    }
}
