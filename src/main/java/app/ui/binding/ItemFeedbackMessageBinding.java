/*
 * Binds a row layout whose LinearLayout root holds an avatar, a rounded image, a time label and a
 * LinearLayout content container, each exposed as a final typed field. inflate creates the layout,
 * adds it to a parent if asked, and passes the root to bind; bind can also wrap a root inflated
 * elsewhere. bind checks the four children in the order avatar, message_img, message_time,
 * msg_content_lay and throws at the first one missing, so it never returns a partly built
 * instance.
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

import com.dafei.tl.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * {@link ViewBinding} for {@code item_feedback_imessage_02_01.xml}.
 */
public final class ItemFeedbackMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final RoundedImageView messageImg;

    @NonNull
    public final TextView messageTime;

    /**
     * In this layout the view with id msg_content_lay must be a LinearLayout, while the alt
     * binding types the same id as a RelativeLayout, so the two classes cannot be swapped.
     */
    @NonNull
    public final LinearLayout msgContentLay;

    public ItemFeedbackMessageBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
                                      @NonNull RoundedImageView messageImg, @NonNull TextView messageTime,
                                      @NonNull LinearLayout msgContentLay) {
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
    public static ItemFeedbackMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root's layout attributes from the XML are not applied, so the
        // caller supplies layout parameters when adding it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedbackMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater apply the root's layout
        // attributes against it without adding the view yet.
        View root = inflater.inflate(R.layout.item_feedback_imessage_02_01, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        // The same root is bound whether or not it was attached.
        return bind(root);
    }

    /**
     * @throws NullPointerException        if a required view was not found.
     * @throws ClassCastException          if a required view has incompatible type.
     */
    @NonNull
    public static ItemFeedbackMessageBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that the single failure path can report the view that was
        // not found.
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
                    LinearLayout msgContentLay = ViewBindings.findChildViewById(rootView, id);
                    if (msgContentLay != null) {
                        // All four children were found; the root cast can still throw
                        // ClassCastException.
                        return new ItemFeedbackMessageBinding((LinearLayout) rootView, avatar, messageImg,
                                messageTime, msgContentLay);
                    }
                }
            }
        }
        // For example, if only msg_content_lay is absent, id holds R.id.msg_content_lay and its
        // resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
