/*
 * Asks the server to unbind a linked account of the given type and returns the resulting
 * UsersSsoModel through the inherited result hooks. request posts the type code as a form field
 * and enqueues the call. Failures go to requestFailure and bodies to parserData, which rejects
 * non-200 codes before decoding "data".
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.UsersSsoModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import com.google.gson.JsonParser;
import com.google.gson.Gson;

import app.config.AppNavigator;

import okhttp3.Call;
import okhttp3.FormBody;

public class UnBindAccountRequest extends ResultPostExecute<UsersSsoModel> {
    /**
     * Unlike some sibling requests, this one gives a 401 no special handling and passes it to
     * onErrorResult like any other error.
     */
    private void parserData(String responseString) {
        try {
            Gson parser = new Gson();

            ErrorResult error = parser.fromJson(responseString, ErrorResult.class);
            if (error.code != 200) {
                onErrorResult(error);
                return;
            }
            UsersSsoModel sso = parser.fromJson(JsonParser.parseString(responseString).getAsJsonObject().get("data"), UsersSsoModel.class);
            onPostExecute(sso);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * @param code 解绑类型
     */
    public Call request(Integer code) {
        FormBody.Builder formBody = new FormBody.Builder();
        // With an Integer argument, String.valueOf(Object) is chosen, so code 2 becomes "2" and a
        // null code is sent as the text "null".
        formBody.add("code", String.valueOf(code));
        Call _call = MyOkHttp.request("https://www.apiv1.example/unbind/account", formBody.build());
        _call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                UnBindAccountRequest.this.requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String response) {
                UnBindAccountRequest.this.parserData(response);
            }
        });
        return _call;
    }
}
