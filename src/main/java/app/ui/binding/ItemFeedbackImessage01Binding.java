/*
 * Binds a chat-style message row: a LinearLayout root with an avatar, message text, time text and
 * a nested LinearLayout for the message content. Callers either inflate it or hand over an
 * existing view. bind resolves the four children in one pass and stops at the first missing ID.
 * The final fields then stay fixed for the life of the binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ViewBinding-compatible wrapper for item_feedback_imessage_01_01.xml.
 */
public final class ItemFeedbackImessage01Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView messageTime;
    /**
     * A child layout separate from root, fetched by msg_content_lay instead of reusing the root.
     */
    @NonNull
    public final LinearLayout msgContentLay;

    /**
     * Views are stored as given, with no check that they come from one tree. Only bind ensures
     * that.
     */
    public ItemFeedbackImessage01Binding(@NonNull LinearLayout root, @NonNull CircleImageView avatar, @NonNull TextView messageText, @NonNull TextView messageTime, @NonNull LinearLayout msgContentLay) {
        this.root = root;
        this.avatar = avatar;
        this.messageText = messageText;
        this.messageTime = messageTime;
        this.msgContentLay = msgContentLay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemFeedbackImessage01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates item_feedback_imessage_01_01 with attach turned off and then adds the view itself,
     * which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ItemFeedbackImessage01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_feedback_imessage_01_01, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemFeedbackImessage01Binding bind(@NonNull View root) {
        // Each child is searched under the root, with the root itself skipped. A null result means
        // the ID is missing from that tree and is reported through getResourceName, which gives a
        // name of the form package:id/avatar.
        CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(root, R.id.avatar);
        if (avatar == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.avatar));
        TextView messageText = (TextView) ViewBindings.findChildViewById(root, R.id.message_text);
        if (messageText == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.message_text));
        TextView messageTime = (TextView) ViewBindings.findChildViewById(root, R.id.message_time);
        if (messageTime == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.message_time));
        LinearLayout msgContentLay = (LinearLayout) ViewBindings.findChildViewById(root, R.id.msg_content_lay);
        if (msgContentLay == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.msg_content_lay));
        // Reached only after all four checks pass. The root is cast last, so a root of the wrong
        // class still fails here.
        return new ItemFeedbackImessage01Binding((LinearLayout) root, avatar, messageText, messageTime, msgContentLay);
    }
}
