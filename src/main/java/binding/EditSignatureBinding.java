/*
 * Holds the signature editor's text field and character counter under a LinearLayout root. inflate
 * turns the layout into a view tree and hands it to bind, which resolves the field and then the
 * counter by id. Both must exist, or a NullPointerException names the first one missing.
 */
package binding;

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

/**
 * Views of R.layout.activity_edit_signature. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class EditSignatureBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Bound from R.id.signature and cast to AppCompatEditText.
     */
    @NonNull
    public final AppCompatEditText signatureInput;

    @NonNull
    public final TextView counterText;

    public EditSignatureBinding(@NonNull LinearLayout root, @NonNull AppCompatEditText signatureInput, @NonNull TextView counterText) {
        this.root = root;
        this.signatureInput = signatureInput;
        this.counterText = counterText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static EditSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached even when a parent is given, and addView below attaches
        // it if asked. For that reason attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_edit_signature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditSignatureBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so the break leaves the id of the view that was not
        // found.
        missingId: {
            id = R.id.signature;
            AppCompatEditText signatureInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (signatureInput == null) {
                break missingId;
            }

            id = R.id.counter;
            TextView counterText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (counterText == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a layout whose root is not a LinearLayout throws
            // ClassCastException here.
            return new EditSignatureBinding((LinearLayout) rootView, signatureInput, counterText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
