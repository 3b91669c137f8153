package debugtools;

import android.content.Context;
import android.util.Log;

import io.objectbox.BoxStore;

/**
 * Stand-in for the ObjectBox Admin database browser (io.objectbox.android.Admin, in
 * objectbox-android-objectbrowser, which no registry here serves): it holds the store and starts
 * no browser.
 */
public class DatabaseBrowser {

    public final BoxStore boxStore;

    public DatabaseBrowser(BoxStore boxStore) {
        this.boxStore = boxStore;
    }

    /**
     * Returns false: no browser is started.
     */
    public boolean start(Context context) {
        Log.i("DatabaseBrowser", "database browser not available for " + context.getPackageName());
        return false;
    }
}
