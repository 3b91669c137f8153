/*
 * Inflates or wraps the fragment_main_nav_01 layout and exposes its LinearLayout root and the
 * ViewPager found under R.id.pager. Only the pager is required. No adapter or page listener is
 * attached here, so both are left to whoever holds the binding.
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
import androidx.viewpager.widget.ViewPager;

import com.dafei.tl.R;

/**
 * Views of R.layout.fragment_main_nav_01. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class MainNav01Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ViewPager pager;

    public MainNav01Binding(@NonNull LinearLayout root, @NonNull ViewPager pager) {
        this.root = root;
        this.pager = pager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MainNav01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainNav01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, so inflate returns the layout
        // root itself and bind can read it. Attaching happens through addView, which throws on a
        // null parent.
        View root = inflater.inflate(R.layout.fragment_main_nav_01, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainNav01Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pager;
            ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // rootView is cast rather than looked up, because the lookup helper only examines its
            // children.
            return new MainNav01Binding((LinearLayout) rootView, pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
