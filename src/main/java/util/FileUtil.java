package util;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * The app's own folders for the files it records, downloads and saves.
 */
public class FileUtil {

    public static final String DIR_VOICE = "voice";
    public static final String DIR_PICTURES = "pictures";
    public static final String DIR_IMAGE = "image";

    /**
     * The folder under the app's external files (internal files when there is no external
     * storage), created when missing.
     */
    public static File getDir(String name) {
        Context context = Utils.getApp();
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
