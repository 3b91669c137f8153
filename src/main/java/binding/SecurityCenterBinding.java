/*
 * Exposes the security center layout's views as typed final fields: a LinearLayout root, six
 * ItemView fields, a SmartRefreshLayout and a TextView. Both inflate overloads create the layout
 * without attaching it, optionally add it to a parent, and then delegate to bind. bind resolves
 * every child by id in a fixed order. If any id is absent, bind throws a NullPointerException
 * naming that id instead of returning a partly filled binding.
 */
package binding;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.itemview.ItemView;

public final class SecurityCenterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ItemView accountDestroy;

    @NonNull
    public final ItemView bindAlipay;

    @NonNull
    public final ItemView bindPhone;

    @NonNull
    public final ItemView bindQq;

    @NonNull
    public final ItemView bindWechat;

    @NonNull
    public final ItemView modifyPwd;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView securityLevel;

    /**
     * Stores the given views as they are. Only bind checks that none is null, so a direct caller
     * must supply all of them.
     */
    public SecurityCenterBinding(@NonNull LinearLayout root,
            @NonNull ItemView accountDestroy, @NonNull ItemView bindAlipay,
            @NonNull ItemView bindPhone, @NonNull ItemView bindQq,
            @NonNull ItemView bindWechat, @NonNull ItemView modifyPwd,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView securityLevel) {
        this.root = root;
        this.accountDestroy = accountDestroy;
        this.bindAlipay = bindAlipay;
        this.bindPhone = bindPhone;
        this.bindQq = bindQq;
        this.bindWechat = bindWechat;
        this.modifyPwd = modifyPwd;
        this.refreshLayout = refreshLayout;
        this.securityLevel = securityLevel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SecurityCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is neither attached nor given a parent's
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SecurityCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the layout root as the returned view. The
        // parent, if any, is used only for layout params until it is added below.
        View root = inflater.inflate(R.layout.activity_security_center, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which then needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SecurityCenterBinding bind(@NonNull View rootView) {
        // Lookups run from account_destroy through security_level, and the first missing one stops
        // the search. For example, if both bind_qq and security_level are missing, the message
        // names bind_qq, because the break happens at the fourth lookup before security_level is
        // searched.
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            id = R.id.account_destroy;
            // Each cast assumes the view found under the id has the declared class. A view of
            // another class raises ClassCastException rather than the missing-view error.
            ItemView accountDestroy = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (accountDestroy == null) {
                break missingId;
            }
            id = R.id.bind_alipay;
            ItemView bindAlipay = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (bindAlipay == null) {
                break missingId;
            }
            id = R.id.bind_phone;
            ItemView bindPhone = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (bindPhone == null) {
                break missingId;
            }
            id = R.id.bind_qq;
            ItemView bindQq = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (bindQq == null) {
                break missingId;
            }
            id = R.id.bind_wechat;
            ItemView bindWechat = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (bindWechat == null) {
                break missingId;
            }
            id = R.id.modify_pwd;
            ItemView modifyPwd = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (modifyPwd == null) {
                break missingId;
            }
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.security_level;
            TextView securityLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (securityLevel == null) {
                break missingId;
            }
            // The root cast requires the layout's top view to be a LinearLayout, matching the type
            // that getRoot returns.
            return new SecurityCenterBinding((LinearLayout) rootView, accountDestroy,
                    bindAlipay, bindPhone, bindQq, bindWechat, modifyPwd, refreshLayout,
                    securityLevel);
        }
        // Converts the id left by the break into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
