package com.belvinex.vcedittext;

/**
 * A field that takes a verification code of a fixed number of figures.
 */
public interface VerificationCodeInput {
    void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener);

    interface OnVerificationCodeChangedListener {
        /** The code changed, as TextWatcher.onTextChanged reports it. */
        void onCodeChanged(CharSequence s, int start, int before, int count);

        /** All figures are in. */
        void onInputCompleted(CharSequence s);
    }
}
