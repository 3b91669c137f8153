/*
 * Pull-to-refresh header that stacks two 25dp indicators in a centered row: a ring that fills as
 * the user pulls, and an indeterminate spinner for the refresh itself. onMoving drives the ring's
 * fill, and onStateChanged swaps which indicator is visible, so the ring shows while pulling and
 * the spinner while refreshing. Both are tinted with the theme's colorPrimary.
 */
package app.widget.refresh;

import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.SizeUtils;
import com.github.lzyzsd.circleprogress.DonutProgress;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.drawable.ProgressDrawable;

import app.util.ThemeColors;

public class SpinnerRefreshHeader extends LinearLayout implements RefreshHeader {

    /**
     * Shown only once the layout enters the Refreshing state.
     */
    public ProgressBar progressBar;
    /**
     * Shown while pulling; its fill tracks drag progress.
     */
    public DonutProgress circleProgress;

    public SpinnerRefreshHeader(Context context) {
        this(context, null);
    }

    public SpinnerRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        ProgressDrawable drawable = new ProgressDrawable();
        drawable.setColor(ThemeColors.getThemeColor(context, android.R.attr.colorPrimary));
        progressBar.setIndeterminateDrawable(drawable);
        addView(progressBar, SizeUtils.dp2px(25), SizeUtils.dp2px(25));
        circleProgress = new DonutProgress(context);
        circleProgress.setProgress(0);
        // Only the filled arc is visible: the unfinished track is transparent and the text is
        // blank.
        circleProgress.setUnfinishedStrokeColor(Color.TRANSPARENT);
        circleProgress.setText("");
        circleProgress.setFinishedStrokeColor(ThemeColors.getThemeColor(context, android.R.attr.colorPrimary));
        circleProgress.setFinishedStrokeWidth(SizeUtils.dp2px(2));
        circleProgress.setUnfinishedStrokeWidth(SizeUtils.dp2px(2));
        // Starts the arc at 270 degrees, the top of the circle.
        circleProgress.setStartingDegree(270);
        // A max of 100 matches the percentage computed in onMoving.
        circleProgress.setMax(100);
        addView(circleProgress, SizeUtils.dp2px(25), SizeUtils.dp2px(25));
        setMinimumHeight(SizeUtils.dp2px(50));
        // Starts with the ring visible, matching the pulling states.
        progressBar.setVisibility(View.GONE);
        circleProgress.setVisibility(View.VISIBLE);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int headerHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int headerHeight, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Keeps the header shown for 500 ms after refreshing ends before the layout closes it.
        return 500;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // States other than these three leave visibility as it was.
        switch (newState) {
            case PullDownToRefresh:
            case ReleaseToRefresh:
                circleProgress.setVisibility(VISIBLE);
                progressBar.setVisibility(GONE);
                break;
            case Refreshing:
                progressBar.setVisibility(VISIBLE);
                circleProgress.setVisibility(GONE);
                break;
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onMoving(boolean isDragging, float progress, int extendOffset, int headerHeight, int extendHeight) {
        // progress is the pull distance relative to the header height, so it exceeds 1 when
        // over-pulled; 1.4 becomes 140 and is clamped to 100, a full ring.
        float p = progress * 100;
        if (p > 100) p = 100;
        circleProgress.setProgress(p);
    }
}
