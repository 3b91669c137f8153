package data;

import android.content.Context;

import logging.Logger;

public class DataSync {
    public static void run(Context context) {
        Logger.log("sync started for " + context.getPackageName());
    }
}
