/*
 * Draws a stroked ring whose finished arc spans progress / max; XML attributes are not read,
 * unlike the library.
 */
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for DonutProgress (lzyzsd circleprogress, not served by a registry): a ring whose
 * finished arc covers progress / max of the circle from the starting degree, with a centred text.
 */
public class DonutProgress extends View {
    private final Paint finishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private float progress;
    private int max = 100;
    private int startingDegree;
    private String text;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        finishedPaint.setStyle(Paint.Style.STROKE);
        unfinishedPaint.setStyle(Paint.Style.STROKE);
        finishedPaint.setColor(Color.rgb(66, 145, 241));
        unfinishedPaint.setColor(Color.rgb(204, 204, 204));
        float density = context.getResources().getDisplayMetrics().density;
        finishedPaint.setStrokeWidth(10 * density);
        unfinishedPaint.setStrokeWidth(10 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18 * density);
        textPaint.setColor(Color.rgb(66, 145, 241));
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Out-of-range values are clamped to 0..max here, while the library takes progress above max
     * modulo max.
     */
    public void setProgress(float progress) {
        this.progress = Math.max(0, max > 0 ? Math.min(progress, max) : progress);
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public void setStartingDegree(int startingDegree) {
        this.startingDegree = startingDegree;
        invalidate();
    }

    public void setFinishedStrokeColor(int color) {
        finishedPaint.setColor(color);
        invalidate();
    }

    public void setUnfinishedStrokeColor(int color) {
        unfinishedPaint.setColor(color);
        invalidate();
    }

    public void setFinishedStrokeWidth(float width) {
        finishedPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setUnfinishedStrokeWidth(float width) {
        unfinishedPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = Math.max(finishedPaint.getStrokeWidth(), unfinishedPaint.getStrokeWidth()) / 2;
        ring.set(inset, inset, getWidth() - inset, getHeight() - inset);
        float sweep = progress / max * 360f;
        canvas.drawArc(ring, startingDegree + sweep, 360f - sweep, false, unfinishedPaint);
        canvas.drawArc(ring, startingDegree, sweep, false, finishedPaint);
        // With no text set, the centre stays empty, whereas the library shows the progress value.
        if (text != null && !text.isEmpty()) {
            float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(text, getWidth() / 2f, y, textPaint);
        }
    }
}
