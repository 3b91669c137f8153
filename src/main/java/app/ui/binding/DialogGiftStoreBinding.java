/*
 * Binds the gift-store dialog layout: a gift info row with avatar and nickname, a ViewPager with
 * its MagicIndicator, a coin balance text and a confirm button. bind finds the seven children in
 * that order and builds the instance with the LinearLayout root. The pager and indicator are only
 * held side by side here; any link between them has to be made by the code using this binding.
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
import androidx.viewpager.widget.ViewPager;

import com.dafei.tl.R;
import com.google.android.material.button.MaterialButton;
import de.hdodenhof.circleimageview.CircleImageView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of R.layout.dialog_gift_store. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class DialogGiftStoreBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Looked up separately from avatar and nickname, which are found by their own ids; bind does
     * not check that they sit inside this container.
     */
    @NonNull
    public final LinearLayout giftInfo;

    /**
     * Of type CircleImageView, so the XML element at R.id.avatar must be that class or a subclass
     * for the cast to succeed.
     */
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final ViewPager pager;

    /**
     * bind only casts this view and does nothing to attach it to pager.
     */
    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final TextView coinBalance;

    @NonNull
    public final MaterialButton confirm;

    public DialogGiftStoreBinding(@NonNull LinearLayout root, @NonNull LinearLayout giftInfo, @NonNull CircleImageView avatar, @NonNull TextView nickname, @NonNull ViewPager pager, @NonNull MagicIndicator indicator, @NonNull TextView coinBalance, @NonNull MaterialButton confirm) {
        this.root = root;
        this.giftInfo = giftInfo;
        this.avatar = avatar;
        this.nickname = nickname;
        this.pager = pager;
        this.indicator = indicator;
        this.coinBalance = coinBalance;
        this.confirm = confirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogGiftStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is only valid when attachToParent is false, because true calls parent.addView.
     */
    @NonNull
    public static DialogGiftStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_gift_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGiftStoreBinding bind(@NonNull View rootView) {
        int id;
        // The seven lookups run in field order and stop at the first miss. With R.id.pager and
        // R.id.confirm both missing, the message names R.id.pager and the confirm lookup is never
        // made.
        missingId: {
            id = R.id.gift_info;
            LinearLayout giftInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (giftInfo == null) {
                break missingId;
            }

            id = R.id.avatar;
            CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.nickname;
            TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.indicator;
            MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.coin_balance;
            TextView coinBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (coinBalance == null) {
                break missingId;
            }

            id = R.id.confirm;
            MaterialButton confirm = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            // The root cast comes after all lookups, so a non-LinearLayout root is reported as
            // ClassCastException only once every child exists.
            return new DialogGiftStoreBinding((LinearLayout) rootView, giftInfo, avatar, nickname, pager, indicator, coinBalance, confirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
