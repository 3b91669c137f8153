/*
 * Wraps a LinearLayout root that holds an agreement TextView and a checkbox ImageView. bind finds
 * both children and reuses the root as container. Both inflate paths end in bind, so a binding
 * exists only after both children are found and every cast has succeeded.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;

/**
 * ViewBinding-compatible wrapper for include_agreement_privacy_policy.xml.
 */
public final class IncludeAgreementPrivacyPolicyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView agreement;
    /**
     * This is the root itself, not a child, so root and container hold the same reference.
     */
    @NonNull
    public final LinearLayout container;
    /**
     * Typed as a plain ImageView and found by the checkbox ID.
     */
    @NonNull
    public final ImageView checkbox;

    public IncludeAgreementPrivacyPolicyBinding(@NonNull LinearLayout root, @NonNull TextView agreement, @NonNull LinearLayout container, @NonNull ImageView checkbox) {
        this.root = root;
        this.agreement = agreement;
        this.container = container;
        this.checkbox = checkbox;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static IncludeAgreementPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeAgreementPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach turned off and then adds the view through addView, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.include_agreement_privacy_policy, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static IncludeAgreementPrivacyPolicyBinding bind(@NonNull View root) {
        // Lookups run agreement first, then checkbox. A missing agreement throws before checkbox
        // is searched.
        TextView agreement = (TextView) ViewBindings.findChildViewById(root, R.id.agreement);
        if (agreement == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.agreement));
        // Taken from the root rather than searched for, because findChildViewById looks only below
        // the root.
        LinearLayout container = (LinearLayout) root;
        ImageView checkbox = (ImageView) ViewBindings.findChildViewById(root, R.id.checkbox);
        if (checkbox == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.checkbox));
        return new IncludeAgreementPrivacyPolicyBinding((LinearLayout) root, agreement, container, checkbox);
    }
}
