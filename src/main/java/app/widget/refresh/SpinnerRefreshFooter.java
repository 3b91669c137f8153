/*
 * Load-more footer for a SmartRefreshLayout that shows a 20dp indeterminate spinner tinted with
 * the theme's colorPrimary, centered horizontally in a row at least 30dp tall. It keeps no state
 * and ignores the drag, move, state and color callbacks, so the spinner simply animates whenever
 * the footer is in view.
 */
package app.widget.refresh;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.SizeUtils;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.drawable.ProgressDrawable;

import app.util.ThemeColors;

public class SpinnerRefreshFooter extends LinearLayout implements RefreshFooter {

    public SpinnerRefreshFooter(Context context) {
        this(context, null);
    }

    public SpinnerRefreshFooter(Context context, @Nullable AttributeSet attrs){
        super(context, attrs, 0);
        setGravity(Gravity.CENTER_HORIZONTAL);
        ProgressBar progressBar = new ProgressBar(context);
        ProgressDrawable drawable=new ProgressDrawable();
        // The tint comes from the theme's colorPrimary at construction; setPrimaryColors below
        // does not change it later.
        drawable.setColor(ThemeColors.getThemeColor(context, android.R.attr.colorPrimary));
        progressBar.setIndeterminateDrawable(drawable);
        // Fixed 20dp square; the 30dp minimum height leaves room above and below it.
        addView(progressBar, SizeUtils.dp2px(20), SizeUtils.dp2px(20));
        setMinimumHeight(SizeUtils.dp2px(30));
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate style moves the footer in together with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int footerHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int footerHeight, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // No extra delay is requested after loading finishes, unlike the header, which asks for
        // 500.
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public boolean setNoMoreData(boolean success) {
        // Reports that this footer does not handle the no-more-data state.
        return false;
    }

    @Override
    public void onMoving(boolean isDragging, float progress, int extendOffset, int headerHeight, int extendHeight) {

    }
}
