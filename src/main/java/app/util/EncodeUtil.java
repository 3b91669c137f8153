package app.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Encodings for URL query values: bytes to Base64 text, and text to its URL-encoded form.
 */
public class EncodeUtil {

    public static String encode(byte[] input) {
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }

    public static String toUrlParam(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
