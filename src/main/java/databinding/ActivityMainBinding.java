/*
 * Binds the main screen's BottomNavigationView and NoSlideViewPager to final fields under a
 * RelativeLayout root. The inflate overloads inflate the layout and hand it to bind. bind checks
 * bottom_navigation, then viewPager, and builds the binding only when both are found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinex.jiaoyou.ui.widget.NoSlideViewPager;
import com.dafei.tl.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Views of R.layout.activity_main. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final NoSlideViewPager viewPager;

    public ActivityMainBinding(@NonNull RelativeLayout root, @NonNull BottomNavigationView bottomNavigation, @NonNull NoSlideViewPager viewPager) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout params. addView then
     * attaches the root, which needs a non-null parent.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so breaking out leaves it on the first view not found. If
        // both views are absent, the message names bottom_navigation.
        missingId: {
            id = R.id.bottom_navigation;
            BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.viewPager;
            NoSlideViewPager viewPager = (NoSlideViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Throws ClassCastException when the layout's top view is not a RelativeLayout.
            return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigation, viewPager);
        }
        // The numeric id becomes a readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
