/*
 * Gives typed access to the views of the phone login layout. Both inflate overloads build the
 * layout and pass its root to bind. bind looks up each required child by id and wraps the views in
 * one instance with final fields, so a layout missing any required id fails the same way on either
 * route. The included account section is exposed as its own nested binding, not as a plain view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.IncludeThirdAccountBinding;
import com.dafei.tl.R;
import com.google.android.material.button.MaterialButton;

public final class PhoneLoginBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final IncludeThirdAccountBinding includeThirdAccount;

    @NonNull
    public final LinearLayout inputLay;

    @NonNull
    public final MaterialButton next;

    @NonNull
    public final AppCompatEditText phone;

    public PhoneLoginBinding(@NonNull LinearLayout root,
            @NonNull IncludeThirdAccountBinding includeThirdAccount,
            @NonNull LinearLayout inputLay, @NonNull MaterialButton next,
            @NonNull AppCompatEditText phone) {
        this.root = root;
        this.includeThirdAccount = includeThirdAccount;
        this.inputLay = inputLay;
        this.next = next;
        this.phone = phone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand keeps the returned view as the layout's own
        // root. With true, the inflater would return the parent, and bind would search and cast
        // the wrong view. The parent, when given, still supplies layout params.
        View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since the view is added to it
            // directly here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhoneLoginBinding bind(@NonNull View rootView) {
        // Each lookup sets id before searching, so a break leaves id holding the first missing id.
        // For example, if next is absent, id equals R.id.next, and include_third_account and
        // input_lay were already found.
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            id = R.id.include_third_account;
            View includeThirdAccount = ViewBindings.findChildViewById(rootView, id);
            if (includeThirdAccount == null) {
                break missingId;
            }
            IncludeThirdAccountBinding binding_includeThirdAccount = IncludeThirdAccountBinding.bind(includeThirdAccount);
            id = R.id.input_lay;
            LinearLayout inputLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (inputLay == null) {
                break missingId;
            }
            id = R.id.next;
            MaterialButton next = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }
            id = R.id.phone;
            AppCompatEditText phone = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }
            // The root cast assumes the layout's top view is a LinearLayout. Any other root class
            // raises ClassCastException.
            return new PhoneLoginBinding((LinearLayout) rootView, binding_includeThirdAccount,
                    inputLay, next, phone);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
