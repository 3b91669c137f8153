/*
 * Loads the conversation terms for one peer. request sends toAccount as a form field and enqueues
 * the call; the body goes to parserData and a transport failure goes to requestFailure. Only a 200
 * envelope has its data member decoded into a ChatConversationInfoModel.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.ChatConversationInfoModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import app.config.AppNavigator;
import app.constant.ApiUrls;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 会话信息: the chat terms (coins, free count, freeze) between the login user and toAccount.
 */
public class ChatConversationInfoRequest extends ResultPostExecute<ChatConversationInfoModel> {

    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            // A non-200 envelope is forwarded whole, so the caller sees the server's own code.
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            Type type = new TypeToken<ChatConversationInfoModel>() {
            }.getType();
            // If data is missing or is JSON null, Gson yields null, and onPostExecute receives
            // null rather than an error.
            ChatConversationInfoModel data = gson.fromJson(JsonParser.parseString(result).getAsJsonObject().get("data"), type);
            onPostExecute(data);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int toAccount) {
        FormBody.Builder builder = new FormBody.Builder();
        // The int is sent as its decimal text; for example, 1001 becomes "1001".
        builder.add("toAccount", String.valueOf(toAccount));
        Call call = MyOkHttp.request(ApiUrls.conversationInfoUrl, builder.build());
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
