/*
 * Fetches the sticker store home page for a given page size and hands the decoded model to the
 * inherited result hooks. request posts pageSize as a form field and enqueues the call. Transport
 * failures go to requestFailure and response bodies to parserData, which reads the status code
 * first and then decodes the "data" object into the model.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.StickeStoreHomeModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import com.google.gson.JsonParser;
import com.google.gson.Gson;

import app.config.AppNavigator;
import app.config.UserSession;

import okhttp3.Call;
import okhttp3.FormBody;

public class StickeStoreHomeRequest extends ResultPostExecute<StickeStoreHomeModel> {

    private void parserData(String responseString) {
        try {
            Gson parser = new Gson();
            ErrorResult error = parser.fromJson(responseString, ErrorResult.class);
            if (error.code != 200) {
                // A 401 shows the session-invalid dialog first and still falls through to
                // onErrorResult, so callers get the error either way.
                if (error.code == 401) {
                    //登录已失效
                    UserSession.getInstance().showInvalidDialog();
                }
                onErrorResult(error);
                return;
            }
            // The body is parsed a second time as a tree to pull out "data". If that key is
            // absent, Gson returns null and onPostExecute receives null rather than an error.
            StickeStoreHomeModel dataModel = parser.fromJson(JsonParser.parseString(responseString).getAsJsonObject().get("data"), StickeStoreHomeModel.class);
            onPostExecute(dataModel);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * @param pageSize 每页大小
     */
    public Call request(int pageSize) {
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("pageSize", String.valueOf(pageSize));
        Call _call = MyOkHttp.request("https://www.apiv1.example/sticke/store/home", formBody.build());
        _call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                StickeStoreHomeRequest.this.requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String response) {
                StickeStoreHomeRequest.this.parserData(response);
            }
        });
        return _call;
    }
}
