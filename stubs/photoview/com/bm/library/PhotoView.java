package com.bm.library;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for PhotoView (com.bm.photoview, not served by a registry): an image view that, once
 * enabled, zooms with a pinch (1x to 4x around the fingers) and pans while zoomed.
 */
public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private final Matrix zoom = new Matrix();
    private final ScaleGestureDetector detector;
    private boolean enabled;
    private float scale = 1f;
    private float lastX;
    private float lastY;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        // This stub handles only pinch zoom and one-finger panning. The library's PhotoView also
        // zooms on a double tap, supports rotation and keeps moving after a fling.
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float next = Math.max(1f, Math.min(MAX_SCALE, scale * d.getScaleFactor()));
                zoom.postScale(next / scale, next / scale, d.getFocusX(), d.getFocusY());
                scale = next;
                if (scale == 1f) {
                    zoom.reset();
                }
                applyZoom();
                return true;
            }
        });
    }

    /** Turns pinch zoom on. */
    public void enable() {
        enabled = true;
    }

    /** Turns pinch zoom off and shows the whole image again. */
    public void disable() {
        enabled = false;
        scale = 1f;
        zoom.reset();
        applyZoom();
    }

    public float getScale() {
        return scale;
    }

    private void applyZoom() {
        if (scale == 1f) {
            setScaleType(ScaleType.FIT_CENTER);
            return;
        }
        Matrix fit = new Matrix(getImageMatrix());
        setScaleType(ScaleType.MATRIX);
        fit.postConcat(zoom);
        setImageMatrix(fit);
        zoom.reset();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return super.onTouchEvent(event);
        }
        detector.onTouchEvent(event);
        if (scale > 1f && event.getPointerCount() == 1) {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                zoom.postTranslate(event.getX() - lastX, event.getY() - lastY);
                applyZoom();
            }
            lastX = event.getX();
            lastY = event.getY();
            return true;
        }
        lastX = event.getX();
        lastY = event.getY();
        return super.onTouchEvent(event) || detector.isInProgress();
    }
}
