/*
 * Binds item_imessage_02_02 to eight final fields: the LinearLayout root and seven children.
 * Alongside the avatar, image, time and recall views that SentImageHolder also binds, it adds a
 * send-fail ImageView and a read-status text. Its content container under msg_content_lay is a
 * RelativeLayout rather than a LinearLayout. bind resolves the seven ids in order and builds the
 * holder only if all of them exist, and the inflate overloads inflate the layout and delegate to
 * bind.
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
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SentImageStatusHolder implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RoundedImageView messageImage;

  /**
   * Bound to R.id.message_send_fail, a name that differs from the field name.
   */
  @NonNull
  public final ImageView sendFailIcon;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final RelativeLayout msgContentLayout;

  @NonNull
  public final TextView readStatus;

  @NonNull
  public final TextView recall;

  public SentImageStatusHolder(@NonNull LinearLayout rootLayout,
      @NonNull CircleImageView avatar,
      @NonNull RoundedImageView messageImage,
      @NonNull ImageView sendFailIcon, @NonNull TextView messageTime,
      @NonNull RelativeLayout msgContentLayout, @NonNull TextView readStatus,
      @NonNull TextView recall) {
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.messageImage = messageImage;
    this.sendFailIcon = sendFailIcon;
    this.messageTime = messageTime;
    this.msgContentLayout = msgContentLayout;
    this.readStatus = readStatus;
    this.recall = recall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SentImageStatusHolder bind(@NonNull View rootView) {
    int id;
    // Labelled block: a null from any lookup jumps to the exception code below, so the constructor
    // only ever receives views that were found.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.message_img;
      RoundedImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.message_send_fail;
      ImageView sendFailIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendFailIcon == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.msg_content_lay;
      // Assigning the generic lookup result to a RelativeLayout casts it, so a LinearLayout or
      // other class under this id throws ClassCastException here.
      RelativeLayout msgContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgContentLayout == null) {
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

      // The cast requires rootView itself to be a LinearLayout; it is never searched for.
      return new SentImageStatusHolder((LinearLayout) rootView, avatar, messageImage, sendFailIcon,
          messageTime, msgContentLayout, readStatus, recall);
    }
    // For example, if the first five views resolve but read_status is missing, id is
    // R.id.read_status, the message names it, and recall is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SentImageStatusHolder inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentImageStatusHolder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent, if given, only contributes layout parameters.
    View root = inflater.inflate(R.layout.item_imessage_02_02, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
