/*
 * Loads one page of newly listed sticker packs, deserialized straight into StickerPacksTable
 * objects. request() posts pageNo and pageSize and enqueues the call. parserData maps the "data"
 * array of a code 200 response to the list for onPostExecute. It shows the UserSession invalid
 * dialog before reporting 401, and forwards other codes to onErrorResult.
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

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.config.AppNavigator;
import app.config.UserSession;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 新上架表情包
 */

public class NewStickerPacksListRequest extends ResultPostExecute<List<StickerPacksTable>> {

    public Call request(int pageNo, int pageSize) {
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("pageNo", String.valueOf(pageNo));
        // Both page values go out as decimal text; for example, pageNo 1 and pageSize 30 become
        // "1" and "30". Nothing here checks their range.
        formBuilder.add("pageSize", String.valueOf(pageSize));

        Call call = MyOkHttp.request("https://api.example/sticke/store/new", formBuilder.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException ex) {
                requestFailure(call, ex);
            }

            @Override
            public void onResponseInUi(Call call, String json) {
                parserData(json);
            }
        });

        return call;
    }

    @SuppressWarnings({"unchecked"})
    private void parserData(String json) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(json, ErrorResult.class);

            switch (errorResult.code) {

                case 200:
                    JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
                    Type type = new TypeToken<List<StickerPacksTable>>(){}.getType();
                    // Gson fills StickerPacksTable objects directly from the JSON fields, and
                    // nothing is stored here. A missing "data" key gives a null list.
                    List<StickerPacksTable> list = gson.fromJson(jsonObject.get("data"), type);
                    onPostExecute(list);
                    break;

                case 401:
                    // The error is still forwarded after the dialog, so the caller receives
                    // onErrorResult on 401 as well.
                    UserSession.getInstance().showInvalidDialog();
                    onErrorResult(errorResult);
                    break;

                default:
                    onErrorResult(errorResult);
                    break;

            }
        } catch (Exception ex) {

            ex.printStackTrace();

            // Malformed JSON, a null body or an exception from onPostExecute is reported as code
            // -1 with data_parser_error.
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));

        }
    }

}
