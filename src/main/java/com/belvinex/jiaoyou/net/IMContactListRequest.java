/*
 * Fetches contact rows for a list of user ids. Unlike the form-based requests, request sends the
 * ids as a JSON array body and enqueues the call. parserData then decodes the data array of a 200
 * envelope into IMContactTable objects.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.db.table.IMContactTable;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import app.config.AppNavigator;
import app.constant.ApiUrls;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 联系人列表: the contact rows (nickname, avatar, member flag) of the given users.
 */
public class IMContactListRequest extends ResultPostExecute<List<IMContactTable>> {

    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            // A non-200 envelope is forwarded unchanged, and the contacts are not decoded.
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            Type type = new TypeToken<List<IMContactTable>>() {
            }.getType();
            // Gson builds IMContactTable rows from the data array; a missing data member gives
            // null instead of a list.
            List<IMContactTable> data = gson.fromJson(JsonParser.parseString(result).getAsJsonObject().get("data"), type);
            onPostExecute(data);
        } catch (Exception e) {
            e.printStackTrace();
            // Malformed bodies, for example a plain-text body, end here with code -1 and the
            // localized message.
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * An empty list is sent as [] and a null list as the JSON literal null; neither is rejected
     * here.
     */
    public Call request(List<Integer> uids) {
        // The uids go out as a JSON array, e.g. [1001,1002].
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(uids));
        Call call = MyOkHttp.request(ApiUrls.contactListUrl, body);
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
