/*
 * Resolves a color attribute against the context's theme. If the theme does not define it, the
 * color falls back to a color resource, which is black when the caller gives none.
 */
package app.util;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.core.content.ContextCompat;

public class ThemeColors {
  public static int getThemeColor(@NonNull Context context, @AttrRes int attr) {
    return getThemeColor(context, attr, android.R.color.black);
  }

  public static int getThemeColor(@NonNull Context context, @AttrRes int attr, @ColorRes int defaultColorRes) {
    TypedArray ta = context.obtainStyledAttributes(new int[]{attr});
    int color;
      color = ta.getColor(0, ContextCompat.getColor(context, defaultColorRes));
    // recycle must come after getColor, because it hands the TypedArray back for reuse and the
    // array can't be read after that.
    ta.recycle();
    return color;
  }
}
