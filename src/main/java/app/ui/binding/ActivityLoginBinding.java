/*
 * Gives typed access to the views of the login layout. inflate builds the view tree and hands its
 * root to bind. bind looks up each required child by id in a fixed order and binds the two
 * included sections through their own binding classes. It constructs the instance only when every
 * lookup succeeds, and a missing view ends bind with a NullPointerException that names that view's
 * resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dafei.tl.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * Built by the included class's own bind from the include's root view, so a view missing
     * inside that section fails there, not in this class's bind.
     */
    @NonNull
    public final IncludeAgreementPrivacyPolicyBinding agreementBinding;

    @NonNull
    public final IncludeThirdAccountBinding thirdAccountBinding;

    @NonNull
    public final LinearLayout inputLay;

    @NonNull
    public final LottieAnimationView loadingAnimationView;

    @NonNull
    public final LinearLayout loginContentLay;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final AppCompatEditText phoneEdit;

    @NonNull
    public final TextView phoneAuthLogin;

    /**
     * Stores the views as given, without checks; bind is the path that makes sure they come from
     * the layout.
     */
    public ActivityLoginBinding(@NonNull FrameLayout root,
            @NonNull IncludeAgreementPrivacyPolicyBinding agreementBinding,
            @NonNull IncludeThirdAccountBinding thirdAccountBinding,
            @NonNull LinearLayout inputLay,
            @NonNull LottieAnimationView loadingAnimationView,
            @NonNull LinearLayout loginContentLay,
            @NonNull MaterialButton nextButton,
            @NonNull AppCompatEditText phoneEdit,
            @NonNull TextView phoneAuthLogin) {
        this.root = root;
        this.agreementBinding = agreementBinding;
        this.thirdAccountBinding = thirdAccountBinding;
        this.inputLay = inputLay;
        this.loadingAnimationView = loadingAnimationView;
        this.loginContentLay = loginContentLay;
        this.nextButton = nextButton;
        this.phoneEdit = phoneEdit;
        this.phoneAuthLogin = phoneAuthLogin;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and passes parent only so the root's layout params come from
        // it. The addView below does the attaching, so a true attachToParent needs a non-null
        // parent.
        var root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        var id = R.id.include_agreement;
        // id holds the id of the lookup in progress, so after a break it names exactly the view
        // that was not found. Because the lookups run in this order, only the first of several
        // missing views is reported.
        missingId: {
            var childView = ViewBindings.findChildViewById(rootView, id);
            IncludeAgreementPrivacyPolicyBinding agreementBinding;
            if (childView != null) {
                agreementBinding = IncludeAgreementPrivacyPolicyBinding.bind(childView);
            } else {
                break missingId;
            }

            id = R.id.include_third_account;
            childView = ViewBindings.findChildViewById(rootView, id);
            IncludeThirdAccountBinding thirdAccountBinding;
            if (childView != null) {
                thirdAccountBinding = IncludeThirdAccountBinding.bind(childView);
            } else {
                break missingId;
            }

            id = R.id.input_lay;
            // A view with this id that is not a LinearLayout throws ClassCastException here; only
            // an absent view reaches the break.
            var inputLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (inputLay == null) {
                break missingId;
            }

            id = R.id.loading_animation_view;
            var loadingAnimationView =
                    (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimationView == null) {
                break missingId;
            }

            id = R.id.login_content_lay;
            var loginContentLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (loginContentLay == null) {
                break missingId;
            }

            id = R.id.next;
            var nextButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.phone;
            var phoneEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (phoneEdit == null) {
                break missingId;
            }

            id = R.id.phone_auth_login;
            var phoneAuthLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (phoneAuthLogin == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a FrameLayout.
            return new ActivityLoginBinding((FrameLayout) rootView, agreementBinding, thirdAccountBinding,
                    inputLay, loadingAnimationView, loginContentLay, nextButton, phoneEdit, phoneAuthLogin);
        }
        // Example: with R.id.phone absent, id still holds it after the break, and getResourceName
        // gives a name ending in id/phone for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
