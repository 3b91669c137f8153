/*
 * Receives Xiaomi push callbacks and routes them into the app. A successful "register" result
 * passes its first command argument to PushTokenManager as the token. A pass-through message is
 * parsed from JSON into a PushMsgModel, and for type "IM" its msgData goes to MessageDispatcher.
 * Each callback prints and swallows any exception, so a bad message is simply dropped.
 */
package com.belvinex.jiaoyou.push.xiaomi;

import android.content.Context;
import android.text.TextUtils;

import com.belvinex.jiaoyou.model.PushMsgModel;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

import com.google.gson.Gson;

import app.im.dispatch.MessageDispatcher;

import app.config.PushTokenManager;

public class MiPushBroadcastReceiver extends PushMessageReceiver {
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        try {
            //实现接收小米推送的注册结果信息
            String command = message.getCommand();
            List<String> arguments = message.getCommandArguments();
            // Null when the argument list is null or empty; that null is still what gets saved if
            // the result code is 0.
            String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
            if ("register".equals(command)) {
                // Only result code 0 stores the token; any other code leaves the stored token as
                // it was.
                if (message.getResultCode() == 0L) {
                    PushTokenManager.getInstance().saveMipushToken(cmdArg1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        try {
            if (!TextUtils.isEmpty(message.getContent())) {
                // Malformed JSON makes Gson throw here; the catch below drops the message.
                PushMsgModel model = new Gson().fromJson(message.getContent(), PushMsgModel.class);
                // Messages with any other msgType are ignored.
                if (model != null && model.msgType.equals("IM")) {
                    // 接收APP服务器发送的自定义的推送消息
                    MessageDispatcher.getInstance().handleSingleMessage(model.msgData);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
