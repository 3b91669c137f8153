/*
 * Holds the views of a list screen under a FrameLayout root: a container, a refresh layout, a
 * recycler list and an empty-state text. inflate creates the tree from the layout and passes it to
 * bind, which looks up the four children in a fixed order and builds the holder only when all are
 * found. Any missing child stops the search and raises a NullPointerException naming that child's
 * id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of R.layout.channel_fragment_main_nav_01_01. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class ChannelUsersBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout listContainer;

    /**
     * Bound from R.id.refreshLayout, the same id name that ChatBinding looks up in its own layout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyView;

    public ChannelUsersBinding(@NonNull FrameLayout root, @NonNull LinearLayout listContainer, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull TextView emptyView) {
        this.root = root;
        this.listContainer = listContainer;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChannelUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChannelUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params (attachToRoot false), so the view is added
        // by hand below when attachToParent is set. That path requires a non-null parent.
        View root = inflater.inflate(R.layout.channel_fragment_main_nav_01_01, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChannelUsersBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so after a break the id names the first
        // missing view in this order. For example, if list_container is found but refreshLayout is
        // not, the later two are never searched and the message names refreshLayout.
        missingId: {
            id = R.id.list_container;
            LinearLayout listContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (listContainer == null) {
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

            id = R.id.empty_view;
            TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            return new ChannelUsersBinding((FrameLayout) rootView, listContainer, refreshLayout, recyclerView, emptyView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
