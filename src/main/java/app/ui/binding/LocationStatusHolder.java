/*
 * Binds the item_imessage_04_02 layout to eleven final fields: the LinearLayout root plus ten
 * children, including a send-fail ImageView, a read-status text and a RelativeLayout content
 * container. It follows the same flow as LocationMessageHolder: the inflate overloads inflate the
 * layout and delegate to bind, which resolves each id in order and throws on the first missing
 * one. The constructor sets each field once.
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

public final class LocationStatusHolder implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout locationContentLayout;

  @NonNull
  public final RoundedImageView locationImage;

  /**
   * Bound to R.id.message_send_fail; the field name differs from the id, so search by the id when
   * changing the layout.
   */
  @NonNull
  public final ImageView sendFailIcon;

  @NonNull
  public final TextView messageTime;

  /**
   * Declared as a RelativeLayout here, while LocationMessageHolder binds the same id
   * msg_content_lay as a LinearLayout, so each holder fits only its own layout file.
   */
  @NonNull
  public final RelativeLayout msgContentLayout;

  @NonNull
  public final TextView readStatus;

  @NonNull
  public final TextView recall;

  @NonNull
  public final TextView title;

  public LocationStatusHolder(@NonNull LinearLayout rootLayout,
      @NonNull CircleImageView avatar, @NonNull TextView content,
      @NonNull LinearLayout locationContentLayout,
      @NonNull RoundedImageView locationImage,
      @NonNull ImageView sendFailIcon, @NonNull TextView messageTime,
      @NonNull RelativeLayout msgContentLayout, @NonNull TextView readStatus,
      @NonNull TextView recall, @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.content = content;
    this.locationContentLayout = locationContentLayout;
    this.locationImage = locationImage;
    this.sendFailIcon = sendFailIcon;
    this.messageTime = messageTime;
    this.msgContentLayout = msgContentLayout;
    this.readStatus = readStatus;
    this.recall = recall;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LocationStatusHolder bind(@NonNull View rootView) {
    int id;
    // Labelled block: any null lookup breaks to the exception code after it, and only a complete
    // set of views reaches the return inside.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.location_content_lay;
      LinearLayout locationContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationContentLayout == null) {
        break missingId;
      }

      id = R.id.location_img;
      RoundedImageView locationImage = ViewBindings.findChildViewById(rootView, id);
      if (locationImage == null) {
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
      // The generic lookup casts to RelativeLayout on assignment; a different view class under
      // this id throws ClassCastException here rather than reaching the null check.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The constructor arguments follow the field order, not the lookup order, and rootView must
      // itself be a LinearLayout for the cast to succeed.
      return new LocationStatusHolder((LinearLayout) rootView, avatar, content,
          locationContentLayout, locationImage, sendFailIcon, messageTime, msgContentLayout,
          readStatus, recall, title);
    }
    // For example, when every view through msg_content_lay exists but read_status does not, id
    // still equals R.id.read_status, so the message names it and recall and title are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LocationStatusHolder inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationStatusHolder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_imessage_04_02, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
