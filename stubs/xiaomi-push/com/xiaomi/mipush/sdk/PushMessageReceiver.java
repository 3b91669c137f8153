/* Stand-in for the Xiaomi push SDK, which no registry serves: only the members the app calls.
 * There is no Xiaomi push service here; a broadcast delivered as the service delivers it (actions
 * com.xiaomi.mipush.RECEIVE_MESSAGE, MESSAGE_ARRIVED, ERROR) carries its message in the extra
 * "key_message", and onReceive hands it to the callback for its type. */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Serializable message = intent.getSerializableExtra("key_message");
        if (message instanceof MiPushMessage) {
            onReceivePassThroughMessage(context, (MiPushMessage) message);
        } else if (message instanceof MiPushCommandMessage) {
            onReceiveRegisterResult(context, (MiPushCommandMessage) message);
        }
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }
}
