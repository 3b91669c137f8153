/*
 * Gives typed access to the two child views of the sticker store list layout, a
 * ShimmerRecyclerView and a SmartRefreshLayout under a LinearLayout root. bind looks them up in
 * that order and throws a NullPointerException naming the first one not found. inflate builds the
 * tree and delegates to bind.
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

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.dafei.tl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStickerStoreListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ShimmerRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public ActivityStickerStoreListBinding(@NonNull LinearLayout root,
            @NonNull ShimmerRecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityStickerStoreListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStickerStoreListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here. A true attachToParent adds the root through
        // addView, which needs a non-null parent.
        var root = inflater.inflate(R.layout.activity_sticker_store_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStickerStoreListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        var id = R.id.recycler_view;
        // id moves from recycler_view to refreshLayout before the second lookup, so a break
        // reports whichever view was being searched.
        missingId: {
            var recyclerView = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            var refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Both views were found; the root cast requires a LinearLayout.
            return new ActivityStickerStoreListBinding((LinearLayout) rootView, recyclerView, refreshLayout);
        }
        // Example: with recycler_view present and refreshLayout absent, the message ends in
        // id/refreshLayout.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
