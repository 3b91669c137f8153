/*
 * Wraps a layout whose LinearLayout root contains a RecyclerView, exposing both as final fields.
 * inflate creates the layout and hands the root to bind, which needs only the recycler_view child.
 * Because there is just one lookup, bind checks it for null directly instead of tracking an id
 * variable as the other bindings do.
 */
package app.ui.binding;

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
 * {@link ViewBinding} for {@code item_gift_store_page_adapter.xml}.
 */
public final class ItemGiftStorePageAdapterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores both views without checking them; bind does the checks.
     */
    public ItemGiftStorePageAdapterBinding(@NonNull LinearLayout rootView,
                                           @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftStorePageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftStorePageAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a non-null parent only supplies layout parameters for the
        // root.
        View root = inflater.inflate(R.layout.item_gift_store_page_adapter, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @throws NullPointerException        if a required view was not found.
     * @throws ClassCastException          if a required view has incompatible type.
     */
    @NonNull
    public static ItemGiftStorePageAdapterBinding bind(@NonNull View rootView) {
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        if (recyclerView == null) {
            // The recycler_view id is turned into its full resource name for the exception
            // message.
            String missingId = rootView.getResources().getResourceName(R.id.recycler_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the inflated root is not a LinearLayout.
        return new ItemGiftStorePageAdapterBinding((LinearLayout) rootView, recyclerView);
    }
}
