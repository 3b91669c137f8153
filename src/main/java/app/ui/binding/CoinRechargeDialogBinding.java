/*
 * Binds the coin-recharge dialog layout: a balance text, a RecyclerView and a pay button under a
 * LinearLayout root. bind resolves the three children and the root cast in one pass, and both
 * inflate overloads go through it. The root field is named rootLayout here, and getRoot returns
 * it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of R.layout.dialog_coin_recharge. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class CoinRechargeDialogBinding implements ViewBinding {
    /**
     * Named rootLayout. getRoot returns this field, so code written against ViewBinding need not
     * know the name.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView coinBalanceTips;

    /**
     * Looked up by the generic R.id.recycler_view. Other layouts use that id too, but the search
     * is confined to views below this root.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialButton pay;

    public CoinRechargeDialogBinding(@NonNull LinearLayout rootLayout, @NonNull TextView coinBalanceTips, @NonNull RecyclerView recyclerView, @NonNull MaterialButton pay) {
        this.rootLayout = rootLayout;
        this.coinBalanceTips = coinBalanceTips;
        this.recyclerView = recyclerView;
        this.pay = pay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CoinRechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and then adds the root to parent only when attachToParent is true, which
     * needs a non-null parent.
     */
    @NonNull
    public static CoinRechargeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_coin_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoinRechargeDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The balance text is checked first, so its absence is reported even if the list or
            // pay button is also missing.
            id = R.id.coin_balance_tips;
            TextView coinBalanceTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (coinBalanceTips == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.pay;
            MaterialButton pay = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (pay == null) {
                break missingId;
            }

            return new CoinRechargeDialogBinding((LinearLayout) rootView, coinBalanceTips, recyclerView, pay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
