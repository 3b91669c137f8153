/*
 * Inflates or wraps the include_third_account layout and resolves two required descendants, the
 * wechatLayout container and the wechatLoginButton image, into final fields. bind looks them up in
 * that order and stops at the first one that is absent, so a caller gets either a fully populated
 * binding or an exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;

/**
 * Views of R.layout.include_third_account. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class IncludeThirdAccountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout wechatLayout;

    @NonNull
    public final ImageView wechatLoginButton;

    public IncludeThirdAccountBinding(@NonNull LinearLayout root, @NonNull LinearLayout wechatLayout, @NonNull ImageView wechatLoginButton) {
        this.root = root;
        this.wechatLayout = wechatLayout;
        this.wechatLoginButton = wechatLoginButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static IncludeThirdAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeThirdAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_third_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeThirdAccountBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If R.id.wechat_lay is absent, the block is left at once with id still naming it, and
            // R.id.wechat_login is never searched, so only one missing ID is ever reported.
            id = R.id.wechat_lay;
            LinearLayout wechatLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (wechatLayout == null) {
                break missingId;
            }

            id = R.id.wechat_login;
            // findChildViewById calls findViewById on each child of rootView in turn, so this
            // matches at any depth, including inside wechatLayout, and the first child subtree
            // that contains the ID wins.
            ImageView wechatLoginButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (wechatLoginButton == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout. Any other root type
            // throws ClassCastException here, outside the missing-view path.
            return new IncludeThirdAccountBinding((LinearLayout) rootView, wechatLayout, wechatLoginButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
