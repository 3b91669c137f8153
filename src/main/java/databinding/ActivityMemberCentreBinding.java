/*
 * Binds the member centre screen's seven views to final fields: a header with avatar, nickname and
 * member deadline, two RecyclerViews for prices and privileges, and a pay button. inflate hands
 * the inflated layout to bind. bind looks up each id in field order and builds the binding only
 * after every lookup succeeds. The binding keeps no state beyond these references.
 */
package databinding;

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
 * Views of R.layout.activity_member_centre. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class ActivityMemberCentreBinding implements ViewBinding {
    /**
     * The inflated layout's top view, also returned by getRoot.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView memberDeadlineText;

    /**
     * Holds the price list. privilegeRecycler is a separate list bound under its own id.
     */
    @NonNull
    public final RecyclerView priceRecycler;

    @NonNull
    public final RecyclerView privilegeRecycler;

    @NonNull
    public final MaterialButton payButton;

    public ActivityMemberCentreBinding(@NonNull LinearLayout root, @NonNull LinearLayout headerLayout, @NonNull CircleImageView avatarImage, @NonNull TextView nicknameText, @NonNull TextView memberDeadlineText, @NonNull RecyclerView priceRecycler, @NonNull RecyclerView privilegeRecycler, @NonNull MaterialButton payButton) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.nicknameText = nicknameText;
        this.memberDeadlineText = memberDeadlineText;
        this.priceRecycler = priceRecycler;
        this.privilegeRecycler = privilegeRecycler;
        this.payButton = payButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityMemberCentreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent while attachToRoot is false lets the inflater build layout params for it
     * without attaching. Attachment follows through addView, so the parent must be non-null when
     * attachToParent is true.
     */
    @NonNull
    public static ActivityMemberCentreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_member_centre, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMemberCentreBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup stores its id first, so a break leaves id at the failing one. The seven
        // checks run in sequence, so a layout missing both nickname and pay reports nickname,
        // which is checked third.
        missingId: {
            id = R.id.header_lay;
            LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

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

            id = R.id.member_deadline;
            TextView memberDeadlineText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (memberDeadlineText == null) {
                break missingId;
            }

            id = R.id.price_recycler_view;
            RecyclerView priceRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (priceRecycler == null) {
                break missingId;
            }

            id = R.id.privilege_recycler_view;
            RecyclerView privilegeRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (privilegeRecycler == null) {
                break missingId;
            }

            id = R.id.pay;
            MaterialButton payButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's top view is not a
            // LinearLayout. headerLayout is found among the root's descendants, so it is a
            // different view from root.
            return new ActivityMemberCentreBinding((LinearLayout) rootView, headerLayout, avatarImage, nicknameText, memberDeadlineText, priceRecycler, privilegeRecycler, payButton);
        }
        // getResourceName gives the id's package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
