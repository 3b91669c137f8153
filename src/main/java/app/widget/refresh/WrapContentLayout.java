/*
 * LinearLayout that measures its height with its width's measure spec, so an exact width of 300px
 * also fixes the height at 300px, making the layout square.
 */
package app.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 高度按宽度的测量规格来测量
 */
public class WrapContentLayout extends LinearLayout {
  public WrapContentLayout(Context context) {
    super(context, null);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // With an AT_MOST width, the height is likewise capped by the available width instead of by
    // the parent's height limit.
    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
  }

  public WrapContentLayout(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
  }

  public WrapContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr, 0);
  }

  public WrapContentLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }
}
