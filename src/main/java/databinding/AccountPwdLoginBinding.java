/*
 * Binds the password login screen's phone text, password field, login button and forget control to
 * final fields under a LinearLayout root. Either inflate overload inflates the layout and passes
 * it to bind. bind looks up each id in turn and calls the constructor only after every lookup
 * succeeds. The binding keeps no state beyond these references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of R.layout.activity_account_pwd_login. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class AccountPwdLoginBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final AppCompatEditText passwordEdit;

    @NonNull
    public final MaterialButton loginButton;

    @NonNull
    public final TextView forgetButton;

    public AccountPwdLoginBinding(@NonNull LinearLayout root, @NonNull TextView phoneText, @NonNull AppCompatEditText passwordEdit, @NonNull MaterialButton loginButton, @NonNull TextView forgetButton) {
        this.root = root;
        this.phoneText = phoneText;
        this.passwordEdit = passwordEdit;
        this.loginButton = loginButton;
        this.forgetButton = forgetButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AccountPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only so the root gets layout params for it. Attaching is
     * done afterwards by addView, so the parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static AccountPwdLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_account_pwd_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountPwdLoginBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break out of this block leaves id naming the
        // view that was not found. The checks run in field order, so a layout missing both phone
        // and password reports phone.
        missingId: {
            id = R.id.phone;
            TextView phoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.password;
            AppCompatEditText passwordEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (passwordEdit == null) {
                break missingId;
            }

            id = R.id.login;
            MaterialButton loginButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.forget;
            TextView forgetButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (forgetButton == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // LinearLayout.
            return new AccountPwdLoginBinding((LinearLayout) rootView, phoneText, passwordEdit, loginButton, forgetButton);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
