/*
 * Inflates or wraps the dialog_member_center layout and resolves an inner container, a circular
 * avatar image, a nickname text, a RecyclerView and a buy button. The root is held in rootLayout
 * rather than root, and getRoot returns that field. bind checks the five IDs in a fixed order and
 * builds the binding only once all are found; otherwise it reports the first missing ID and
 * throws.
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
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of R.layout.dialog_member_center. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class MemberCenterDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same view that bind received, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout memberCenterLay;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialButton buy;

    /**
     * Parameters are stored as given. Only bind checks that each view existed, so callers using
     * this constructor directly are responsible for that guarantee.
     */
    public MemberCenterDialogBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout memberCenterLay, @NonNull CircleImageView avatar, @NonNull TextView nickname, @NonNull RecyclerView recyclerView, @NonNull MaterialButton buy) {
        this.rootLayout = rootLayout;
        this.memberCenterLay = memberCenterLay;
        this.avatar = avatar;
        this.nickname = nickname;
        this.recyclerView = recyclerView;
        this.buy = buy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MemberCenterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the dialog root's layout_* attributes are not turned into
        // LayoutParams at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberCenterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches by itself; the view joins parent only through addView, and only
        // when attachToParent is true and parent is non-null.
        View root = inflater.inflate(R.layout.dialog_member_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberCenterDialogBinding bind(@NonNull View rootView) {
        int id;
        // For example, if only R.id.nickname is missing, memberCenterLay and avatar are found, id
        // becomes R.id.nickname, the break skips the remaining lookups and the message ends with
        // :id/nickname.
        missingId: {
            id = R.id.member_center_lay;
            LinearLayout memberCenterLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (memberCenterLay == null) {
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

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.buy;
            MaterialButton buy = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buy == null) {
                break missingId;
            }

            // All five views were found. The root cast assumes a LinearLayout root element, and
            // any other type throws ClassCastException here.
            return new MemberCenterDialogBinding((LinearLayout) rootView, memberCenterLay, avatar, nickname, recyclerView, buy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
