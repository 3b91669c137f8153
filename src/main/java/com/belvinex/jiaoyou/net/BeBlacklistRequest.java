/*
 * Pages through the list of BeBlacklistTable rows returned by the server. request() encodes the
 * page number and page size as form fields, posts them through MyOkHttp, enqueues the Call with a
 * UICallback and returns it. Transport errors go to requestFailure and response bodies go to
 * parserData. parserData rejects non-200 envelopes via onErrorResult and decodes the data array
 * into a typed list for onPostExecute.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.db.table.BeBlacklistTable;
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

public class BeBlacklistRequest extends ResultPostExecute<List<BeBlacklistTable>> {

    public Call request(int pageNo, int pageSize) {
        FormBody.Builder builder = new FormBody.Builder();
        // Both integers are sent as decimal text with no range check: pageNo 2 and pageSize 20
        // become the fields "2" and "20", and zero or negative values are sent the same way.
        builder.add("pageNo", String.valueOf(pageNo));
        builder.add("pageSize", String.valueOf(pageSize));

        Call call = MyOkHttp.request("https://www.apiv1.example/users/beblacklist/list",builder.build());

        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call,e);
            }

            @Override
            public void onResponseInUi(Call call, String string) {
                parserData(string);
            }
        });

        return call;
    }


    private void parserData(String data) {
        try {
            Gson jsonHelper = new Gson();
            ErrorResult error = jsonHelper.fromJson(data,ErrorResult.class);
            if (error.code != 200) {
                onErrorResult(error);
                return;
            }

            JsonObject dataObject = JsonParser.parseString(data).getAsJsonObject();

            final Type type = new TypeToken<List<BeBlacklistTable>>() {}.getType();
            // Each call yields only the rows of the requested page. A page past the end arrives as
            // whatever the server puts in data, such as an empty array, which gives an empty list.
            List<BeBlacklistTable> itemList = jsonHelper.fromJson(dataObject.get("data"), type);

            onPostExecute(itemList);
        } catch (Exception e) {
            e.printStackTrace();
            // A body that is not valid JSON, or a data value that is not an array, ends here as
            // code -1 with the localized parse-error text.
            onErrorResult(new ErrorResult(-1,AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }


}
