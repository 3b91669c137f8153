/*
 * Writes each message to Android's debug log under one fixed tag.
 */
package app.push.utils;

import android.util.Log;

public class PushLogger {
    private static final String TAG = "Push";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
