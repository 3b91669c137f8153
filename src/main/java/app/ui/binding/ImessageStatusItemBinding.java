/*
 * Binds the item_imessage_03_02 layout to final fields: the root plus seven child views, including
 * message_send_fail and read_status. Both inflate overloads lead into bind, so the same lookup and
 * failure rules apply whether the view is inflated here or supplied by the caller. bind checks the
 * children in a fixed order and builds the binding only after all seven are found.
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

public final class ImessageStatusItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView messageSendFail;

  @NonNull
  public final ImageView messageSticker;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final RelativeLayout msgContentLay;

  @NonNull
  public final TextView readStatus;

  @NonNull
  public final TextView recall;

  /**
   * Stores the views as given with no checks of its own. Only the bind path ensures that none of
   * them is null.
   */
  public ImessageStatusItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull ImageView messageSendFail, @NonNull ImageView messageSticker,
      @NonNull TextView messageTime, @NonNull RelativeLayout msgContentLay,
      @NonNull TextView readStatus, @NonNull TextView recall) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.messageSendFail = messageSendFail;
    this.messageSticker = messageSticker;
    this.messageTime = messageTime;
    this.msgContentLay = msgContentLay;
    this.readStatus = readStatus;
    this.recall = recall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImessageStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImessageStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent shape the layout params without adding the view twice.
    // The manual addView below then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_imessage_03_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImessageStatusItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested ifs. Any missing child breaks out with id set to that
    // child's id, so the error names the first missing view in lookup order, from avatar through
    // recall.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.message_send_fail;
      ImageView messageSendFail = ViewBindings.findChildViewById(rootView, id);
      if (messageSendFail == null) {
        break missingId;
      }

      id = R.id.message_sticker;
      ImageView messageSticker = ViewBindings.findChildViewById(rootView, id);
      if (messageSticker == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.msg_content_lay;
      // Here msg_content_lay is a RelativeLayout, whereas ImessageItemBinding takes the same id as
      // a LinearLayout. A view of any other type under this id fails with ClassCastException.
      RelativeLayout msgContentLay = ViewBindings.findChildViewById(rootView, id);
      if (msgContentLay == null) {
        break missingId;
      }

      id = R.id.read_status;
      TextView readStatus = ViewBindings.findChildViewById(rootView, id);
      if (readStatus == null) {
        break missingId;
      }

      id = R.id.recall;
      TextView recall = ViewBindings.findChildViewById(rootView, id);
      if (recall == null) {
        break missingId;
      }

      return new ImessageStatusItemBinding((LinearLayout) rootView, avatar, messageSendFail,
          messageSticker, messageTime, msgContentLay, readStatus, recall);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message. It
    // runs only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
