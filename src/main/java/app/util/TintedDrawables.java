/*
 * Turns a drawable resource into a square bitmap, size dp on each side, recolored with color. If
 * getDrawable returns null, null is returned unchanged.
 */
package app.util;

import androidx.annotation.DrawableRes;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class TintedDrawables {
  public static Drawable tintDrawable(Context context, @DrawableRes int resId, int color, int size) {
    Drawable drawable = ContextCompat.getDrawable(context,resId);
    if (drawable != null) {
      Bitmap icon;
      float sizeValue = size;
      if (drawable instanceof BitmapDrawable) {
        icon = ((BitmapDrawable) drawable).getBitmap();
      } else {
        // Non-bitmap drawables, such as vectors, are drawn onto a fresh square canvas; at density
        // 3, size 24 gives about 72 px.
        int px = SizeUtils.dp2px(sizeValue);
        icon = Bitmap.createBitmap(px, px, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(icon);
        drawable.setBounds(0, 0, px, px);
        drawable.draw(canvas);
      }
      // A BitmapDrawable's bitmap is stretched to the square here, so its aspect ratio is not
      // kept; the canvas path is already at this size.
      icon = Bitmap.createScaledBitmap(icon, SizeUtils.dp2px(sizeValue), SizeUtils.dp2px(sizeValue), true);

      drawable = new BitmapDrawable(context.getResources(), icon);
      // SRC_ATOP paints color only where the icon has pixels, so its transparent areas stay
      // transparent.
      drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    return drawable;
  }
}
