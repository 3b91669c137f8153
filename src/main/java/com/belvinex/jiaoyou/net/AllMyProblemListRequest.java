/*
 * Requests the user's full problem list and decodes it into MyProblemModel items. The call is
 * enqueued with a UICallback and returned at once. Network failures go to requestFailure, and
 * response text goes to parserData. parserData treats the body as an envelope with a code and a
 * data field: a non-200 code goes back through onErrorResult, while a 200 code has its data array
 * typed and passed to onPostExecute.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.MyProblemModel;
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

public class AllMyProblemListRequest extends ResultPostExecute<List<MyProblemModel>> {

    public Call request() {
        // The second argument is null, so no form fields go with this request.
        Call call = MyOkHttp.request("https://www.apiv1.example/myproblem/all",null);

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
            // The check compares against 200 exactly. A reply such as code 0 or 201 is therefore
            // reported as an error, not parsed.
            if (error.code != 200) {
                onErrorResult(error);
                return;
            }

            JsonObject dataObject = JsonParser.parseString(data).getAsJsonObject();
            final Type type = new TypeToken<List<MyProblemModel>>() {}.getType();
            List<MyProblemModel> itemList = jsonHelper.fromJson(dataObject.get("data"), type);

            onPostExecute(itemList);
        } catch (Exception e) {
            // The stack trace is printed before the caller sees code -1 with the localized
            // parse-error string from the application context.
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1,AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }


}
