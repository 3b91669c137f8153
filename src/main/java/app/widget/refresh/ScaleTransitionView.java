/*
 * Pager title that, on top of the base color transition, scales itself between minScale and full
 * size as the pager scrolls toward or away from its page.
 */
package app.widget.refresh;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 指示器动画伴随viewpager切换的缩放
 */
public class ScaleTransitionView extends ColorTransitionPagerTitleView {
    public ScaleTransitionView(Context context) {
        super(context);
    }

    public float minScale = 0.65f;

    @Override
    public void onEnter(int position, int currentSelectedPosition, float positionOffset, boolean currentSelectedTopView) {
        super.onEnter(position, currentSelectedPosition, positionOffset, currentSelectedTopView);
        // Entering grows linearly from minScale at offset 0 to 1 at offset 1; with 0.65, offset
        // 0.4 gives 0.79.
        setScaleX(minScale + (1 - minScale) * positionOffset);
        setScaleY(minScale + (1 - minScale) * positionOffset);
    }

    @Override
    public void onLeave(int position, int currentSelectedPosition, float positionOffset, boolean currentSelectedTopView) {
        super.onLeave(position, currentSelectedPosition, positionOffset, currentSelectedTopView);
        // Leaving runs the other way, from 1 at offset 0 down to minScale at offset 1.
        setScaleX(1f + (minScale - 1f) * positionOffset);
        setScaleY(1f + (minScale - 1f) * positionOffset);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
