/*
 * Binds R.layout.activity_account_bind_status. bind looks up the icon, the tips text and the bind
 * button under R.id.icon, R.id.tips and R.id.bind, in that order. It wraps them with the
 * LinearLayout root. A missing view stops the lookups and throws a NullPointerException naming
 * that view's resource.
 */
package binding;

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
import com.google.android.material.button.MaterialButton;

/**
 * Views of R.layout.activity_account_bind_status. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class AccountBindStatusBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView tipsText;

    @NonNull
    public final MaterialButton bindButton;

    public AccountBindStatusBinding(@NonNull LinearLayout root, @NonNull ImageView iconImage, @NonNull TextView tipsText, @NonNull MaterialButton bindButton) {
        this.root = root;
        this.iconImage = iconImage;
        this.tipsText = tipsText;
        this.bindButton = bindButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AccountBindStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountBindStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated unattached. When attachToParent is true, parent must be non-null, or
        // addView below throws.
        View root = inflater.inflate(R.layout.activity_account_bind_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountBindStatusBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, and that is the one reported when a lookup returns
        // null.
        missingId: {
            id = R.id.icon;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tipsText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) {
                break missingId;
            }

            id = R.id.bind;
            MaterialButton bindButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (bindButton == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. The cast fails with ClassCastException
            // if the root is not a LinearLayout.
            return new AccountBindStatusBinding((LinearLayout) rootView, iconImage, tipsText, bindButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
