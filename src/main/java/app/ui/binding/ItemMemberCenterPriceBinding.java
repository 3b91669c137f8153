/*
 * Binds a price row: a LinearLayout root with a nested content layout and four TextViews for
 * price, price description, product description and tag. bind looks up five children under the
 * root, one at a time in a fixed order, and reuses the root as container. The constructor then
 * stores all seven references. A binding is returned only when every lookup succeeds and the root
 * is a LinearLayout.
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

import com.dafei.tl.R;

/**
 * ViewBinding-compatible wrapper for item_member_center_price.xml.
 */
public final class ItemMemberCenterPriceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * A nested layout found by content_lay, separate from root and container.
     */
    @NonNull
    public final LinearLayout contentLay;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView priceDesc;
    @NonNull
    public final TextView productDesc;
    /**
     * The same reference as root; no separate view exists for it.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView tagDesc;

    /**
     * Parameters follow the field order. When called from bind, root and container are the same
     * view.
     */
    public ItemMemberCenterPriceBinding(@NonNull LinearLayout root, @NonNull LinearLayout contentLay, @NonNull TextView price, @NonNull TextView priceDesc, @NonNull TextView productDesc, @NonNull LinearLayout container, @NonNull TextView tagDesc) {
        this.root = root;
        this.contentLay = contentLay;
        this.price = price;
        this.priceDesc = priceDesc;
        this.productDesc = productDesc;
        this.container = container;
        this.tagDesc = tagDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemMemberCenterPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach turned off so layout params come from the parent. A true attachToParent
     * adds the root afterwards and needs a non-null parent.
     */
    @NonNull
    public static ItemMemberCenterPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_member_center_price, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemMemberCenterPriceBinding bind(@NonNull View root) {
        // The lookup order is content_lay, price, price_desc, product_desc, tag_desc. For example,
        // if only price_desc is missing, content_lay and price are found first, then the exception
        // names price_desc and the last two IDs are never searched.
        LinearLayout contentLay = (LinearLayout) ViewBindings.findChildViewById(root, R.id.content_lay);
        if (contentLay == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.content_lay));
        TextView price = (TextView) ViewBindings.findChildViewById(root, R.id.price);
        if (price == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.price));
        TextView priceDesc = (TextView) ViewBindings.findChildViewById(root, R.id.price_desc);
        if (priceDesc == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.price_desc));
        TextView productDesc = (TextView) ViewBindings.findChildViewById(root, R.id.product_desc);
        if (productDesc == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.product_desc));
        // The root is used as container because findChildViewById never returns the root itself.
        LinearLayout container = (LinearLayout) root;
        TextView tagDesc = (TextView) ViewBindings.findChildViewById(root, R.id.tag_desc);
        if (tagDesc == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tag_desc));
        return new ItemMemberCenterPriceBinding((LinearLayout) root, contentLay, price, priceDesc, productDesc, container, tagDesc);
    }
}
