/*
 * Maps the gift store item layout to typed fields: an image, a price label, a TagView and a title
 * label, all under a LinearLayout root. inflate creates the layout and passes the root to bind.
 * bind finds img, price, tag and title in that order and builds the binding only if all four
 * exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;
import com.belvinex.jiaoyou.ui.widget.TagView;

/**
 * {@link ViewBinding} for {@code item_gift_store.xml}.
 */
public final class ItemGiftStoreBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView price;

    /**
     * Found by the id tag; the view declared under that id must be a TagView, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final TagView tag;

    @NonNull
    public final TextView title;

    public ItemGiftStoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
                                @NonNull TextView price, @NonNull TagView tag, @NonNull TextView title) {
        this.rootView = rootView;
        this.img = img;
        this.price = price;
        this.tag = tag;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftStoreBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to addView below, so the root is bound the same way whether or not it
        // is attached.
        View root = inflater.inflate(R.layout.item_gift_store, parent, false);
        if (attachToParent) {
            // Needs a non-null parent, since it runs only when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @throws NullPointerException        if a required view was not found.
     * @throws ClassCastException          if a required view has incompatible type.
     */
    @NonNull
    public static ItemGiftStoreBinding bind(@NonNull View rootView) {
        // Tracks the current lookup so the throw below reports the view that was not found.
        int id;
        id = R.id.img;
        ImageView img = ViewBindings.findChildViewById(rootView, id);
        if (img != null) {
            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price != null) {
                id = R.id.tag;
                TagView tag = ViewBindings.findChildViewById(rootView, id);
                if (tag != null) {
                    id = R.id.title;
                    TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // The root cast throws ClassCastException unless the layout's top view is
                        // a LinearLayout.
                        return new ItemGiftStoreBinding((LinearLayout) rootView, img, price, tag, title);
                    }
                }
            }
        }
        // For example, with img and price present but tag absent, id is R.id.tag here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
