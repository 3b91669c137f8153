/*
 * Gives typed access to a single ViewPager inside a LinearLayout root; bind finds it once and
 * keeps it in a final field. Both inflate overloads go through bind, so the presence and class
 * checks apply on every path that builds a binding.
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
 * ViewBinding-compatible wrapper for fragment_main_nav_02.xml.
 */
public final class FragmentMainNav02Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ViewPager viewPager;

    public FragmentMainNav02Binding(@NonNull LinearLayout root, @NonNull ViewPager viewPager) {
        this.root = root;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentMainNav02Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets attach set to false. Attaching happens afterwards through addView,
     * which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static FragmentMainNav02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main_nav_02, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentMainNav02Binding bind(@NonNull View root) {
        // Looks up view_pager_02 below the root. If it is absent, a NullPointerException with the
        // full resource name is thrown instead of returning a half-filled binding.
        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(root, R.id.view_pager_02);
        if (viewPager == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_pager_02));
        return new FragmentMainNav02Binding((LinearLayout) root, viewPager);
    }
}
