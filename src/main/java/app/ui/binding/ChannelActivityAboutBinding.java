/*
 * Binds the about-screen layout: two text views, a row container, and three ItemView entries for
 * version, user agreement and privacy policy. inflate produces the hierarchy, and bind resolves
 * the six children in field order before calling the constructor. The exception reports only the
 * first missing id, so fixing one missing view may reveal the next on the following run.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinex.itemview.ItemView;
import com.dafei.tl.R;

/**
 * Views of R.layout.channel_activity_about. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class ChannelActivityAboutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Looked up by R.id.company_name, and emailText by R.id.email; the Text suffix is only on the
     * fields.
     */
    @NonNull
    public final TextView companyNameText;

    @NonNull
    public final TextView emailText;

    /**
     * Held separately from versionItem, which is found under R.id.version; bind does not check
     * that one sits inside the other.
     */
    @NonNull
    public final LinearLayout versionRow;

    @NonNull
    public final ItemView versionItem;

    @NonNull
    public final ItemView userAgreementItem;

    @NonNull
    public final ItemView privacyPolicyItem;

    public ChannelActivityAboutBinding(@NonNull LinearLayout root, @NonNull TextView companyNameText, @NonNull TextView emailText, @NonNull LinearLayout versionRow, @NonNull ItemView versionItem, @NonNull ItemView userAgreementItem, @NonNull ItemView privacyPolicyItem) {
        this.root = root;
        this.companyNameText = companyNameText;
        this.emailText = emailText;
        this.versionRow = versionRow;
        this.versionItem = versionItem;
        this.userAgreementItem = userAgreementItem;
        this.privacyPolicyItem = privacyPolicyItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChannelActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent works only with attachToParent false; with true, parent.addView would be
     * called on it.
     */
    @NonNull
    public static ChannelActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.channel_activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChannelActivityAboutBinding bind(@NonNull View rootView) {
        int id;
        // The order of lookups decides the reported id. With both R.id.email and R.id.version
        // missing, the message names R.id.email, since that lookup runs first and breaks before
        // the version lookup.
        missingId: {
            id = R.id.company_name;
            TextView companyNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (companyNameText == null) {
                break missingId;
            }

            id = R.id.email;
            TextView emailText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }

            id = R.id.version_row;
            LinearLayout versionRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (versionRow == null) {
                break missingId;
            }

            id = R.id.version;
            ItemView versionItem = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (versionItem == null) {
                break missingId;
            }

            id = R.id.user_agreement;
            ItemView userAgreementItem = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (userAgreementItem == null) {
                break missingId;
            }

            id = R.id.privacy_policy;
            ItemView privacyPolicyItem = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyItem == null) {
                break missingId;
            }

            // All six children are non-null here. The root is cast to LinearLayout, which throws
            // ClassCastException for any other root type.
            return new ChannelActivityAboutBinding((LinearLayout) rootView, companyNameText, emailText, versionRow, versionItem, userAgreementItem, privacyPolicyItem);
        }
        // id still holds the id of the lookup that returned null, because nothing reassigns it
        // after the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
