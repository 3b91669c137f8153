package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.amap.api.maps.MapView;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.dafei.tl.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the views of the share location layout. The map, both lists and the toolbar are required
 * and fixed at bind time.
 */
public final class ShareLocationBinding implements app.ui.binding.BindingRootView {
    @annotations.NonNull
    public final LinearLayout root;

    @annotations.NonNull
    public final ImageView currentLocation;

    @annotations.NonNull
    public final MapView map;

    @annotations.NonNull
    public final ShimmerRecyclerView recyclerView;

    @annotations.NonNull
    public final ShimmerRecyclerView searchRecyclerView;

    @annotations.NonNull
    public final MaterialToolbar toolbar;

    public ShareLocationBinding(@annotations.NonNull LinearLayout root,
            @annotations.NonNull ImageView currentLocation, @annotations.NonNull MapView map,
            @annotations.NonNull ShimmerRecyclerView recyclerView,
            @annotations.NonNull ShimmerRecyclerView searchRecyclerView,
            @annotations.NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.currentLocation = currentLocation;
        this.map = map;
        this.recyclerView = recyclerView;
        this.searchRecyclerView = searchRecyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @annotations.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @annotations.NonNull
    public static ShareLocationBinding inflate(@annotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @annotations.NonNull
    public static ShareLocationBinding inflate(@annotations.NonNull LayoutInflater inflater,
            @annotations.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view. A parent, when given, only supplies layout params
        // for the root.
        View root = inflater.inflate(R.layout.activity_share_location, parent, false);
        // Needs a non-null parent when true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @annotations.NonNull
    public static ShareLocationBinding bind(@annotations.NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            // This order decides which id is reported. When several views are missing, only the
            // first in this order appears in the message.
            id = R.id.current_location;
            ImageView currentLocation = (ImageView) bindingsupport.ChildViews.findChildViewById(rootView, id);
            if (currentLocation == null) {
                break missingId;
            }
            id = R.id.map;
            MapView map = (MapView) bindingsupport.ChildViews.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            ShimmerRecyclerView recyclerView = (ShimmerRecyclerView) bindingsupport.ChildViews.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // recyclerView and searchRecyclerView have the same class, so only their ids tell them
            // apart. Swapping the ids swaps the fields without any error.
            id = R.id.search_recycler_view;
            ShimmerRecyclerView searchRecyclerView = (ShimmerRecyclerView) bindingsupport.ChildViews.findChildViewById(rootView, id);
            if (searchRecyclerView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) bindingsupport.ChildViews.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root cast runs last, so a wrong root type shows up only after all five children
            // are found.
            return new ShareLocationBinding((LinearLayout) rootView, currentLocation, map,
                    recyclerView, searchRecyclerView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
