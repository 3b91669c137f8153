/*
 * Loads a page of recommended users and delivers them as a UsersRecommendModel list through the
 * inherited result hooks. request posts the page number and size as form fields and enqueues the
 * call. Failures go to requestFailure and bodies to parserData, which checks the status code,
 * shows the session-invalid dialog on 401, then decodes the "data" array into a typed list.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.UsersRecommendModel;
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
import app.config.UserSession;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 推荐用户列表
 */
public class UsersRecommendRequest extends ResultPostExecute<List<UsersRecommendModel>> {

    private void parserData(String responseString) {
        try {
            Gson parser = new Gson();
            ErrorResult error = parser.fromJson(responseString, ErrorResult.class);
            if (error.code != 200) {
                // The dialog comes before onErrorResult and does not replace it, so callers still
                // receive the 401 error.
                if (error.code == 401) {
                    //登录已失效
                    UserSession.getInstance().showInvalidDialog();
                }
                onErrorResult(error);
                return;
            }
            JsonObject parserTree = JsonParser.parseString(responseString).getAsJsonObject();
            // The TypeToken subclass preserves the list's element type, so each entry becomes a
            // UsersRecommendModel.
            Type type = new TypeToken<List<UsersRecommendModel>>() {
            }.getType();
            List<UsersRecommendModel> dataModel = parser.fromJson(parserTree.get("data"), type);
            onPostExecute(dataModel);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * @param pageNo   当前页码
     * @param pageSize 每页大小
     */
    public Call request(int pageNo, int pageSize) {
        FormBody.Builder formBody = new FormBody.Builder();
        // Both paging values are sent as text, so pageNo 2 with pageSize 20 posts the fields
        // pageNo=2 and pageSize=20.
        formBody.add("pageNo", String.valueOf(pageNo));
        formBody.add("pageSize", String.valueOf(pageSize));
        Call _call = MyOkHttp.request("https://www.apiv1.example/main/recommend/users/list", formBody.build());
        _call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                UsersRecommendRequest.this.requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String response) {
                UsersRecommendRequest.this.parserData(response);
            }
        });
        return _call;
    }
}
