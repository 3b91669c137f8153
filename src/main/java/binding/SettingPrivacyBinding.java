package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dafei.tl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belvinex.itemview.ItemView;

/**
 * Holds the views of the privacy settings layout. Both children are required.
 */
public final class SettingPrivacyBinding implements app.ui.binding.BindingRootView {
    @annotations.NonNull
    public final LinearLayout root;

    @annotations.NonNull
    public final SmartRefreshLayout refreshLayout;

    @annotations.NonNull
    public final ItemView svRecommend01;

    public SettingPrivacyBinding(@annotations.NonNull LinearLayout root,
            @annotations.NonNull SmartRefreshLayout refreshLayout,
            @annotations.NonNull ItemView svRecommend01) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.svRecommend01 = svRecommend01;
    }

    @Override
    @annotations.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @annotations.NonNull
    public static SettingPrivacyBinding inflate(@annotations.NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are dropped and the view comes back
        // unattached.
        return inflate(inflater, null, false);
    }

    @annotations.NonNull
    public static SettingPrivacyBinding inflate(@annotations.NonNull LayoutInflater inflater,
            @annotations.Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps attaching out of the inflater, so it happens once, below, and only when
        // attachToParent is set.
        View root = inflater.inflate(R.layout.activity_setting_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @annotations.NonNull
    public static SettingPrivacyBinding bind(@annotations.NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindingsupport.ChildViews.findChildViewById(rootView, id);
            // A missing refreshLayout is reported even if sv_recommend_01 is missing too, because
            // this check comes first.
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.sv_recommend_01;
            ItemView svRecommend01 = (ItemView) bindingsupport.ChildViews.findChildViewById(rootView, id);
            if (svRecommend01 == null) {
                break missingId;
            }
            return new SettingPrivacyBinding((LinearLayout) rootView, refreshLayout, svRecommend01);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
