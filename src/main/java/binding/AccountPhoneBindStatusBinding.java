/*
 * Binds R.layout.activity_account_phone_bind_status. bind looks up the icon, the phone info text
 * and the bind button in that order and wraps them with the LinearLayout root. The first missing
 * view ends the lookups with a NullPointerException naming its resource.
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
 * Views of R.layout.activity_account_phone_bind_status. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class AccountPhoneBindStatusBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView iconImage;

    /**
     * Found under R.id.phone_info. This layout shares the R.id.icon and R.id.bind ids with
     * activity_account_bind_status, so the other two lookups match that binding's.
     */
    @NonNull
    public final TextView phoneInfoText;

    @NonNull
    public final MaterialButton bindButton;

    public AccountPhoneBindStatusBinding(@NonNull LinearLayout root, @NonNull ImageView iconImage, @NonNull TextView phoneInfoText, @NonNull MaterialButton bindButton) {
        this.root = root;
        this.iconImage = iconImage;
        this.phoneInfoText = phoneInfoText;
        this.bindButton = bindButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AccountPhoneBindStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and takes no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountPhoneBindStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets it supply layout params without attaching the root.
        // Attaching happens below only on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_account_phone_bind_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountPhoneBindStatusBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still set to the view that was not found, and that
        // id's resource name goes into the exception.
        missingId: {
            id = R.id.icon;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.phone_info;
            TextView phoneInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (phoneInfoText == null) {
                break missingId;
            }

            id = R.id.bind;
            MaterialButton bindButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (bindButton == null) {
                break missingId;
            }

            // The root itself is cast, not looked up, so a root of another type throws
            // ClassCastException.
            return new AccountPhoneBindStatusBinding((LinearLayout) rootView, iconImage, phoneInfoText, bindButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
