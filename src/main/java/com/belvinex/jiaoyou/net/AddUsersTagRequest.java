/*
 * Attaches a batch of tags to the current user. request() reduces the given UsersTagModel list to
 * its ids, sends them as a JSON array and enqueues the call. The UI-thread response reaches
 * parserData, which decodes data into the list of tags on code 200 and forwards the ErrorResult on
 * any other code, first prompting a re-login when the code is 401.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.UsersTagModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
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
 * 添加用户标签(批量)
 */
public class AddUsersTagRequest extends ResultPostExecute<List<UsersTagModel>> {

    private void parserData(String result) {
        try {
            Gson jsonHelper = new Gson();
            ErrorResult errorResult = jsonHelper.fromJson(result, ErrorResult.class);
            int code = errorResult.code;
            if (200 == code) {
                // The instance parse method yields the same tree that JsonParser.parseString gives
                // in the other requests.
                JsonElement jsonTree = new JsonParser().parse(result);
                JsonObject jsonObject = jsonTree.getAsJsonObject();
                JsonElement data = jsonObject.get("data");

                Type listType = new TypeToken<List<UsersTagModel>>() {
                }.getType();

                // If data is absent, Gson returns null, and that null is delivered as the result.
                List<UsersTagModel> usersTagModels = jsonHelper.fromJson(data, listType);
                onPostExecute(usersTagModels);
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

    public Call request(List<UsersTagModel> usersTagModels) {
        String url = "https://server.example/users/tag/add";
        // Only the ids are sent, so the other UsersTagModel fields are ignored. For tags with ids
        // 3 and 7 the body is [3,7], and an empty list gives [].
        List<Integer> tagIds = new ArrayList<>();
        for (UsersTagModel usersTagModel : usersTagModels) {
            // A null list or a null element makes this loop throw before any call is made.
            tagIds.add(usersTagModel.id);
        }
        Gson jsonHelper = new Gson();
        String json = jsonHelper.toJson(tagIds);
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
