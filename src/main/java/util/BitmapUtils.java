package util;

import android.graphics.BitmapFactory;

/**
 * Reads an image's size without decoding its pixels.
 */
public class BitmapUtils {

    public static BitmapFactory.Options decodeBounds(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }
}
