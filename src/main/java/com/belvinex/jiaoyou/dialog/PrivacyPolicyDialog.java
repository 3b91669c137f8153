/*
 * Shows the privacy-policy consent step in a bottom sheet: agreement text with tappable policy
 * links, a checkbox, and back and next buttons. The agreed field starts false, flips on every
 * checkbox tap, and updateCheckbox redraws the icon from it. Next calls AgreeListener.onAgree and
 * closes the dialog only when agreed is true; otherwise it shakes the agreement area. Back and any
 * link tap just close the dialog without calling the listener.
 */
package com.belvinex.jiaoyou.dialog;

import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belvinex.jiaoyou.R;

import java.util.List;

import app.ui.binding.AgreementStepDialogBinding;

import util.AgreementTextUtil;
import app.util.ThemeColors;

public class PrivacyPolicyDialog extends BottomSheetDialog {
    public AgreementStepDialogBinding binding;
    public PrivacyPolicyDialog.AgreeListener listener;
    public final String policyName;
    /**
     * This is the only record of consent; onConfirmClick reads it, and updateCheckbox draws its
     * icon from it.
     */
    public boolean agreed = false;

    public PrivacyPolicyDialog(@NonNull Context context, String policyName) {
        super(context);
        binding = AgreementStepDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.policyName = policyName;
        setupPolicyText();
        setupListeners();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        if (agreed) {
            if (listener != null) {
                // Unlike the other dialogs here, the listener runs before dismiss.
                listener.onAgree();
            }
            dismiss();
        } else {
            Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
            binding.includeAgreement.container.startAnimation(shake);
        }
    }

    private void onAgreeCheckClick(View view) {
        agreed = !agreed;
        updateCheckbox();
    }

    /**
     * A link tap closes the dialog without touching agreed or calling the listener.
     */
    private void onLinkClick(String name, String url) {
        dismiss();
    }

    public final void setupListeners() {
        binding.back.setOnClickListener(view -> onCancelClick(view));
        binding.next.setOnClickListener(view -> onConfirmClick(view));
        binding.includeAgreement.checkbox.setOnClickListener(view -> onAgreeCheckClick(view));
    }

    public final void setupPolicyText() {
        // Draws the unchecked icon to match the initial agreed = false.
        updateCheckbox();
        // Without LinkMovementMethod, the clickable link spans in this TextView would not respond
        // to taps.
        binding.includeAgreement.agreement.setMovementMethod(LinkMovementMethod.getInstance());
        List<String> prefixSuffixArray = AgreementTextUtil.buildPolicyList(getContext(), policyName, R.string.privacy_prefix, R.string.privacy_suffix);
        int count = prefixSuffixArray.size();
        binding.includeAgreement.agreement.setText(AgreementTextUtil.buildAgreementText(getContext(), prefixSuffixArray,
                count > 2 ? R.string.agree_privacy_policy2 : R.string.agree_privacy_policy,
                (name, url) -> onLinkClick(name, url)));
        // A transparent highlight keeps a tapped link from being shaded.
        binding.includeAgreement.agreement.setHighlightColor(Color.TRANSPARENT);
    }

    public final void updateCheckbox() {
        // The tint is reapplied on each redraw so both icons use the theme's primary color.
        binding.includeAgreement.checkbox.setColorFilter(ThemeColors.getThemeColor(getContext(), android.R.attr.colorPrimary));
        binding.includeAgreement.checkbox.setImageResource(agreed ? R.mipmap.icon_checked_04 : R.mipmap.icon_checked_03);
    }

    public void setListener(AgreeListener listener) {
        this.listener = listener;
    }

    public interface AgreeListener {
        void onAgree();
    }
}
