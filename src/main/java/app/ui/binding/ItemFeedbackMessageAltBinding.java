/*
 * Holds typed references to the views of one message row layout: a circular avatar, a rounded
 * image, a time label and a RelativeLayout content container, all under a LinearLayout root. The
 * two inflate overloads build the layout and pass the root to bind. bind looks up the four
 * children in a fixed order and builds the instance only if each one is present. It shares its
 * field names with ItemFeedbackMessageBinding; the two differ in the layout they inflate and in
 * msgContentLay, which is a RelativeLayout here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * {@link ViewBinding} for {@code item_feedback_imessage_02_02.xml}.
 */
public final class ItemFeedbackMessageAltBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final RoundedImageView messageImg;

    @NonNull
    public final TextView messageTime;

    /**
     * Typed as RelativeLayout, so the view with id msg_content_lay in this layout must be one; a
     * view of another type makes bind fail with ClassCastException.
     */
    @NonNull
    public final RelativeLayout msgContentLay;

    public ItemFeedbackMessageAltBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
                                         @NonNull RoundedImageView messageImg, @NonNull TextView messageTime,
                                         @NonNull RelativeLayout msgContentLay) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.messageImg = messageImg;
        this.messageTime = messageTime;
        this.msgContentLay = msgContentLay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedbackMessageAltBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedbackMessageAltBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always refused here and done by addView below, so both paths return a root
        // that bind has checked.
        View root = inflater.inflate(R.layout.item_feedback_imessage_02_02, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @throws NullPointerException        if a required view was not found.
     * @throws ClassCastException          if a required view has incompatible type.
     */
    @NonNull
    public static ItemFeedbackMessageAltBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup, so after a failed lookup this variable names the
        // missing view.
        int id;
        id = R.id.avatar;
        CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
        if (avatar != null) {
            id = R.id.message_img;
            RoundedImageView messageImg = ViewBindings.findChildViewById(rootView, id);
            if (messageImg != null) {
                id = R.id.message_time;
                TextView messageTime = ViewBindings.findChildViewById(rootView, id);
                if (messageTime != null) {
                    id = R.id.msg_content_lay;
                    RelativeLayout msgContentLay = ViewBindings.findChildViewById(rootView, id);
                    if (msgContentLay != null) {
                        // The root cast throws ClassCastException unless the inflated top view is
                        // a LinearLayout.
                        return new ItemFeedbackMessageAltBinding((LinearLayout) rootView, avatar, messageImg,
                                messageTime, msgContentLay);
                    }
                }
            }
        }
        // For example, when avatar and message_img are present but message_time is absent, id
        // holds R.id.message_time and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
