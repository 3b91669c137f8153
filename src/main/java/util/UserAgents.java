/*
 * Reads versionName from the package manager for the app's own package. If that lookup throws
 * NameNotFoundException, the version stays empty and the suffix ends in a bare slash.
 */
package util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's part of a WebView user agent: " package/version".
 */
public class UserAgents {
    public static String get(Context context) {
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return " " + context.getPackageName() + "/" + version;
    }
}
