/*
 * Makes a RelativeLayout measure its height under the same constraint as its width.
 */
package com.belvinex.jiaoyou.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout whose height always equals its width.
 */
public class SquareToWidthRelativeLayout extends RelativeLayout {
    public SquareToWidthRelativeLayout(Context context) {
        super(context);
    }

    public SquareToWidthRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec twice turns an exact 300px width into an exact 300px height too.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
