/* Stand-in for the Xiaomi push SDK, which no registry serves: only the members the app calls.
 * There is no Xiaomi push service here: registering sends nothing, and no message ever arrives. */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.util.Log;

public class MiPushClient {
    public static void registerPush(Context context, String appId, String appKey) {
        Log.i("MiPush", "registerPush " + appId + ": no push service in this build");
    }

    public static void unregisterPush(Context context) {
        Log.i("MiPush", "unregisterPush");
    }
}
