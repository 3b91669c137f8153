/*
 * Loads one page of nearby recommended users. request() posts pageNo and pageSize as form fields
 * and enqueues the call. parserData turns the "data" array of a code 200 response into a
 * List<UsersRecommendModel> for onPostExecute. On 401 it shows the UserSession invalid dialog and
 * then reports, and for any other code it forwards the ErrorResult to onErrorResult.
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

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.config.AppNavigator;
import app.config.UserSession;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 附近推荐用户列表
 */
public class NearbyUsersRecommendRequest extends ResultPostExecute<List<UsersRecommendModel>> {

    public Call request(int pageNo, int pageSize) {

        FormBody.Builder formBuilder = new FormBody.Builder();
        // Paging values are sent as given, with no range check; for example, request(2, 20) posts
        // pageNo=2 and pageSize=20.
        formBuilder.add("pageNo", String.valueOf(pageNo));
        formBuilder.add("pageSize", String.valueOf(pageSize));

        Call call = MyOkHttp.request("https://api.example/main/recommend/users/nearby/list", formBuilder.build());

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

                    JsonObject jsonObject = JsonParser.parseString(json).getAsJsonObject();
                    // The anonymous TypeToken subclass carries List<UsersRecommendModel> to Gson
                    // at runtime. A missing "data" key gives a null list, not an empty one.
                    Type type = new TypeToken<List<UsersRecommendModel>>() {}.getType();
                    List<UsersRecommendModel> list = gson.fromJson(jsonObject.get("data"), type);
                    onPostExecute(list);
                    break;

                case 401:
                    UserSession.getInstance().showInvalidDialog();
                    onErrorResult(errorResult);
                    break;

                default:
                    onErrorResult(errorResult);
                    break;

            }
        } catch (Exception ex) {

            // Any exception in the try, from a null body to one thrown by onPostExecute, is
            // reported as code -1 with data_parser_error.
            ex.printStackTrace();

            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));

        }
    }

}
