/*
 * Builds a bottom sheet entirely in code: the constructor creates the title, message and button
 * views and the click handlers. The setters change text or visibility and return the dialog, so
 * calls can be chained before show(). The title and the cancel button start hidden and appear only
 * once given non-empty text.
 */
package com.belvinex.library.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A bottom sheet with an optional title, a message, and an OK button (a cancel button too once it
 * has a text). Either button closes the sheet; OK also runs its listener.
 */
public class OKBottomDialog extends BottomSheetDialog {
    private final TextView titleView;
    private final TextView contentView;
    private final Button cancelButton;
    private final Button okButton;
    private View.OnClickListener okListener;
    private View.OnClickListener cancelListener;

    public OKBottomDialog(Context context) {
        super(context);
        // 16 dp in pixels: at density 2.0, pad is 32; the cast drops any fraction.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setGravity(Gravity.CENTER);
        // Stays GONE until setTitle gets non-empty text.
        titleView.setVisibility(View.GONE);
        contentView = new TextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setPadding(0, pad, 0, pad);
        LinearLayout buttons = new LinearLayout(context);
        cancelButton = new Button(context);
        // Stays GONE until setCancelText gets non-empty text.
        cancelButton.setVisibility(View.GONE);
        okButton = new Button(context);
        okButton.setText(android.R.string.ok);
        // Zero width with weight 1 each splits the row evenly; while cancel is GONE, OK takes the
        // whole row.
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(okButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(titleView);
        root.addView(contentView);
        root.addView(buttons);
        setContentView(root);
        okButton.setOnClickListener(v -> {
            // The sheet is dismissed before the listener runs, so it closes even when no listener
            // is set.
            dismiss();
            if (okListener != null) {
                okListener.onClick(v);
            }
        });
        cancelButton.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        });
    }

    public OKBottomDialog setTitle(String title) {
        titleView.setText(title);
        // A null or empty title hides the view again, so this also removes a title set before.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public OKBottomDialog setContent(String content) {
        contentView.setText(content);
        return this;
    }

    public OKBottomDialog setCancelText(String text) {
        cancelButton.setText(text);
        cancelButton.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    public OKBottomDialog setOkText(String text) {
        // Replaces the android.R.string.ok text the button starts with.
        okButton.setText(text);
        return this;
    }

    public OKBottomDialog setOnOkClickListener(View.OnClickListener listener) {
        okListener = listener;
        return this;
    }

    public OKBottomDialog setOnCancelClickListener(View.OnClickListener listener) {
        cancelListener = listener;
        return this;
    }
}
