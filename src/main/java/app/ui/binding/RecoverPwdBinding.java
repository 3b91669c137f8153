/*
 * Binds the password-recovery layout. inflate builds the view tree from
 * R.layout.activity_recover_pwd and hands its root to bind. bind looks up the password field and
 * the submit button and wraps them with the root in one holder whose fields are final. Callers use
 * getRoot as the content view and the public fields to read the input.
 */
package app.ui.binding;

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
 * Views of R.layout.activity_recover_pwd. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class RecoverPwdBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatEditText password;

    /**
     * Looked up under R.id.submit, so the field name and the layout id differ.
     */
    @NonNull
    public final MaterialButton submitButton;

    public RecoverPwdBinding(@NonNull LinearLayout root, @NonNull AppCompatEditText password, @NonNull MaterialButton submitButton) {
        this.root = root;
        this.password = password;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecoverPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecoverPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is always inflated unattached and is added by hand afterwards. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_recover_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecoverPwdBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump to the shared error path while id still
        // holds the id that failed. That way the message names the first missing view.
        missingId: {
            id = R.id.password;
            AppCompatEditText password = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }

            id = R.id.submit;
            MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            return new RecoverPwdBinding((LinearLayout) rootView, password, submitButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
