package app.util;

import androidx.annotation.DrawableRes;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class TintedDrawables {
  /**
   * Returns null when the resource lookup gives null. Width and height both come from size, so the
   * result is always square.
   */
  public static Drawable tintDrawable(Context context, @DrawableRes int resId, int color, int size) {
    Drawable drawable = ContextCompat.getDrawable(context,resId);
    if (drawable != null) {
      Bitmap icon = ((BitmapDrawable) drawable).getBitmap();
      float sizeValue = size;
      icon = Bitmap.createScaledBitmap(icon, SizeUtils.dp2px(sizeValue), SizeUtils.dp2px(sizeValue), true);

      drawable = new BitmapDrawable(context.getResources(), icon);
      // SRC_ATOP keeps the bitmap's alpha, so transparent pixels stay transparent and only visible
      // pixels take the color.
      drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    return drawable;
  }
}
