/*
 * Binds a layout whose root is itself a SmartRefreshLayout holding a ShimmerRecyclerView. bind
 * finds the list, then builds the binding with the root passed twice, as root and as container, so
 * both fields refer to one object.
 */
package app.ui.binding;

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
 * ViewBinding-compatible wrapper for fragment_receive_gift.xml.
 */
public final class FragmentReceiveGiftBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout root;

    @NonNull
    public final ShimmerRecyclerView recyclerView;
    /**
     * The same reference as root, so any change made through either field acts on the same layout.
     */
    @NonNull
    public final SmartRefreshLayout container;

    public FragmentReceiveGiftBinding(@NonNull SmartRefreshLayout root, @NonNull ShimmerRecyclerView recyclerView, @NonNull SmartRefreshLayout container) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.container = container;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentReceiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null, because the root is added to it only
     * after inflation with attach turned off.
     */
    @NonNull
    public static FragmentReceiveGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_receive_gift, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentReceiveGiftBinding bind(@NonNull View root) {
        // The search skips the root and covers only its descendants, so the recycler_view ID must
        // be on a child.
        ShimmerRecyclerView recyclerView = (ShimmerRecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_view);
        if (recyclerView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.recycler_view));
        // No lookup is made here: the root is reused and cast, so a root of another class fails at
        // this line with ClassCastException.
        SmartRefreshLayout container = (SmartRefreshLayout) root;
        return new FragmentReceiveGiftBinding((SmartRefreshLayout) root, recyclerView, container);
    }
}
