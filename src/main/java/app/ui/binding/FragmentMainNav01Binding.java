/*
 * Inflates or adopts a view tree with a FrameLayout root and keeps four of its descendant views in
 * final fields, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind, the one place where views are found, cast and checked. The constructor only stores what it
 * is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ViewBinding-compatible wrapper for fragment_main_nav_01_01.xml.
 */
public final class FragmentMainNav01Binding implements ViewBinding {
    /**
     * The inflated or supplied top view, returned as is by getRoot.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout contentLay;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SpinKitView spinKit;

    public FragmentMainNav01Binding(@NonNull FrameLayout root, @NonNull LinearLayout contentLay, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull SpinKitView spinKit) {
        this.root = root;
        this.contentLay = contentLay;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.spinKit = spinKit;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentMainNav01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attach turned off, so the root gets layout params
     * suited to that parent without being added to it. Adding happens in the next step, which
     * needs a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static FragmentMainNav01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main_nav_01_01, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentMainNav01Binding bind(@NonNull View root) {
        // Lookups search the root's descendants but not the root itself, in the order content_lay,
        // recycler_view, refreshLayout, spin_kit. The first missing ID throws NullPointerException
        // with its resource name, and the IDs after it are not searched.
        LinearLayout contentLay = (LinearLayout) ViewBindings.findChildViewById(root, R.id.content_lay);
        if (contentLay == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.content_lay));
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_view);
        if (recyclerView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.recycler_view));
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(root, R.id.refreshLayout);
        if (refreshLayout == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.refreshLayout));
        SpinKitView spinKit = (SpinKitView) ViewBindings.findChildViewById(root, R.id.spin_kit);
        if (spinKit == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.spin_kit));
        // A root that is not a FrameLayout fails this cast with ClassCastException, even after all
        // four children were found.
        return new FragmentMainNav01Binding((FrameLayout) root, contentLay, recyclerView, refreshLayout, spinKit);
    }
}
