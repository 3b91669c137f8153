/*
 * Binds R.layout.activity_register_bind_wechat. inflate creates the tree, and bind finds its one
 * button under R.id.wechat_bind and wraps it with the root, which must be a LinearLayout.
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
 * Views of R.layout.activity_register_bind_wechat. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class RegisterBindWechatBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton wechatBindButton;

    public RegisterBindWechatBinding(@NonNull LinearLayout root, @NonNull MaterialButton wechatBindButton) {
        this.root = root;
        this.wechatBindButton = wechatBindButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RegisterBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given a container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegisterBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets parent supply layout params without attaching the root.
        // Attaching is done below only on request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_register_bind_wechat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegisterBindWechatBinding bind(@NonNull View rootView) {
        int id;
        // If the button is missing, the break leaves id set to R.id.wechat_bind, and that resource
        // name goes into the NullPointerException.
        missingId: {
            id = R.id.wechat_bind;
            MaterialButton wechatBindButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (wechatBindButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a LinearLayout.
            return new RegisterBindWechatBinding((LinearLayout) rootView, wechatBindButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
