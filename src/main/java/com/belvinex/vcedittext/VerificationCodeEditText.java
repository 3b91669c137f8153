/*
 * Restricts the field to number input of at most six characters and forwards its changes to one
 * listener. onCodeChanged gets TextWatcher's own arguments on each change; onInputCompleted gets
 * the text whenever a change leaves exactly six characters. With no listener set, changes go
 * unreported.
 */
package com.belvinex.vcedittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A digits-only field for a 6-figure verification code: reports each change, and the code once
 * all figures are in.
 */
public class VerificationCodeEditText extends AppCompatEditText implements VerificationCodeInput {
    private static final int FIGURES = 6;
    private OnVerificationCodeChangedListener listener;

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Asks for a number keyboard; the length filter is what caps the text, so a longer paste
        // is cut to six characters.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(FIGURES)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onCodeChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change that leaves six characters, so replacing a digit of a full
                // code fires again; deleting down to five fires nothing.
                if (listener != null && s.length() == FIGURES) {
                    listener.onInputCompleted(s);
                }
            }
        });
    }

    @Override
    public void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener) {
        this.listener = listener;
    }
}
