/*
 * Binds the item_imessage_02_01 layout to six final fields: the LinearLayout root, a circular
 * avatar, a rounded message image, and the time, content-layout and recall children. The inflate
 * overloads create the view tree and pass it to bind, which resolves the five child ids in a fixed
 * order. It builds the holder only when all five are present; the first missing id ends the lookup
 * with a NullPointerException naming that resource.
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

public final class SentImageHolder implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RoundedImageView messageImage;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final LinearLayout msgContentLayout;

  @NonNull
  public final TextView recall;

  /**
   * Assigns the given views without checking them; bind is the path that guarantees each one was
   * found.
   */
  public SentImageHolder(@NonNull LinearLayout rootLayout,
      @NonNull CircleImageView avatar,
      @NonNull RoundedImageView messageImage, @NonNull TextView messageTime,
      @NonNull LinearLayout msgContentLayout, @NonNull TextView recall) {
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.messageImage = messageImage;
    this.messageTime = messageTime;
    this.msgContentLayout = msgContentLayout;
    this.recall = recall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SentImageHolder bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the view that was
    // absent.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Unlike the location holders, the image child here is found under the id message_img.
      id = R.id.message_img;
      RoundedImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.msg_content_lay;
      LinearLayout msgContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgContentLayout == null) {
        break missingId;
      }

      id = R.id.recall;
      TextView recall = ViewBindings.findChildViewById(rootView, id);
      if (recall == null) {
        break missingId;
      }

      // rootView is cast, not searched, so the layout root must be a LinearLayout or this line
      // throws ClassCastException.
      return new SentImageHolder((LinearLayout) rootView, avatar, messageImage, messageTime,
          msgContentLayout, recall);
    }
    // For example, if avatar and message_img resolve but message_time does not, the message names
    // message_time and the last two lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SentImageHolder inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentImageHolder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is a separate step, done before
    // bind runs.
    View root = inflater.inflate(R.layout.item_imessage_02_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
