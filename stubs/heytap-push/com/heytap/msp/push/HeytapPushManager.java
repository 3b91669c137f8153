/* Stand-in for the Heytap (OPPO) push SDK, which no registry serves: only the members the app calls.
 * There is no Heytap push service here, so the device never supports it and nothing is delivered. */
package com.heytap.msp.push;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
    public static void init(Context context, boolean needLog) {
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }

    /** Unsupported here: no register id is ever reported. */
    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        Log.i("HeytapPush", "register: no push service in this build");
    }
}
