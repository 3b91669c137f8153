package app.sync;

import android.content.Context;
import android.os.SystemClock;

import config.ConfigStore;

import data.DataSync;

import logging.Logger;

public class SyncThrottle {

    // Seconds since boot of the last started sync; -600 lets the first one start even within 600 s
    // of boot
    public static long lastRunTime = -600;

    /**
     * Starts a sync unless one was started less than 600 seconds ago.
     * Returns true if a sync was started.
     */
    public static boolean trySync(Context context) {
        try {
            ConfigStore.getInstance().load(context);

            // Time since boot, counting deep sleep, so changing the wall clock never shortens or
            // extends the window.
            long now = SystemClock.elapsedRealtime() / 1000;
            if (now - lastRunTime < 600) {
                return false;
            }

            // Stamped before the sync runs, so a sync that throws still blocks another attempt for
            // the next 600 seconds.
            lastRunTime = now;

            DataSync.run(context);
            return true;

        } catch (Exception e) {
            Logger.logException(e);
            return false;
        }
    }

    public interface Listener {
        void onMessage(String message);
    }

    public static void setListener(Listener listener) {
        Logger.setListener(listener);
    }
}
