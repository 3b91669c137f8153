/*
 * Binds a FrameLayout root whose one required child is an included layout. bind finds that child
 * by id, then builds a nested CommonUserHomeBinding from it, so the included views are reached
 * through commonUserHome.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.CommonUserHomeBinding;
import com.dafei.tl.R;

/**
 * Views of R.layout.activity_my_home. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class MyHomeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final CommonUserHomeBinding commonUserHome;

    public MyHomeBinding(@NonNull FrameLayout root, @NonNull CommonUserHomeBinding commonUserHome) {
        this.root = root;
        this.commonUserHome = commonUserHome;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static MyHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so bind gets the layout root, which must be a FrameLayout.
        View root = inflater.inflate(R.layout.activity_my_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.common_user_home;
            // The included layout is looked up as a plain View because its own views are typed by
            // the nested binding.
            View commonUserHomeView = ViewBindings.findChildViewById(rootView, id);
            if (commonUserHomeView == null) {
                break missingId;
            }
            // Runs only after the included view is found; the nested binding is built from that
            // view, not from rootView.
            CommonUserHomeBinding commonUserHome = CommonUserHomeBinding.bind(commonUserHomeView);

            return new MyHomeBinding((FrameLayout) rootView, commonUserHome);
        }
        // Reached only when R.id.common_user_home itself is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
