/*
 * Retrieves all job categories as JobCategoryModel objects. request() hands back the enqueued Call
 * straight away, and the work finishes later in the UICallback. There, failures reach
 * requestFailure and response bodies reach parserData. parserData checks the status code in the
 * envelope, decodes the data field into a typed list, and reports through onErrorResult or
 * onPostExecute.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.JobCategoryModel;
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

public class AllJobsRequest extends ResultPostExecute<List<JobCategoryModel>> {

    public Call request() {
        Call call = MyOkHttp.request("https://www.apiv1.example/job/all",null);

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
            // If the body yields no ErrorResult object, reading error.code below throws, and the
            // catch reports a parse error instead of a server error.
            ErrorResult error = jsonHelper.fromJson(data,ErrorResult.class);
            if (error.code != 200) {
                onErrorResult(error);
                return;
            }

            JsonObject dataObject = JsonParser.parseString(data).getAsJsonObject();
            // A TypeToken is needed because the target is a parameterized list. Erasure would
            // otherwise leave Gson without the element type.
            final Type type = new TypeToken<List<JobCategoryModel>>() {}.getType();
            List<JobCategoryModel> itemList = jsonHelper.fromJson(dataObject.get("data"), type);

            onPostExecute(itemList);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1,AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }


}
