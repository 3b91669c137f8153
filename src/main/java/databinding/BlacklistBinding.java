/*
 * Binds the blacklist screen's content layout, SmartRefreshLayout, RecyclerView and SpinKitView
 * loading indicator to final fields under a FrameLayout root. inflate passes the inflated layout
 * to bind. bind finds content_lay, refreshLayout, recycler_view and spin_kit in that order and
 * constructs the binding only when all four are present.
 */
package databinding;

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
 * Views of R.layout.activity_blacklist. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class BlacklistBinding implements ViewBinding {
    /**
     * bind casts the inflated top view to this FrameLayout and throws ClassCastException for any
     * other type.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SpinKitView loadingView;

    public BlacklistBinding(@NonNull FrameLayout root, @NonNull LinearLayout contentLayout, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull SpinKitView loadingView) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static BlacklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets the parent for layout params only. Attaching happens through addView,
     * which requires a non-null parent when attachToParent is true.
     */
    @NonNull
    public static BlacklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_blacklist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlacklistBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned before its lookup, so breaking out leaves id on the view not found.
        // A layout missing both refreshLayout and spin_kit reports refreshLayout.
        missingId: {
            id = R.id.content_lay;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // FragmentFollowListBinding looks up the same spin_kit id; here the view is stored as
            // loadingView.
            id = R.id.spin_kit;
            SpinKitView loadingView = (SpinKitView) ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            return new BlacklistBinding((FrameLayout) rootView, contentLayout, refreshLayout, recyclerView, loadingView);
        }
        // Turns the numeric id into its resource name so the exception text shows which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
