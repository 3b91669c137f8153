/*
 * An image view that shows a static voice icon and can switch to a looping 21-frame animation. The
 * constructor reads two colors and an optional icon from XML, shows the static icon, then builds
 * the animation from those colors. playFrames swaps in the animation and starts it from the
 * beginning. showDefaultFrame stops it and puts the static icon back.
 */
package com.belvinex.jiaoyou.ui.widget;

import androidx.annotation.Nullable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.belvinex.jiaoyou.R;

import androidx.core.graphics.drawable.DrawableCompat;

public class AudioPlayAnimView extends AppCompatImageView {
    /**
     * This field initializer runs before the constructor body, so the untinted first frame is the
     * static icon whenever no icon attribute is given.
     */
    public Drawable defaultIcon = getResources().getDrawable(R.mipmap.voice_play_01, null);
    public AnimationDrawable frameAnimation;
    public int startColor = Color.WHITE;
    public int endColor = Color.WHITE;

    public Drawable iconDrawable = null;

    public AudioPlayAnimView(Context context) {
        this(context, null);
    }

    public AudioPlayAnimView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioPlayAnimView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be read first: refreshIcon uses endColor and iconDrawable, and
        // initFrameAnimation uses startColor.
        initAttributes(context, attrs);
        refreshIcon();
        initFrameAnimation();
    }

    public final void initFrameAnimation() {
        try {
            frameAnimation = new AnimationDrawable();
            Integer[] ids = new Integer[]{
                    R.mipmap.voice_play_01,
                    R.mipmap.voice_play_02,
                    R.mipmap.voice_play_03,
                    R.mipmap.voice_play_04,
                    R.mipmap.voice_play_05,
                    R.mipmap.voice_play_06,
                    R.mipmap.voice_play_07,
                    R.mipmap.voice_play_08,
                    R.mipmap.voice_play_09,
                    R.mipmap.voice_play_10,
                    R.mipmap.voice_play_11,
                    R.mipmap.voice_play_12,
                    R.mipmap.voice_play_13,
                    R.mipmap.voice_play_14,
                    R.mipmap.voice_play_15,
                    R.mipmap.voice_play_16,
                    R.mipmap.voice_play_17,
                    R.mipmap.voice_play_18,
                    R.mipmap.voice_play_19,
                    R.mipmap.voice_play_20,
                    R.mipmap.voice_play_21};
            for (int i = 0; i < ids.length; i++) {
                Integer id = ids[i];
                Drawable icon = getResources().getDrawable(id, null);
                // mutate() inside tintDrawable keeps the tint from spreading to other users of the
                // same resource. At 50 ms per frame, the 21 frames give a 1050 ms loop.
                frameAnimation.addFrame(tintDrawable(icon, ColorStateList.valueOf(startColor)), 50);
            }
            frameAnimation.setOneShot(false);
            // The second argument restarts the animation from its first frame.
            frameAnimation.setVisible(true, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        try {
            // If wrapping or tinting throws, the original drawable is returned untinted.
            Drawable wrappedDrawable = DrawableCompat.wrap(drawable.mutate());
            DrawableCompat.setTintList(wrappedDrawable, colors);
            return wrappedDrawable;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drawable;
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.AudioPlayAnimView);
        try {
            // Indexes 0, 1 and 2 are positions in R.styleable.AudioPlayAnimView. A missing color
            // keeps the white default, and a missing icon leaves iconDrawable null.
            startColor = arr.getColor(0, startColor);
            endColor = arr.getColor(1, endColor);
            iconDrawable = arr.getDrawable(2);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (arr != null) {
                arr.recycle();
            }
        }
    }

    public void playFrames() {
        try {
            if (frameAnimation != null) {
                // AnimationDrawable.start() does nothing while the animation is running, so it is
                // stopped first. That way each call restarts from the first frame.
                if (frameAnimation.isRunning()) {
                    frameAnimation.stop();
                }
                setImageDrawable(frameAnimation);
                frameAnimation.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void refreshIcon() {
        try {
            // Only a custom icon is tinted, using endColor; the default icon is shown as it is.
            if (iconDrawable != null) {
                defaultIcon = tintDrawable(iconDrawable, ColorStateList.valueOf(endColor));
            }
            setImageDrawable(defaultIcon);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showDefaultFrame() {
        try {
            // When frameAnimation is null, the default icon is not restored either.
            if (frameAnimation != null) {
                if (frameAnimation.isRunning()) {
                    frameAnimation.stop();
                }
                setImageDrawable(defaultIcon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
