/*
 * Binds R.layout.activity_about. inflate builds the tree and passes the root to bind, which looks
 * up seven child views in a fixed order and wraps them with the root. The lookups stop at the
 * first missing id and report its resource name, so a layout missing several views names only the
 * first one in this order. The fields are final and are set once in the constructor.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;

/**
 * Views of R.layout.activity_about. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class AboutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Comes from R.id.version_lay; versionText below comes from R.id.version.
     */
    @NonNull
    public final LinearLayout versionLayout;

    @NonNull
    public final TextView versionText;

    @NonNull
    public final TextView companyNameText;

    /**
     * kefuAccount01Text and kefuAccount02Text come from R.id.kefu_account_01 and
     * R.id.kefu_account_02.
     */
    @NonNull
    public final TextView kefuAccount01Text;

    @NonNull
    public final TextView kefuAccount02Text;

    /**
     * Looked up under R.id.user_agreement_lay; privacyPolicyLayout is looked up under
     * R.id.privacy_policy_lay.
     */
    @NonNull
    public final LinearLayout userAgreementLayout;

    @NonNull
    public final LinearLayout privacyPolicyLayout;

    public AboutBinding(@NonNull LinearLayout root, @NonNull LinearLayout versionLayout, @NonNull TextView versionText, @NonNull TextView companyNameText, @NonNull TextView kefuAccount01Text, @NonNull TextView kefuAccount02Text, @NonNull LinearLayout userAgreementLayout, @NonNull LinearLayout privacyPolicyLayout) {
        this.root = root;
        this.versionLayout = versionLayout;
        this.versionText = versionText;
        this.companyNameText = companyNameText;
        this.kefuAccount01Text = kefuAccount01Text;
        this.kefuAccount02Text = kefuAccount02Text;
        this.userAgreementLayout = userAgreementLayout;
        this.privacyPolicyLayout = privacyPolicyLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root keeps only the layout params it declares itself and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached, so bind always gets the layout's own root. When attachToParent is
        // true, the root is added to parent afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break lands at the throw with the id of the view that
        // was just not found.
        missingId: {
            id = R.id.version_lay;
            LinearLayout versionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (versionLayout == null) {
                break missingId;
            }

            id = R.id.version;
            TextView versionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            id = R.id.company_name;
            TextView companyNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (companyNameText == null) {
                break missingId;
            }

            id = R.id.kefu_account_01;
            TextView kefuAccount01Text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (kefuAccount01Text == null) {
                break missingId;
            }

            id = R.id.kefu_account_02;
            TextView kefuAccount02Text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (kefuAccount02Text == null) {
                break missingId;
            }

            id = R.id.user_agreement_lay;
            LinearLayout userAgreementLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (userAgreementLayout == null) {
                break missingId;
            }

            id = R.id.privacy_policy_lay;
            LinearLayout privacyPolicyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyLayout == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a LinearLayout throws
            // ClassCastException here.
            return new AboutBinding((LinearLayout) rootView, versionLayout, versionText, companyNameText, kefuAccount01Text, kefuAccount02Text, userAgreementLayout, privacyPolicyLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
