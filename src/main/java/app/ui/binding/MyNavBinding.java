/*
 * Inflates or wraps the fragment_main_nav_04 layout and resolves an avatar image, a nickname text,
 * a member badge and twelve LinearLayout containers into final fields. The containers are only
 * located here; this class sets no text, images or click listeners on any of them. bind visits the
 * fifteen IDs in a fixed order, each lookup gated on the previous one. It either returns a
 * complete binding or throws, naming the first ID it failed to find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of R.layout.fragment_main_nav_04. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class MyNavBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Shares R.id.avatar with MemberCenterDialogBinding's avatar. Lookups are confined to each
     * binding's own rootView, so the two never resolve to each other's view.
     */
    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final ImageView memberBadge;

    @NonNull
    public final LinearLayout vipLay;

    /**
     * Resolved from R.id.member_centre_lay, a different ID from the member_center_lay that
     * MemberCenterDialogBinding looks up.
     */
    @NonNull
    public final LinearLayout memberCentreLay;

    /**
     * coinTopupLay and rechargeLay come from distinct IDs, and bind requires both to be present.
     */
    @NonNull
    public final LinearLayout coinTopupLay;

    @NonNull
    public final LinearLayout rechargeLay;

    @NonNull
    public final LinearLayout myGiftLay;

    @NonNull
    public final LinearLayout myDatingLay;

    @NonNull
    public final LinearLayout followLay;

    @NonNull
    public final LinearLayout visitorsLay;

    @NonNull
    public final LinearLayout stickerStoreLay;

    @NonNull
    public final LinearLayout helpLay;

    @NonNull
    public final LinearLayout customerServiceLay;

    @NonNull
    public final LinearLayout settingsLay;

    /**
     * Stores the views as given, without checks. The guarantee that none is missing comes only
     * from bind, so direct callers must pass real views.
     */
    public MyNavBinding(@NonNull LinearLayout root, @NonNull CircleImageView avatarImage, @NonNull TextView nicknameText, @NonNull ImageView memberBadge, @NonNull LinearLayout vipLay, @NonNull LinearLayout memberCentreLay, @NonNull LinearLayout coinTopupLay, @NonNull LinearLayout rechargeLay, @NonNull LinearLayout myGiftLay, @NonNull LinearLayout myDatingLay, @NonNull LinearLayout followLay, @NonNull LinearLayout visitorsLay, @NonNull LinearLayout stickerStoreLay, @NonNull LinearLayout helpLay, @NonNull LinearLayout customerServiceLay, @NonNull LinearLayout settingsLay) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.nicknameText = nicknameText;
        this.memberBadge = memberBadge;
        this.vipLay = vipLay;
        this.memberCentreLay = memberCentreLay;
        this.coinTopupLay = coinTopupLay;
        this.rechargeLay = rechargeLay;
        this.myGiftLay = myGiftLay;
        this.myDatingLay = myDatingLay;
        this.followLay = followLay;
        this.visitorsLay = visitorsLay;
        this.stickerStoreLay = stickerStoreLay;
        this.helpLay = helpLay;
        this.customerServiceLay = customerServiceLay;
        this.settingsLay = settingsLay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MyNavBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is inflated with no parent and no
        // LayoutParams from its layout_* attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects. addView
        // below attaches it only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_main_nav_04, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyNavBinding bind(@NonNull View rootView) {
        // Updated before every lookup so the throw after the block can report the ID that failed.
        int id;
        // For example, if only R.id.settings_lay is missing, fourteen lookups succeed, the last
        // one breaks out and the message names :id/settings_lay. A missing R.id.avatar stops at
        // the very first lookup instead.
        missingId: {
            id = R.id.avatar;
            CircleImageView avatarImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.nickname;
            TextView nicknameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nicknameText == null) {
                break missingId;
            }

            id = R.id.member_badge;
            // The cast accepts any ImageView subclass under R.id.member_badge. A view that is not
            // an ImageView throws ClassCastException here rather than the missing-view
            // NullPointerException.
            ImageView memberBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (memberBadge == null) {
                break missingId;
            }

            id = R.id.vip_lay;
            LinearLayout vipLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (vipLay == null) {
                break missingId;
            }

            id = R.id.member_centre_lay;
            LinearLayout memberCentreLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (memberCentreLay == null) {
                break missingId;
            }

            id = R.id.coin_topup_lay;
            LinearLayout coinTopupLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (coinTopupLay == null) {
                break missingId;
            }

            id = R.id.recharge_lay;
            LinearLayout rechargeLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rechargeLay == null) {
                break missingId;
            }

            id = R.id.my_gift_lay;
            LinearLayout myGiftLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (myGiftLay == null) {
                break missingId;
            }

            id = R.id.my_dating_lay;
            LinearLayout myDatingLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (myDatingLay == null) {
                break missingId;
            }

            id = R.id.follow_lay;
            LinearLayout followLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (followLay == null) {
                break missingId;
            }

            id = R.id.visitors_lay;
            LinearLayout visitorsLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (visitorsLay == null) {
                break missingId;
            }

            id = R.id.sticker_store_lay;
            LinearLayout stickerStoreLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (stickerStoreLay == null) {
                break missingId;
            }

            id = R.id.help_lay;
            LinearLayout helpLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (helpLay == null) {
                break missingId;
            }

            id = R.id.customer_service_lay;
            LinearLayout customerServiceLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (customerServiceLay == null) {
                break missingId;
            }

            id = R.id.settings_lay;
            LinearLayout settingsLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (settingsLay == null) {
                break missingId;
            }

            // All fifteen lookups passed. rootView must be a LinearLayout for this cast to
            // succeed.
            return new MyNavBinding((LinearLayout) rootView, avatarImage, nicknameText, memberBadge, vipLay, memberCentreLay, coinTopupLay, rechargeLay, myGiftLay, myDatingLay, followLay, visitorsLay, stickerStoreLay, helpLay, customerServiceLay, settingsLay);
        }
        // getResourceName maps the failed ID back to its package:type/name form for the message,
        // and throws Resources.NotFoundException if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
