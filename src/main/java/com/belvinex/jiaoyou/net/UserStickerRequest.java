/*
 * Loads the default sticker pack list and delivers it as StickerPacksTable rows through the
 * inherited result hooks. request takes no input and enqueues the call. Failures go to
 * requestFailure and response bodies to parserData, which checks the status code before decoding
 * the "data" array.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.db.table.StickerPacksTable;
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

public class UserStickerRequest extends ResultPostExecute<List<StickerPacksTable>> {
    private void parserData(String responseString) {
        try {
            Gson parser = new Gson();

            ErrorResult error = parser.fromJson(responseString, ErrorResult.class);
            // Any code but 200, 401 included, goes straight to onErrorResult.
            if (error.code != 200) {
                onErrorResult(error);
                return;
            }
            JsonObject parserTree = JsonParser.parseString(responseString).getAsJsonObject();
            Type type = new TypeToken<List<StickerPacksTable>>() {
            }.getType();
            // A missing or JSON-null "data" gives onPostExecute a null list. An element that does
            // not match StickerPacksTable throws and becomes the -1 parse error.
            List<StickerPacksTable> userStickers = parser.fromJson(parserTree.get("data"), type);
            onPostExecute(userStickers);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request() {
        // No request body is passed, so the endpoint receives no parameters from this class.
        Call _call = MyOkHttp.request("https://www.apiv1.example/sticke/packs/default", null);
        _call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                UserStickerRequest.this.requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String response) {
                UserStickerRequest.this.parserData(response);
            }
        });
        return _call;
    }
}
