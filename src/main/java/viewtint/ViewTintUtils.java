package viewtint;

import android.content.res.ColorStateList;
import android.widget.ImageView;

/**
 * Tints an image: the pressed colour while pressed, the normal colour otherwise.
 */
public class ViewTintUtils {
    public static void setSelectorTint(ImageView imageView, int normalColor, int pressedColor) {
        ColorStateList tint = new ColorStateList(
                new int[][]{{android.R.attr.state_pressed}, {}},
                new int[]{pressedColor, normalColor});
        imageView.setImageTintList(tint);
    }
}
