/*
 * Fetches one page of received-gift records. request(page, size) posts pageNo and pageSize and
 * enqueues the call, and the callback routes transport failures to requestFailure and the response
 * text to parserData. On envelope code 200 the "data" array becomes a List of GiftIncomeModel for
 * onPostExecute. Any other code reaches onErrorResult, and for code 401 UserSession is first asked
 * to show its invalid dialog. Parse exceptions become a -1 ErrorResult with the localized
 * parser-error message.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.GiftIncomeModel;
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

public class GiftIncomeListRequest extends ResultPostExecute<List<GiftIncomeModel>> {

    public Call request(int page, int size) {
        String url = "https://api.example/users/gift/receive/list";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("pageNo", String.valueOf(page));
        builder.add("pageSize", String.valueOf(size));
        Call call = MyOkHttp.request(url, builder.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String body) {
                parserData(body);
            }
        });
        return call;
    }

    private void parserData(String body) {
        try {
            Gson helper = new Gson();
            ErrorResult errorResult = helper.fromJson(body, ErrorResult.class);
            // The code is kept in a local because both the success test and the switch below read
            // it.
            int code = errorResult.code;
            if (code == 200) {
                JsonObject object = JsonParser.parseString(body).getAsJsonObject();
                Type type = new TypeToken<List<GiftIncomeModel>>() {
                }.getType();
                onPostExecute((List<GiftIncomeModel>) helper.fromJson(object.get("data"), type));
            } else {
                // Only 401 has a case; every other non-200 code skips the switch. No return
                // follows the dialog, so a 401 still reaches onErrorResult. For example, code 401
                // shows the dialog and then reports the error, while 500 only reports it.
                switch (code) {
                    case 401:
                        UserSession.getInstance().showInvalidDialog();
                        break;
                }
                onErrorResult(errorResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Code -1 marks a failure inside this method, such as malformed JSON or an empty body,
            // apart from the codes sent by the server.
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }
}
