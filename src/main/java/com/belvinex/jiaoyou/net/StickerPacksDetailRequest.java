/*
 * Loads one sticker pack by numeric id and delivers it as a StickerPacksTable through the
 * inherited result hooks. request sends the id as a form field and enqueues the call, routing
 * transport failures to requestFailure and bodies to parserData. parserData checks the status
 * code, then maps the "data" object onto the table class.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.db.table.StickerPacksTable;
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

public class StickerPacksDetailRequest extends ResultPostExecute<StickerPacksTable> {

    private void parserData(String responseString) {
        try {
            Gson parser = new Gson();
            ErrorResult error = parser.fromJson(responseString, ErrorResult.class);
            // Non-200 codes go back to the caller unchanged, and a 401 first raises the
            // session-invalid dialog.
            if (error.code != 200) {
                if (error.code == 401) {
                    //登录已失效
                    UserSession.getInstance().showInvalidDialog();
                }
                onErrorResult(error);
                return;
            }
            // Unreadable JSON, or a body that is not an object, throws and is turned into a -1
            // parse error by the catch. An absent "data" yields null instead.
            StickerPacksTable dataModel = parser.fromJson(JsonParser.parseString(responseString).getAsJsonObject().get("data"), StickerPacksTable.class);
            onPostExecute(dataModel);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * @param id 贴纸包ID
     */
    public Call request(int id) {
        FormBody.Builder formBody = new FormBody.Builder();
        // The int id travels as text, so id 42 is sent as "42".
        formBody.add("id", String.valueOf(id));
        Call _call = MyOkHttp.request("https://www.apiv1.example/sticke/packs/detail", formBody.build());
        _call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                StickerPacksDetailRequest.this.requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String response) {
                StickerPacksDetailRequest.this.parserData(response);
            }
        });
        return _call;
    }
}
