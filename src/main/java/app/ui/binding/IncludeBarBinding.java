/*
 * Inflates the include_bar layout, or wraps an existing instance of it, and exposes its
 * FrameLayout root and the LoadingView found under R.id.loading_view. Both inflate overloads end
 * in bind, so a view gets the same lookup and the same failure path however it was created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.widget.LoadingView;
import com.dafei.tl.R;

/**
 * Views of R.layout.include_bar. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class IncludeBarBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LoadingView loadingView;

    public IncludeBarBinding(@NonNull FrameLayout root, @NonNull LoadingView loadingView) {
        this.root = root;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static IncludeBarBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's own layout_* attributes are not turned into LayoutParams
        // at inflation; use the three-argument form when the container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeBarBinding bind(@NonNull View rootView) {
        int id;
        // The label lets a failed lookup jump past the return to the throw below while id still
        // holds the ID that was not found, e.g. "Missing required view with ID:
        // <package>:id/loading_view".
        missingId: {
            id = R.id.loading_view;
            LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            return new IncludeBarBinding((FrameLayout) rootView, loadingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
