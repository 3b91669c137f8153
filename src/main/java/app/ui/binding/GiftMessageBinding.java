/*
 * Binds the item_imessage_06_01 layout, whose LinearLayout root holds ten child views: an avatar,
 * a divider, a frame, two container layouts, an image, a time text, a recall text and two other
 * text views. inflate creates the tree and hands its root to bind, and bind may also be called on
 * a root inflated elsewhere. bind resolves every child in a fixed order and either returns a
 * complete holder or throws, so no field is ever null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class GiftMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  /**
   * Typed as plain View, so any view class carrying the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout giftFrame;

  @NonNull
  public final TextView giftContent;

  @NonNull
  public final RelativeLayout giftContentLayout;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView giftTitle;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final LinearLayout messageContentLayout;

  @NonNull
  public final TextView recall;

  public GiftMessageBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull View divider, @NonNull FrameLayout giftFrame, @NonNull TextView giftContent,
      @NonNull RelativeLayout giftContentLayout, @NonNull ImageView giftImage,
      @NonNull TextView giftTitle, @NonNull TextView messageTime,
      @NonNull LinearLayout messageContentLayout, @NonNull TextView recall) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.divider = divider;
    this.giftFrame = giftFrame;
    this.giftContent = giftContent;
    this.giftContentLayout = giftContentLayout;
    this.giftImage = giftImage;
    this.giftTitle = giftTitle;
    this.messageTime = messageTime;
    this.messageContentLayout = messageContentLayout;
    this.recall = recall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout_ attributes are not turned into layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.item_imessage_06_01, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out leaves id at the first view that was
    // not found. The order decides which view is reported when several are missing.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.divider;
      // There is no cast here, unlike the other lookups, so this step can only fail by returning
      // null.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The id gif_fram is looked up exactly as written. If the layout renames it and this line is
      // left as is, every bind fails at this step.
      id = R.id.gif_fram;
      FrameLayout giftFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftFrame == null) {
        break missingId;
      }

      id = R.id.gift_content;
      TextView giftContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftContent == null) {
        break missingId;
      }

      id = R.id.gift_content_lay;
      // A view with this id that is not a RelativeLayout fails with ClassCastException instead of
      // the missing-view message.
      RelativeLayout giftContentLayout =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftContentLayout == null) {
        break missingId;
      }

      id = R.id.gift_img;
      ImageView giftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.gift_title;
      TextView giftTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftTitle == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.msg_content_lay;
      LinearLayout messageContentLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageContentLayout == null) {
        break missingId;
      }

      id = R.id.recall;
      TextView recall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recall == null) {
        break missingId;
      }

      // The root cast to LinearLayout is unchecked, so a root of another type fails here even
      // after all ten lookups succeed.
      return new GiftMessageBinding((LinearLayout) rootView, avatar, divider, giftFrame,
          giftContent, giftContentLayout, giftImage, giftTitle, messageTime, messageContentLayout,
          recall);
    }
    // Example: if gift_img is missing, avatar through gift_content_lay have already been found, id
    // holds R.id.gift_img, and the message ends with id/gift_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
