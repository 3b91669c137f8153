/*
 * Binds the password input and submit button of a LinearLayout-rooted layout. inflate creates the
 * views, optionally adds them to the parent, then bind checks both ids in turn and builds the
 * holder, throwing with the missing id's resource name otherwise.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of R.layout.activity_modify_password. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class ModifyPasswordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatEditText passwordInput;

    @NonNull
    public final MaterialButton submitButton;

    public ModifyPasswordBinding(@NonNull LinearLayout root, @NonNull AppCompatEditText passwordInput, @NonNull MaterialButton submitButton) {
        this.root = root;
        this.passwordInput = passwordInput;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_* attributes on the layout's root element are ignored at
        // inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attached yet, so the result is the layout root; the parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModifyPasswordBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search so that, after a break, it holds the absent view; when
        // R.id.password is not found the submit button is never looked up.
        missingId: {
            id = R.id.password;
            AppCompatEditText passwordInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.submit;
            // The view under R.id.submit must be a MaterialButton or this cast throws
            // ClassCastException.
            MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            return new ModifyPasswordBinding((LinearLayout) rootView, passwordInput, submitButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
