/*
 * Holds the two income text views and the withdraw button under a LinearLayout root. inflate turns
 * the layout into views and passes the root to bind, which looks up each child by id in order and
 * stops at the first that is absent.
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
import com.google.android.material.button.MaterialButton;

/**
 * Views of R.layout.activity_gift_income. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class GiftIncomeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView incomeText;

    @NonNull
    public final TextView totalIncomeText;

    @NonNull
    public final MaterialButton withdrawButton;

    public GiftIncomeBinding(@NonNull LinearLayout root, @NonNull TextView incomeText, @NonNull TextView totalIncomeText, @NonNull MaterialButton withdrawButton) {
        this.root = root;
        this.incomeText = incomeText;
        this.totalIncomeText = totalIncomeText;
        this.withdrawButton = withdrawButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static GiftIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflate from attaching; the parent only lends its layout params, and
        // addView below attaches when asked.
        View root = inflater.inflate(R.layout.activity_gift_income, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftIncomeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break out of this block leaves id on the
        // missing view; with both text views present but no withdraw button, the message names
        // R.id.withdraw.
        missingId: {
            id = R.id.income;
            TextView incomeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (incomeText == null) {
                break missingId;
            }

            id = R.id.total_income;
            TextView totalIncomeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalIncomeText == null) {
                break missingId;
            }

            id = R.id.withdraw;
            MaterialButton withdrawButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (withdrawButton == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws.
            return new GiftIncomeBinding((LinearLayout) rootView, incomeText, totalIncomeText, withdrawButton);
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
