/*
 * Holds typed views of the item_imessage_01_02 layout: under a LinearLayout root sit an avatar, a
 * send-fail image, four text views (message, time, read status and recall) and a RelativeLayout
 * container. Both inflate overloads end in bind, which looks up the seven children in a set order
 * and only then builds the holder, so every field is non-null once constructed. A missing child
 * ends in a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TextMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView messageSendFail;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTime;

  /**
   * GiftMessageBinding binds the same msg_content_lay id as a LinearLayout, so the RelativeLayout
   * type here holds only for item_imessage_01_02.
   */
  @NonNull
  public final RelativeLayout messageContentLayout;

  @NonNull
  public final TextView readStatus;

  @NonNull
  public final TextView recall;

  public TextMessageBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull ImageView messageSendFail, @NonNull TextView messageText,
      @NonNull TextView messageTime, @NonNull RelativeLayout messageContentLayout,
      @NonNull TextView readStatus, @NonNull TextView recall) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.messageSendFail = messageSendFail;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.messageContentLayout = messageContentLayout;
    this.readStatus = readStatus;
    this.recall = recall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the return value is the item root, not parent.
    View root = inflater.inflate(R.layout.item_imessage_01_02, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextMessageBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets a break report exactly which view was missing, and
    // lookups after the first failure are skipped. Example: with read_status absent, five lookups
    // succeed, the sixth breaks, and recall is never searched.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.message_send_fail;
      ImageView messageSendFail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (messageSendFail == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.msg_content_lay;
      RelativeLayout messageContentLayout =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageContentLayout == null) {
        break missingId;
      }

      id = R.id.read_status;
      TextView readStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readStatus == null) {
        break missingId;
      }

      id = R.id.recall;
      TextView recall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recall == null) {
        break missingId;
      }

      // All seven children were found; the root is cast unchecked to LinearLayout.
      return new TextMessageBinding((LinearLayout) rootView, avatar, messageSendFail, messageText,
          messageTime, messageContentLayout, readStatus, recall);
    }
    // Only reached via break, so id holds the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
