/*
 * Binds the follow list fragment's content layout, SmartRefreshLayout, RecyclerView and
 * SpinKitView to final fields under a FrameLayout root. inflate passes the inflated layout to
 * bind. bind checks content_lay, refreshLayout, recycler_view and spin_kit in that order and
 * creates the binding only when all are found. It uses the same four ids as BlacklistBinding,
 * under the field names contentLay and spinKit.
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
 * Views of R.layout.fragment_follow_list. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class FragmentFollowListBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the inflated top view, cast in bind.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout contentLay;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SpinKitView spinKit;

    public FragmentFollowListBinding(@NonNull FrameLayout root, @NonNull LinearLayout contentLay, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull SpinKitView spinKit) {
        this.root = root;
        this.contentLay = contentLay;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.spinKit = spinKit;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentFollowListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent with attachToRoot false gives the root layout params for it without
     * attaching. addView attaches afterwards and needs a non-null parent.
     */
    @NonNull
    public static FragmentFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_follow_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFollowListBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each search, so on a break it names the view not found. If
        // content_lay is absent, the later views are not searched at all.
        missingId: {
            id = R.id.content_lay;
            LinearLayout contentLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLay == null) {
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

            id = R.id.spin_kit;
            SpinKitView spinKit = (SpinKitView) ViewBindings.findChildViewById(rootView, id);
            if (spinKit == null) {
                break missingId;
            }

            // Throws ClassCastException when the layout's top view is not a FrameLayout.
            return new FragmentFollowListBinding((FrameLayout) rootView, contentLay, refreshLayout, recyclerView, spinKit);
        }
        // Resolves the numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
