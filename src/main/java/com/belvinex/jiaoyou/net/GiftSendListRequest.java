/*
 * Fetches one page of sent-gift records. request(page, size) posts pageNo and pageSize and
 * enqueues the call, and the callback routes transport failures to requestFailure and the response
 * text to parserData. On envelope code 200 the "data" array becomes a List of GiftRecordModel for
 * onPostExecute. Any other code reaches onErrorResult, and for 401 UserSession first shows its
 * invalid dialog. Parse exceptions become a -1 ErrorResult with the localized parser-error text.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.GiftRecordModel;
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

public class GiftSendListRequest extends ResultPostExecute<List<GiftRecordModel>> {

    public Call request(int page, int size) {
        String url = "https://api.example/users/gift/send/list";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("pageNo", String.valueOf(page));
        // Page and size go as decimal text without range checks, e.g. page 1 with size 10 sends
        // pageNo=1 and pageSize=10.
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
            // The code is held in a local because both the success test and the switch read it.
            int code = errorResult.code;
            if (code == 200) {
                // This instance form of JsonParser builds the same tree as the static parseString
                // used by the other requests.
                JsonObject object = (new JsonParser()).parse(body).getAsJsonObject();
                Type type = new TypeToken<List<GiftRecordModel>>() {
                }.getType();
                onPostExecute((List<GiftRecordModel>) helper.fromJson(object.get("data"), type));
            } else {
                // Only 401 is handled specially, and no return follows it, so a 401 shows the
                // dialog and then still reaches onErrorResult like any other non-200 code.
                switch (code) {
                    case 401:
                        UserSession.getInstance().showInvalidDialog();
                        break;
                }
                onErrorResult(errorResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The try also covers the 401 dialog call, so an exception thrown there is reported as
            // this same -1 parser error.
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }
}
