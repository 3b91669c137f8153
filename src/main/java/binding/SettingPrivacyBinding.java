/*
 * Binds the privacy settings layout to a LinearLayout root, a SmartRefreshLayout and one ItemView.
 * inflate builds the layout and defers to bind. bind checks the two children in order and throws a
 * NullPointerException naming the first missing id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.itemview.ItemView;

public final class SettingPrivacyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ItemView svRecommend01;

    public SettingPrivacyBinding(@NonNull LinearLayout root,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull ItemView svRecommend01) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.svRecommend01 = svRecommend01;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SettingPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root that bind expects,
        // not the parent.
        View root = inflater.inflate(R.layout.activity_setting_privacy, parent, false);
        if (attachToParent) {
            // A true flag requires a non-null parent here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingPrivacyBinding bind(@NonNull View rootView) {
        // refreshLayout is searched first. If both views are missing, id still equals
        // R.id.refreshLayout at the break, so the message names refreshLayout.
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.sv_recommend_01;
            ItemView svRecommend01 = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (svRecommend01 == null) {
                break missingId;
            }
            // Casts the root to LinearLayout, so the layout must have that class at its top.
            return new SettingPrivacyBinding((LinearLayout) rootView, refreshLayout, svRecommend01);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
