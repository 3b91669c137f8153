/*
 * A RelativeLayout that draws concentric circles that pulse out from its center. initAttributes
 * reads the style, adds rippleCount centered circle views and gives each one three endless
 * animators: scale X, scale Y, and a fade out. The circles are staggered by duration /
 * rippleCount. startRippleAnimation shows the circles and starts the shared set, and
 * stopRippleAnimation ends it. The isAnimating flag makes repeated start or stop calls do nothing.
 * The circle views read the outer paint and strokeWidth when they draw.
 */
package com.belvinex.jiaoyou.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.belvinex.jiaoyou.R;

import java.util.ArrayList;

public class RippleBackground extends RelativeLayout {

    public int rippleColor;
    public float strokeWidth;
    public float radius;
    public int duration;
    public int rippleCount;
    public float scale;
    public int style;
    /**
     * Offset in ms between the start times of neighbouring circles, set in initAttributes.
     */
    public int delay;

    public static final int DEFAULT_RIPPLE_COUNT = 6;
    public static final int DEFAULT_DURATION = 3000;
    public static final float DEFAULT_SCALE = 6.0f;
    public static final int DEFAULT_STYLE = 0;

    public Paint paint;
    public boolean isAnimating = false;
    public AnimatorSet animatorSet;
    public ArrayList<Animator> animatorList;
    public LayoutParams rippleParams;
    public ArrayList<RippleCircleView> rippleViewList = new ArrayList<RippleCircleView>();

    /**
     * This constructor builds no ripples, paint or animators; its animator set stays empty. Only
     * the constructors that take attributes call initAttributes.
     */
    public RippleBackground(Context context) {
        super(context);
        animatorSet = new AnimatorSet();
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public RippleBackground(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        // In the layout editor preview nothing is built: paint and the animator set stay null, and
        // there are no circles.
        if (isInEditMode()) {
            return;
        }

        if (attrs == null) {
            throw new IllegalArgumentException("Attributes should be provided to this view,");
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RippleBackground);
        rippleColor = typedArray.getColor(0, getResources().getColor(R.color.rippelColor));
        strokeWidth = typedArray.getDimension(5, getResources().getDimension(R.dimen.rippleStrokeWidth));
        radius = typedArray.getDimension(2, getResources().getDimension(R.dimen.rippleRadius));
        duration = typedArray.getInt(1, DEFAULT_DURATION);
        rippleCount = typedArray.getInt(3, DEFAULT_RIPPLE_COUNT);
        scale = typedArray.getFloat(4, DEFAULT_SCALE);
        style = typedArray.getInt(6, DEFAULT_STYLE);
        typedArray.recycle();

        // With the defaults, 3000 / 6 = 500 ms, so the circles start at 0, 500, …, 2500 ms.
        // rippleCount must not be 0, because integer division by zero throws.
        delay = duration / rippleCount;

        paint = new Paint();
        paint.setAntiAlias(true);

        // type 0 draws filled circles, any other type draws rings
        if (style == 0) {
            // Filled circles ignore strokeWidth, so the view size and the drawn radius come from
            // radius alone.
            strokeWidth = 0;
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }
        paint.setColor(rippleColor);

        // Each circle view is a square with side 2 * (radius + strokeWidth), truncated to whole
        // pixels. For example, radius 50 px with stroke 4 px gives 108 px. The circles are added
        // in the constructor, before any children inflated from XML, so they draw beneath that
        // content.
        rippleParams = new LayoutParams((int) (2 * (radius + strokeWidth)), (int) (2 * (radius + strokeWidth)));
        rippleParams.addRule(CENTER_IN_PARENT, TRUE);

        animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

        animatorList = new ArrayList<>();

        for (int i = 0; i < rippleCount; i++) {
            RippleCircleView rippleView = new RippleCircleView(getContext());
            addView(rippleView, rippleParams);
            rippleViewList.add(rippleView);

            // The property names map to View's setScaleX, setScaleY and setAlpha. Scaling pivots
            // on the view center, so each circle grows from 1x to scale (6x by default) in place.
            final ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleX", 1.0f, scale);
            scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scaleXAnimator.setRepeatMode(ObjectAnimator.RESTART);
            // The start delay only applies before the first run. After that, each animator repeats
            // every duration ms, so the offsets between circles stay the same.
            scaleXAnimator.setStartDelay(i * delay);
            scaleXAnimator.setDuration(duration);
            animatorList.add(scaleXAnimator);

            final ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleY", 1.0f, scale);
            scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scaleYAnimator.setRepeatMode(ObjectAnimator.RESTART);
            scaleYAnimator.setStartDelay(i * delay);
            scaleYAnimator.setDuration(duration);
            animatorList.add(scaleYAnimator);

            final ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rippleView, "Alpha", 1.0f, 0f);
            alphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            alphaAnimator.setRepeatMode(ObjectAnimator.RESTART);
            alphaAnimator.setStartDelay(i * delay);
            alphaAnimator.setDuration(duration);
            animatorList.add(alphaAnimator);
        }
        // Playing everything together lets a single start() or end() on the set control every
        // circle.
        animatorSet.playTogether(animatorList);
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    public void stopRippleAnimation() {
        if (isAnimating()) {
            animatorSet.end();
            isAnimating = false;
        }
    }

    public void startRippleAnimation() {
        if (!isAnimating()) {
            for (RippleCircleView rippleView : rippleViewList) {
                // Circles are created INVISIBLE, so they appear only once the animation starts.
                rippleView.setVisibility(VISIBLE);
            }
            animatorSet.start();
            isAnimating = true;
        }
    }

    public class RippleCircleView extends View {

        public RippleCircleView(Context context) {
            super(context);
            this.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onDraw(Canvas canvas) {
            // For a 108 px view, 108 / 2 = 54, minus a 4 px stroke gives a drawn radius of 50.
            // That matches the configured radius and keeps the stroke inside the view.
            int radius = Math.min(getWidth(), getHeight()) / 2;
            canvas.drawCircle(radius, radius, radius - strokeWidth, paint);
        }
    }
}
