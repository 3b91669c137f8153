/*
 * Gives typed access to the views of the item_imessage_03_01 layout, so callers do not have to
 * look them up by id. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated view to bind. Both paths end in bind, which resolves the five child
 * views and wraps them with the root. Fields are final and set once, so the binding stays tied to
 * the view tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ImessageItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView messageSticker;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final LinearLayout msgContentLay;

  @NonNull
  public final TextView recall;

  public ImessageItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull ImageView messageSticker, @NonNull TextView messageTime,
      @NonNull LinearLayout msgContentLay, @NonNull TextView recall) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.messageSticker = messageSticker;
    this.messageTime = messageTime;
    this.msgContentLay = msgContentLay;
    this.recall = recall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // left to the branch below. So when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_imessage_03_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImessageItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id holding the first child that was not
    // found. For example, if avatar and message_sticker exist but message_time is absent, the
    // exception names message_time.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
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
      LinearLayout msgContentLay = ViewBindings.findChildViewById(rootView, id);
      if (msgContentLay == null) {
        break missingId;
      }

      id = R.id.recall;
      TextView recall = ViewBindings.findChildViewById(rootView, id);
      if (recall == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ImessageItemBinding((LinearLayout) rootView, avatar, messageSticker, messageTime,
          msgContentLay, recall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
