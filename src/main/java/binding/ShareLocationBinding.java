/*
 * Holds typed references to the share-location layout: a MapView, an ImageView, two
 * ShimmerRecyclerView lists and a MaterialToolbar under a LinearLayout root. inflate produces the
 * view tree and hands it to bind. bind resolves the five children by id in the order
 * current_location, map, recycler_view, search_recycler_view, toolbar. The binding only finds and
 * stores the views and does no further work on them.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.dafei.tl.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ShareLocationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView currentLocation;

    @NonNull
    public final MapView map;

    /**
     * Same class as searchRecyclerView, so the two are told apart only by their ids (recycler_view
     * and search_recycler_view). A cast cannot catch a swap between them.
     */
    @NonNull
    public final ShimmerRecyclerView recyclerView;

    @NonNull
    public final ShimmerRecyclerView searchRecyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Keeps the views exactly as passed. The not-null guarantee comes from bind, not from this
     * constructor.
     */
    public ShareLocationBinding(@NonNull LinearLayout root,
            @NonNull ImageView currentLocation, @NonNull MapView map,
            @NonNull ShimmerRecyclerView recyclerView,
            @NonNull ShimmerRecyclerView searchRecyclerView,
            @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.currentLocation = currentLocation;
        this.map = map;
        this.recyclerView = recyclerView;
        this.searchRecyclerView = searchRecyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ShareLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root itself. Attaching here would return
        // the parent instead and break the casts in bind.
        View root = inflater.inflate(R.layout.activity_share_location, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareLocationBinding bind(@NonNull View rootView) {
        // For example, if map and toolbar are both missing, the break happens at the second
        // lookup, so the exception names map and toolbar is never searched.
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            id = R.id.current_location;
            ImageView currentLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (currentLocation == null) {
                break missingId;
            }
            id = R.id.map;
            MapView map = (MapView) ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            ShimmerRecyclerView recyclerView = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.search_recycler_view;
            ShimmerRecyclerView searchRecyclerView = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (searchRecyclerView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // rootView must be a LinearLayout for this cast to succeed.
            return new ShareLocationBinding((LinearLayout) rootView, currentLocation, map,
                    recyclerView, searchRecyclerView, toolbar);
        }
        // Builds the message from the full resource name of the first missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
