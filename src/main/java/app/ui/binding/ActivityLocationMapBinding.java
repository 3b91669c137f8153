/*
 * Wraps the views of the location-map layout in typed fields, so callers do not have to look them
 * up one by one. Both inflate overloads create the layout and pass the new root to bind. bind
 * finds the address text, the location row, the map view and the title below that root, then
 * builds the instance. bind can also be called directly on a root that was inflated elsewhere. The
 * root must be a LinearLayout, and every lookup must succeed before any instance is made.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.dafei.tl.R;

/**
 * {@link ViewBinding} for {@code activity_location_map.xml}.
 */
public final class ActivityLocationMapBinding implements ViewBinding {
    /**
     * getRoot returns this root; all five fields are final and set only by the constructor.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final LinearLayout location;

    /**
     * This field is looked up by the id mapview, written in lower case, which differs from the
     * field name.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextView title;

    public ActivityLocationMapBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
                                      @NonNull LinearLayout location, @NonNull MapView mapView,
                                      @NonNull TextView title) {
        this.rootView = rootView;
        this.address = address;
        this.location = location;
        this.mapView = mapView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the returned root stands alone until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocationMapBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; a parent passed here only supplies layout
        // parameters for the root, and attaching is done below so bind runs on the same root
        // either way.
        View root = inflater.inflate(R.layout.activity_location_map, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @throws NullPointerException        if a required view was not found.
     * @throws ClassCastException          if a required view has incompatible type.
     */
    @NonNull
    public static ActivityLocationMapBinding bind(@NonNull View rootView) {
        // id always holds the id looked up most recently, so when a lookup fails the message below
        // names that view.
        int id;
        id = R.id.address;
        TextView address = ViewBindings.findChildViewById(rootView, id);
        if (address != null) {
            id = R.id.location;
            LinearLayout location = ViewBindings.findChildViewById(rootView, id);
            if (location != null) {
                id = R.id.mapview;
                MapView mapView = ViewBindings.findChildViewById(rootView, id);
                if (mapView != null) {
                    id = R.id.title;
                    TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // The root cast throws ClassCastException when the layout's top view is
                        // not a LinearLayout.
                        return new ActivityLocationMapBinding((LinearLayout) rootView, address, location,
                                mapView, title);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if address is found but location
        // is not, id still holds R.id.location and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
