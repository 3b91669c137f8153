/*
 * Shows a bottom-sheet dialog built from the avatar selector layout and passes a confirm tap to a
 * caller-supplied OnConfirmListener. newInstance stores the listener. onCreateView inflates the
 * binding and only then wires both buttons, because bindClickListeners reads binding.
 */
package com.belvinex.jiaoyou.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.binding.AvatarSelectorBinding;


public class AvatarSelectorSheetDialogFragment extends BottomSheetDialogFragment {
    /**
     * Public and settable at any time; whichever listener is set when confirm is tapped is the one
     * called.
     */
    public OnConfirmListener listener;
    public AvatarSelectorBinding binding;

    public static AvatarSelectorSheetDialogFragment newInstance(OnConfirmListener listener) {
        AvatarSelectorSheetDialogFragment dialog = new AvatarSelectorSheetDialogFragment();
        dialog.setListener(listener);
        return dialog;
    }

    public final void bindClickListeners() {
        binding.confirmBtn.setOnClickListener(this::onConfirmClick);
        binding.cancelBtn.setOnClickListener(this::onCancelClick);
    }

    private void onConfirmClick(View view) {
        // With no listener set, a confirm tap does nothing and the sheet stays open, while cancel
        // dismisses in every case.
        if (listener != null) {
            listener.onConfirm();
            dismiss();
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A BottomSheetDialog needs a context, so without one the base class dialog is returned
        // instead.
        if (getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        return new BottomSheetDialog(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AvatarSelectorBinding.inflate(inflater, container, false);
        bindClickListeners();
        return binding.getRoot();
    }
}
