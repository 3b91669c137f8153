/*
 * Draws two sine cycles across the width, sampled every 4 pixels, with an amplitude of volume/100
 * of half the height; while volume is positive and the view is visible, each frame advances the
 * phase by 0.3.
 */
package com.carlos.voiceline.mylibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for VoiceLineView (carlos voiceline, not served by a registry): a moving wave whose
 * height follows the last volume given (0 to 100); a flat line at 0.
 */
public class VoiceLineView extends View {
    private static final int MAX_VOLUME = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int volume;
    private float phase;

    public VoiceLineView(Context context) {
        this(context, null);
    }

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.GRAY);
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(MAX_VOLUME, volume));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float mid = getHeight() / 2f;
        float amplitude = mid * volume / MAX_VOLUME;
        path.reset();
        path.moveTo(0, mid);
        for (int x = 0; x <= getWidth(); x += 4) {
            double angle = 2 * Math.PI * x / Math.max(1, getWidth()) * 2 + phase;
            path.lineTo(x, (float) (mid + amplitude * Math.sin(angle)));
        }
        canvas.drawPath(path, paint);
        if (volume > 0 && getVisibility() == VISIBLE) {
            phase += 0.3f;
            postInvalidateOnAnimation();
        }
    }
}
