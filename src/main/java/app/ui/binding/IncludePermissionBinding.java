/*
 * Wraps the include_permission layout, whose LinearLayout root also serves as the permission
 * container, and resolves the grant button beneath it. It is bound on its own through inflate or
 * bind, and also nested inside MainNav0201Binding, which passes the included subtree to bind.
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
 * Views of R.layout.include_permission. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class IncludePermissionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Same object as root, because bind passes rootView for both constructor arguments.
     */
    @NonNull
    public final LinearLayout permissionView;

    @NonNull
    public final MaterialButton grantButton;

    public IncludePermissionBinding(@NonNull LinearLayout root, @NonNull LinearLayout permissionView, @NonNull MaterialButton grantButton) {
        this.root = root;
        this.permissionView = permissionView;
        this.grantButton = grantButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static IncludePermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludePermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so the inflated view itself comes back and parent only
        // supplies LayoutParams. The addView below does the attaching, and it needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.include_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludePermissionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.grant;
            MaterialButton grantButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (grantButton == null) {
                break missingId;
            }

            // ViewBindings.findChildViewById searches only the children of rootView and never
            // rootView itself, so the root is reused directly instead of being looked up.
            return new IncludePermissionBinding((LinearLayout) rootView, (LinearLayout) rootView, grantButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
