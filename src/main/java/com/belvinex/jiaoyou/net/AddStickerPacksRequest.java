/*
 * Adds a sticker pack to the user's collection by id and receives the stored StickerPacksTable
 * back. request(id) posts the id as a form field and enqueues the call. The UI-thread response
 * goes to parserData, which decodes data into a StickerPacksTable on code 200, shows the
 * session-invalid dialog on 401, and hands every non-200 code or parse failure to onErrorResult.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.db.table.StickerPacksTable;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.config.AppNavigator;
import app.config.UserSession;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 收藏表情包
 */
public class AddStickerPacksRequest extends ResultPostExecute<StickerPacksTable> {
    private void parserData(String result) {
        try {
            Gson jsonHelper = new Gson();
            ErrorResult errorResult = jsonHelper.fromJson(result, ErrorResult.class);
            int code = errorResult.code;
            if (200 == code) {
                JsonElement jsonTree = JsonParser.parseString(result);
                JsonObject jsonObject = jsonTree.getAsJsonObject();
                JsonElement data = jsonObject.get("data");

                // The result is decoded straight into the local table class, so the names in the
                // server's data object must match its field names for Gson to fill them. Unknown
                // names are skipped, and missing ones keep their defaults.
                StickerPacksTable stickerPacksTable = jsonHelper.fromJson(data,
                        StickerPacksTable.class);
                onPostExecute(stickerPacksTable);
            } else {
                //提醒用户重新登录
                if (401 == code) {
                    UserSession.getInstance().showInvalidDialog();
                }
                onErrorResult(errorResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(long id) {
        String url = "https://server.example/v2/sticke/packs/add";
        FormBody.Builder builder = new FormBody.Builder();
        // The long id is sent in its decimal text form.
        builder.add("id", String.valueOf(id));
        Call call = MyOkHttp.request(url, builder.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String result) {
                parserData(result);
            }
        });
        return call;
    }
}
