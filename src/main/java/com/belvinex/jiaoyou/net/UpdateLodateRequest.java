/*
 * Reports the device location to the server and signals plain success or failure. request posts
 * latitude and longitude when a location is stored and enqueues the call. Failures go to
 * requestFailure and bodies to parserData, which acts only on the status code and passes true on
 * 200.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.LocationModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;

import app.config.AppNavigator;

import okhttp3.Call;
import okhttp3.FormBody;

public class UpdateLodateRequest extends ResultPostExecute<Boolean> {
    /**
     * No payload is read from the response, so any 200 reply is reported as true whatever its
     * "data" holds. Other codes reach onErrorResult, and unparsable bodies become a -1 error.
     */
    private void parserData(String responseString) {
        try {
            ErrorResult error = new Gson().fromJson(responseString, ErrorResult.class);
            if (error.code != 200) {
                onErrorResult(error);
                return;
            }
            onPostExecute(true);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, AppNavigator.getInstance().getAppContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request() {
        // Sends the last saved location (AppNavigator.getLocation); none is sent while nothing is saved.
        FormBody.Builder form = new FormBody.Builder();
        LocationModel location = AppNavigator.getInstance().getLocation();
        if (location != null) {
            // String.valueOf renders each coordinate as its decimal text form.
            form.add("latitude", String.valueOf(location.latitude));
            form.add("longitude", String.valueOf(location.longitude));
        }
        Call _call = MyOkHttp.request("https://www.apiv1.example/users/locate/update", form.build());
        _call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                UpdateLodateRequest.this.requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String response) {
                UpdateLodateRequest.this.parserData(response);
            }
        });
        return _call;
    }
}
