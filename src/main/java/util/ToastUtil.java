/*
 * Every toast goes through ThreadUtils.runOnUiThread with the application context from
 * Utils.getApp(), so any thread may call in. The short variant, the long variant and the
 * resource-id overloads all end in show(text, duration).
 */
package util;

import android.widget.Toast;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Shows a toast from any thread, with the application context.
 */
public class ToastUtil {

    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void show(int resId) {
        show(Utils.getApp().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(int resId) {
        show(Utils.getApp().getText(resId), Toast.LENGTH_LONG);
    }

    public static void show(CharSequence text, int duration) {
        ThreadUtils.runOnUiThread(() -> Toast.makeText(Utils.getApp(), text, duration).show());
    }
}
