/*
 * Downloads all user tag categories and converts them to UsersTagCategoryModel objects. request()
 * creates the Call through MyOkHttp without a body, registers a UICallback and returns the Call
 * while the request runs. The callback routes a transport failure to requestFailure and a body
 * string to parserData. parserData validates the status code, extracts the data array with a
 * runtime-typed TypeToken, and hands the list to onPostExecute. It falls back to an ErrorResult
 * with code -1 when parsing throws.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.UsersTagCategoryModel;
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

public class AllUsersTagRequest extends ResultPostExecute<List<UsersTagCategoryModel>> {

    public Call request() {
        Call call = MyOkHttp.request("https://www.apiv1.example/users/tag/all",null);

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

            // The raw string is parsed again as a tree so that only the data member is handed to
            // Gson. The envelope fields around it are ignored here.
            JsonObject dataObject = JsonParser.parseString(data).getAsJsonObject();
            final Type type = new TypeToken<List<UsersTagCategoryModel>>() {}.getType();
            // A data value that is an object or a string, not an array, makes Gson throw. The
            // catch reports that case as a parse error.
            List<UsersTagCategoryModel> itemList = jsonHelper.fromJson(dataObject.get("data"), type);

            onPostExecute(itemList);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1,AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }


}
