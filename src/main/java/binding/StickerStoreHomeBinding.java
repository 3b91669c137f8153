/*
 * Binds the sticker store home layout, whose root is a FrameLayout rather than a LinearLayout. It
 * exposes a Banner, a TextView, a RecyclerView, a SmartRefreshLayout and two LinearLayouts. The
 * view with id include is wrapped as its own IncludeBarBinding. inflate creates the layout and
 * calls bind. bind resolves each id in order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.IncludeBarBinding;
import com.dafei.tl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class StickerStoreHomeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final Banner banner;

    /**
     * Built from the view with id include, wrapped by IncludeBarBinding.bind inside this class's
     * bind.
     */
    @NonNull
    public final IncludeBarBinding includeBar;

    @NonNull
    public final TextView newProducts;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Distinct from root: root is the FrameLayout returned by getRoot, while this is a
     * LinearLayout found by id root_lay below it.
     */
    @NonNull
    public final LinearLayout rootLay;

    @NonNull
    public final LinearLayout search;

    /**
     * Stores every argument as passed. The null checks live only in bind.
     */
    public StickerStoreHomeBinding(@NonNull FrameLayout root,
            @NonNull Banner banner, @NonNull IncludeBarBinding includeBar,
            @NonNull TextView newProducts,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull LinearLayout rootLay, @NonNull LinearLayout search) {
        this.root = root;
        this.banner = banner;
        this.includeBar = includeBar;
        this.newProducts = newProducts;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rootLay = rootLay;
        this.search = search;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static StickerStoreHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StickerStoreHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the FrameLayout root that bind casts. With
        // true, the parent would come back instead.
        View root = inflater.inflate(R.layout.activity_sticker_store_home, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StickerStoreHomeBinding bind(@NonNull View rootView) {
        // Lookups run banner, include, new_products, recycler_view, refreshLayout, root_lay,
        // search. If banner exists but include does not, the break leaves id at R.id.include and
        // nothing later is searched.
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            id = R.id.banner;
            Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // The included view is wrapped right after it is found, so the nested binding exists
            // before the remaining lookups run.
            IncludeBarBinding binding_include = IncludeBarBinding.bind(include);
            id = R.id.new_products;
            TextView newProducts = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (newProducts == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.root_lay;
            LinearLayout rootLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rootLay == null) {
                break missingId;
            }
            id = R.id.search;
            LinearLayout search = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }
            // The cast requires the layout's top view to be a FrameLayout, matching the root
            // field's type.
            return new StickerStoreHomeBinding((FrameLayout) rootView, banner, binding_include,
                    newProducts, recyclerView, refreshLayout, rootLay, search);
        }
        // Resolves the id left by the break into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
