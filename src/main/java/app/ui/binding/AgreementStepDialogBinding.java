/*
 * Binds the agreement-step dialog layout: a back button, a next button and an included agreement
 * section that gets its own nested binding. bind finds the include's root by
 * R.id.include_agreement and hands that view to IncludeAgreementPrivacyPolicyBinding.bind before
 * looking up the two buttons. Callers reach the included views through includeAgreement rather
 * than through this class's fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of R.layout.dialog_agreement_step. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class AgreementStepDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Built from the include's root view, so the include tag in the XML must carry
     * R.id.include_agreement for bind to find it.
     */
    @NonNull
    public final IncludeAgreementPrivacyPolicyBinding includeAgreement;

    @NonNull
    public final MaterialButton back;

    @NonNull
    public final MaterialButton next;

    public AgreementStepDialogBinding(@NonNull LinearLayout root, @NonNull IncludeAgreementPrivacyPolicyBinding includeAgreement, @NonNull MaterialButton back, @NonNull MaterialButton next) {
        this.root = root;
        this.includeAgreement = includeAgreement;
        this.back = back;
        this.next = next;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AgreementStepDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent with a null parent fails at parent.addView; false leaves
     * attaching to the caller.
     */
    @NonNull
    public static AgreementStepDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_agreement_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgreementStepDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The include is resolved first, so a missing include is reported before any missing
            // button.
            id = R.id.include_agreement;
            View includeAgreementView = ViewBindings.findChildViewById(rootView, id);
            if (includeAgreementView == null) {
                break missingId;
            }
            // Views inside the included layout are checked by this nested bind, not by the
            // labelled block; anything it throws leaves this method directly.
            IncludeAgreementPrivacyPolicyBinding includeAgreement = IncludeAgreementPrivacyPolicyBinding.bind(includeAgreementView);

            id = R.id.back;
            MaterialButton back = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.next;
            MaterialButton next = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            return new AgreementStepDialogBinding((LinearLayout) rootView, includeAgreement, back, next);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
