/*
 * A horizontal, centered tag made of an optional icon followed by text, on a rounded background
 * whose color changes while pressed. The constructor reads the XML attributes first, then
 * initViews builds the icon view (only if a drawable was given) and the text view, and paints the
 * background. Each setter stores its value in the field and, when the matching child view exists,
 * applies it to that child as well.
 */
package com.belvinex.jiaoyou.ui.widget;

import androidx.annotation.Nullable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.jiaoyou.R;

import java.util.ArrayList;
import java.util.List;

public class TagView extends LinearLayout {

    public ImageView iconView;
    public TextView textView;

    public int fillColor = Color.RED;
    public int pressedFillColor = Color.WHITE;
    /**
     * These defaults are used directly as pixels: they are passed to layout params, corner radius
     * and a COMPLEX_UNIT_PX text size. getDimension also returns pixels.
     */
    public int iconWidth = 15;
    public int iconHeight = 15;
    public float cornerRadius = 5;
    public float textSize = 12;
    public String text;
    public int textColor = Color.BLACK;
    public int iconSpacing = 0;
    public Drawable icon = null;
    /**
     * 0 means "no tint"; any non-zero color is applied to the icon as a color filter.
     */
    public int iconColor = 0;

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
        // Attributes must be read first, because the view builders read icon, text, sizes and
        // colors from the fields.
        initViews(context);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagView);
        try {
            fillColor = typedArray.getColor(0, fillColor);
            // If this attribute is missing, the pressed color falls back to the fill color just
            // read, not to WHITE, so pressing shows no change.
            pressedFillColor = typedArray.getColor(1, fillColor);
            iconColor = typedArray.getColor(3, iconColor);
            text = typedArray.getString(8);
            // The pixel dimension is truncated to an int.
            iconWidth = (int) typedArray.getDimension(6, iconWidth);
            iconHeight = (int) typedArray.getDimension(4, iconHeight);
            cornerRadius = typedArray.getDimension(7, cornerRadius);
            textSize = typedArray.getDimension(10, textSize);
            textColor = typedArray.getColor(9, textColor);
            iconSpacing = (int) typedArray.getDimension(2, iconSpacing);
            try {
                // If the drawable reference cannot be loaded, the tag is built without an icon;
                // the other attributes keep the values already read.
                icon = typedArray.getDrawable(5);
            } catch (Exception e) {
                icon = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            typedArray.recycle();
        }
    }

    public final void initViews(Context context) {
        this.setGravity(Gravity.CENTER);
        this.setOrientation(LinearLayout.HORIZONTAL);

        // The icon view is created before the text view because createTextView checks iconView
        // when setting its left margin.
        iconView = createIconView(context);
        textView = createTextView(context);

        List<View> children = new ArrayList<>();
        if (iconView != null) {
            children.add(iconView);
        }
        if (textView != null) {
            children.add(textView);
        }

        for (View child : children) {
            addView(child);
        }
        // Background painting waits until the children exist; the setters skip it until then.
        updateBackground();
    }

    public ImageView getIconView() {
        return iconView;
    }

    public TextView getTextView() {
        return textView;
    }

    @Override
    public void setBackgroundColor(int fillColor) {
        this.fillColor = fillColor;
        // A single color is used for both states, so the tag shows no pressed feedback after this
        // call.
        this.pressedFillColor = fillColor;
        if (iconView != null || textView != null) {
            updateBackground();
        }
    }

    public void setBackgroundColors(int fillColor, int pressedFillColor) {
        this.fillColor = fillColor;
        this.pressedFillColor = pressedFillColor;
        if (iconView != null || textView != null) {
            updateBackground();
        }
    }

    public void setDrawablePadding(int iconSpacing) {
        this.iconSpacing = iconSpacing;
        // The spacing is applied only when both children exist. Without an icon there is nothing
        // to space from, so only the field is updated.
        if (textView != null && iconView != null) {
            LinearLayout.LayoutParams params = (LayoutParams) textView.getLayoutParams();
            params.leftMargin = iconSpacing;
            textView.setLayoutParams(params);
        }
    }

    public void setIconColor(int iconColor) {
        this.iconColor = iconColor;
        // A value of 0 is stored but not applied to the icon view.
        if (iconView != null && iconColor != 0) {
            iconView.setColorFilter(iconColor);
        }
    }

    public void setIconResource(int icon) {
        // If the tag was built without an icon, iconView is null, so the new drawable is stored
        // but not shown.
        this.icon = getResources().getDrawable(icon, null);
        if (iconView != null) {
            iconView.setImageDrawable(this.icon);
        }
    }

    public void setIconSize(int width, int height) {
        this.iconWidth = width;
        this.iconHeight = height;
        if (iconView != null) {
            LinearLayout.LayoutParams params = (LayoutParams) iconView.getLayoutParams();
            params.width = iconWidth;
            params.height = iconHeight;
            iconView.setLayoutParams(params);
        }
    }

    public void setIconView(ImageView iconView) {
        // Only the reference changes. The view is not added to the layout, but later setters act
        // on it.
        this.iconView = iconView;
    }

    public void setRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        if (iconView != null || textView != null) {
            updateBackground();
        }
    }

    public void setText(String text) {
        this.text = text;
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        if (textView != null) {
            textView.setTextColor(textColor);
        }
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        if (textView != null) {
            textView.setTextSize(textSize);
        }
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public final ImageView createIconView(Context context) {
        if (icon != null) {
            ImageView iconView = new ImageView(context);
            iconView.setImageDrawable(icon);
            if (iconColor != 0) {
                iconView.setColorFilter(iconColor);
            }
            iconView.setLayoutParams(new LinearLayout.LayoutParams(iconWidth, iconHeight));
            return iconView;
        }
        return null;
    }

    public final void updateBackground() {
        try {
            // ColorStateList returns the color of the first spec that matches. A pressed, enabled
            // tag matches both specs, so the pressed spec must come first.
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_pressed},
                    new int[]{android.R.attr.state_enabled}
            };

            int[] colors = new int[]{
                    pressedFillColor,
                    fillColor
            };

            ColorStateList colorStateList = new ColorStateList(states, colors);

            GradientDrawable shapeDrawable = new GradientDrawable();
            shapeDrawable.setColor(colorStateList);
            shapeDrawable.setCornerRadius(cornerRadius);

            setBackground(shapeDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final TextView createTextView(Context context) {
        // A null text becomes "TagView" in the field as well, so a text view is always created.
        if (text == null) {
            text = "TagView";
        }

        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The icon spacing is used as a left margin only when there is an icon, so a text-only tag
        // has no leading gap.
        if (iconView != null) {
            params.leftMargin = iconSpacing;
        }
        textView.setLayoutParams(params);
        return textView;
    }
}
