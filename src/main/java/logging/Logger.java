package logging;

import android.util.Log;

import app.sync.SyncThrottle;

/**
 * Logs sync messages and hands each one to the listener SyncThrottle was given.
 */
public class Logger {
    private static final String TAG = "Sync";
    private static SyncThrottle.Listener listener;

    public static void setListener(SyncThrottle.Listener newListener) {
        listener = newListener;
    }

    public static void log(String message) {
        Log.i(TAG, message);
        if (listener != null) {
            listener.onMessage(message);
        }
    }

    public static void logException(Exception e) {
        log(Log.getStackTraceString(e));
    }
}
