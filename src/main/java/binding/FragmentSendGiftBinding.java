/*
 * Wraps the send-gift layout's view tree: inflate builds it and hands its root to bind, which
 * finds the one child by id and builds the holder. The root itself is the refresh layout, so the
 * same view object fills both root and container.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.dafei.tl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of R.layout.fragment_send_gift. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class FragmentSendGiftBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout root;

    @NonNull
    public final SmartRefreshLayout container;

    @NonNull
    public final ShimmerRecyclerView recyclerView;

    public FragmentSendGiftBinding(@NonNull SmartRefreshLayout root, @NonNull SmartRefreshLayout container, @NonNull ShimmerRecyclerView recyclerView) {
        this.root = root;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the parent only supplies layout params; the view is
        // added by hand below only when attachToParent is set.
        View root = inflater.inflate(R.layout.fragment_send_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSendGiftBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this labeled block with break skips the return, so id still names the view that
        // was not found.
        missingId: {
            id = R.id.recycler_view;
            ShimmerRecyclerView recyclerView = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // rootView is cast to SmartRefreshLayout twice; a root of any other type throws
            // ClassCastException here.
            return new FragmentSendGiftBinding((SmartRefreshLayout) rootView, (SmartRefreshLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
