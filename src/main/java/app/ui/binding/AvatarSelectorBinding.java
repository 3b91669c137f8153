/*
 * Binds the avatar-selector dialog layout, whose two required children are the confirm and cancel
 * buttons. inflate creates the layout and passes its root to bind. bind looks both buttons up in
 * that order and builds the instance only when both exist.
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
 * Views of R.layout.dialog_avatar_selector. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class AvatarSelectorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Looked up by R.id.confirm; the Btn suffix exists only on the field.
     */
    @NonNull
    public final MaterialButton confirmBtn;

    @NonNull
    public final MaterialButton cancelBtn;

    public AvatarSelectorBinding(@NonNull LinearLayout root, @NonNull MaterialButton confirmBtn, @NonNull MaterialButton cancelBtn) {
        this.root = root;
        this.confirmBtn = confirmBtn;
        this.cancelBtn = cancelBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AvatarSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since it is then used for addView.
     */
    @NonNull
    public static AvatarSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_avatar_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvatarSelectorBinding bind(@NonNull View rootView) {
        int id;
        // If both buttons are absent, only R.id.confirm is named, because the check stops at the
        // first miss.
        missingId: {
            id = R.id.confirm;
            MaterialButton confirmBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.cancel;
            MaterialButton cancelBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            // The root cast to LinearLayout comes last, so a wrong root type surfaces as
            // ClassCastException only when both buttons were found.
            return new AvatarSelectorBinding((LinearLayout) rootView, confirmBtn, cancelBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
