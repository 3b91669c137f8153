/*
 * Binds the gift income withdrawal screen's views to final fields: a content layout, an ItemView
 * for the bound account, balance text, an amount input with a fill-all control, error and tips
 * text with a hint layout, a submit button and a SpinKitView loading indicator. inflate passes the
 * inflated layout to bind. bind looks up ten ids in field order and constructs the binding only
 * after all ten are found. The binding holds nothing but these references and its FrameLayout
 * root.
 */
package databinding;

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

import com.belvinex.itemview.ItemView;
import com.dafei.tl.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of R.layout.activity_gift_income_withdraw. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class GiftIncomeWithdrawBinding implements ViewBinding {
    /**
     * The inflated top view, cast to FrameLayout in bind and returned by getRoot.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout withdrawContent;

    @NonNull
    public final ItemView bindAccountItem;

    @NonNull
    public final TextView balanceText;

    /**
     * An AppCompatEditText found under the amount id. bind casts it, so a view of another type
     * under that id throws ClassCastException.
     */
    @NonNull
    public final AppCompatEditText amountInput;

    @NonNull
    public final TextView fillAllButton;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final LinearLayout hintLayout;

    @NonNull
    public final TextView tipsText;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final SpinKitView loadingView;

    public GiftIncomeWithdrawBinding(@NonNull FrameLayout root, @NonNull LinearLayout withdrawContent, @NonNull ItemView bindAccountItem, @NonNull TextView balanceText, @NonNull AppCompatEditText amountInput, @NonNull TextView fillAllButton, @NonNull TextView errorText, @NonNull LinearLayout hintLayout, @NonNull TextView tipsText, @NonNull MaterialButton submitButton, @NonNull SpinKitView loadingView) {
        this.root = root;
        this.withdrawContent = withdrawContent;
        this.bindAccountItem = bindAccountItem;
        this.balanceText = balanceText;
        this.amountInput = amountInput;
        this.fillAllButton = fillAllButton;
        this.errorText = errorText;
        this.hintLayout = hintLayout;
        this.tipsText = tipsText;
        this.submitButton = submitButton;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static GiftIncomeWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent reaches the inflater only for layout params, since attachToRoot is false. addView
     * then attaches the root and requires a non-null parent when attachToParent is true.
     */
    @NonNull
    public static GiftIncomeWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_gift_income_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftIncomeWithdrawBinding bind(@NonNull View rootView) {
        int id;
        // Each of the ten lookups stores its id first, so a break leaves id on the first view not
        // found in this order. A layout lacking both error and submit reports error.
        missingId: {
            id = R.id.withdraw_content;
            LinearLayout withdrawContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (withdrawContent == null) {
                break missingId;
            }

            // bind_account is cast to ItemView, not TextView, so the layout must hold that view
            // type under this id.
            id = R.id.bind_account;
            ItemView bindAccountItem = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (bindAccountItem == null) {
                break missingId;
            }

            id = R.id.balance;
            TextView balanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }

            id = R.id.amount;
            AppCompatEditText amountInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (amountInput == null) {
                break missingId;
            }

            id = R.id.fill_all;
            TextView fillAllButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fillAllButton == null) {
                break missingId;
            }

            id = R.id.error;
            TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.hint_lay;
            LinearLayout hintLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (hintLayout == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tipsText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) {
                break missingId;
            }

            id = R.id.submit;
            MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // spin_kit is the same id the list bindings use; here it fills loadingView.
            id = R.id.spin_kit;
            SpinKitView loadingView = (SpinKitView) ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // FrameLayout.
            return new GiftIncomeWithdrawBinding((FrameLayout) rootView, withdrawContent, bindAccountItem, balanceText, amountInput, fillAllButton, errorText, hintLayout, tipsText, submitButton, loadingView);
        }
        // getResourceName gives the package:type/name form of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
