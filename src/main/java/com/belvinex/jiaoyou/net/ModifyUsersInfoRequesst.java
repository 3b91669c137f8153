/*
 * Sends an edited user profile and delivers the profile the server returns. request() serializes
 * the whole UsersLoginModel with Gson into a JSON body, enqueues the call and passes the response
 * to parserData. On code 200, parserData maps "data" back to a UsersLoginModel for onPostExecute;
 * otherwise it forwards the ErrorResult to onErrorResult.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.config.AppNavigator;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ModifyUsersInfoRequesst extends ResultPostExecute<UsersLoginModel> {

    public Call request(UsersLoginModel model) {

        // Gson omits null fields by default, so unset properties are left out of the body. A null
        // model serializes to the text null.
        String jsonBody = new Gson().toJson(model);

        MediaType json = MediaType.parse("application/json; charset=utf-8");
        // Unlike the form-based requests, this body is JSON with an explicit UTF-8 charset.
        Call call = MyOkHttp.request("https://api.example/users/modify", RequestBody.create(json, jsonBody));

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

    private void parserData(String json) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(json, ErrorResult.class);

            switch (errorResult.code) {

                case 200:
                    JsonObject jsonObject = JsonParser.parseString(json).getAsJsonObject();
                    // A missing "data" key yields a null model, which is passed on as is.
                    UsersLoginModel usersLoginModel = gson.fromJson(jsonObject.get("data"), UsersLoginModel.class);
                    onPostExecute(usersLoginModel);
                    break;

                default:
                    onErrorResult(errorResult);
                    break;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            // Malformed JSON, a null body or an exception from onPostExecute is reported as code
            // -1 with data_parser_error.
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext()
                    .getString(R.string.data_parser_error)));
        }
    }

}
