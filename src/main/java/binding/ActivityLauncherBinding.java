/*
 * Binds R.layout.activity_launcher, whose binding holds only the FrameLayout root. bind does no
 * child lookups, so it never raises the missing-view error that the other bindings throw.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dafei.tl.R;

/**
 * Views of R.layout.activity_launcher. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class ActivityLauncherBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public ActivityLauncherBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached. When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_launcher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLauncherBinding bind(@NonNull View rootView) {
        // A root that is not a FrameLayout fails here with ClassCastException.
        return new ActivityLauncherBinding((FrameLayout) rootView);
    }
}
