/*
 * Binds the city picker's province and city RecyclerViews to final fields under a LinearLayout
 * root. inflate builds the layout and passes it to bind. bind finds province_recycler_view, then
 * city_recycler_view, and constructs the binding only if both exist.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;

/**
 * Views of R.layout.activity_city_sel. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class CitySelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView provinceRecycler;

    @NonNull
    public final RecyclerView cityRecycler;

    public CitySelBinding(@NonNull LinearLayout root, @NonNull RecyclerView provinceRecycler, @NonNull RecyclerView cityRecycler) {
        this.root = root;
        this.provinceRecycler = provinceRecycler;
        this.cityRecycler = cityRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CitySelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params while attachToRoot is false. Attaching is left to addView,
     * so the parent must not be null when attachToParent is true.
     */
    @NonNull
    public static CitySelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_city_sel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CitySelBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each lookup means a break leaves it on the missing view. With both
        // lists absent, the message names province_recycler_view.
        missingId: {
            id = R.id.province_recycler_view;
            RecyclerView provinceRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (provinceRecycler == null) {
                break missingId;
            }

            id = R.id.city_recycler_view;
            RecyclerView cityRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (cityRecycler == null) {
                break missingId;
            }

            // Throws ClassCastException if the top view is not a LinearLayout.
            return new CitySelBinding((LinearLayout) rootView, provinceRecycler, cityRecycler);
        }
        // Resource name form of the missing id, used in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
