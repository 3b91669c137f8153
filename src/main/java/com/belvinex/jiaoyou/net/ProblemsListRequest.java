/*
 * Fetches the help problem list for an id and delivers it as a List<HelpProblemModel>. request
 * posts the id and enqueues the call. The response reaches parserData, which checks the envelope
 * code and then maps the "data" array into the list.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.HelpProblemModel;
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

import okhttp3.Call;
import okhttp3.FormBody;

public class ProblemsListRequest extends ResultPostExecute<List<HelpProblemModel>> {

    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult result = gson.fromJson(data, ErrorResult.class);
            // Unlike the payment requests, a 401 here is reported as a plain error without opening
            // the session-invalid dialog.
            if (result.code != 200) {
                onErrorResult(result);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
            // The TypeToken keeps the element type at runtime; passing List.class alone would
            // leave Gson without HelpProblemModel, and it would build map elements instead.
            Type TYPE = new TypeToken<List<HelpProblemModel>>() {
            }.getType();
            List<HelpProblemModel> helpList = gson.fromJson(jsonObject.get("data"), TYPE);
            onPostExecute(helpList);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int id) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", String.valueOf(id));
        Call call = MyOkHttp.request("https://www.apiv1.example/users/help/problems", builder.build());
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
