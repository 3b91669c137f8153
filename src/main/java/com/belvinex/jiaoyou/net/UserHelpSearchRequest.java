/*
 * Searches help articles by keyword and returns the matching HelpProblemModel list through the
 * inherited result hooks. request posts the keyword as the only form field and enqueues the call.
 * Transport failures reach requestFailure and bodies reach parserData, which checks the status
 * code and then decodes the "data" array into a typed list.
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

import com.google.gson.JsonParser;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.config.AppNavigator;

import okhttp3.Call;
import okhttp3.FormBody;

public class UserHelpSearchRequest extends ResultPostExecute<List<HelpProblemModel>> {
    private void parserData(String responseString) {
        try {
            Gson parser = new Gson();

            ErrorResult error = parser.fromJson(responseString, ErrorResult.class);
            if (error.code != 200) {
                onErrorResult(error);
                return;
            }
            // The body is parsed again as a tree because the first parse only fed the status
            // check. A body that is not a JSON object throws here and ends in the -1 parse error.
            JsonObject parserTree = JsonParser.parseString(responseString).getAsJsonObject();
            // The anonymous TypeToken subclass keeps the element type past erasure, so Gson builds
            // HelpProblemModel entries rather than generic maps.
            Type type = new TypeToken<List<HelpProblemModel>>() {
            }.getType();
            List<HelpProblemModel> userStickers = parser.fromJson(parserTree
                            .get("data"),
                    type);
            onPostExecute(userStickers);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * @param keyword 关键字
     */
    public Call request(String keyword) {
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("keyword", keyword);
        Call _call = MyOkHttp.request("https://www.apiv1.example/users/help/search", formBody.build());
        _call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                UserHelpSearchRequest.this.requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String response) {
                UserHelpSearchRequest.this.parserData(response);
            }
        });
        return _call;
    }
}
