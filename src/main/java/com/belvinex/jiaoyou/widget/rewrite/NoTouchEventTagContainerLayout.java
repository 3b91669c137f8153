/*
 * Fills a FlowLayout with rounded TextView tags built in code and keeps every touch away from
 * them. setTags replaces earlier tags and sizes everything from screen density. The touch
 * overrides then take each gesture and decline it, so the parent handles it.
 */
package com.belvinex.jiaoyou.widget.rewrite;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

/**
 * A flow of read-only tags. Each tag takes its colours from an int[] of {background, border,
 * text}. Touches are not taken by the tags, so a tap reaches the parent (the profile's click
 * area).
 */
public class NoTouchEventTagContainerLayout extends FlowLayout {

    public NoTouchEventTagContainerLayout(Context context) {
        super(context);
    }

    public NoTouchEventTagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * tags and colors are read by the same index, so colors needs at least as many entries as
     * tags, each holding three ints.
     */
    public void setTags(List<String> tags, List<int[]> colors) {
        removeAllTags();
        float density = getResources().getDisplayMetrics().density;
        // Values are dp truncated to px: at density 3 this gives 30px by 12px padding, 12px
        // margins and a 36px corner radius.
        int padH = (int) (10 * density);
        int padV = (int) (4 * density);
        int gap = (int) (4 * density);
        for (int i = 0; i < tags.size(); i++) {
            int[] color = colors.get(i);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(12 * density);
            background.setColor(color[0]);
            background.setStroke(Math.max(1, (int) density), color[1]);
            TextView tag = new TextView(getContext());
            tag.setText(tags.get(i));
            tag.setTextColor(color[2]);
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tag.setBackground(background);
            tag.setPadding(padH, padV, padH, padV);
            MarginLayoutParams params = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(gap, gap, gap, gap);
            addView(tag, params);
        }
    }

    public void removeAllTags() {
        removeAllViews();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every event, ACTION_DOWN included, is taken before any tag sees it.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Declining ACTION_DOWN makes this layout's dispatch return false, so the event goes back
        // up to the parent.
        return false;
    }
}
