/*
 * Gives typed, final references to the nine views of the item_imessage_04_01 layout: a
 * LinearLayout root, an avatar, a location image and container, and several text views. Instances
 * are built by bind, either directly or through the inflate overloads, and bind needs all eight
 * child ids to resolve before it calls the constructor. The lookup order is fixed, so when several
 * views are absent only the first one in that order is reported.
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

public final class LocationMessageHolder implements ViewBinding {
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

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final LinearLayout msgContentLayout;

  @NonNull
  public final TextView recall;

  @NonNull
  public final TextView title;

  public LocationMessageHolder(@NonNull LinearLayout rootLayout,
      @NonNull CircleImageView avatar, @NonNull TextView content,
      @NonNull LinearLayout locationContentLayout,
      @NonNull RoundedImageView locationImage, @NonNull TextView messageTime,
      @NonNull LinearLayout msgContentLayout, @NonNull TextView recall,
      @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.content = content;
    this.locationContentLayout = locationContentLayout;
    this.locationImage = locationImage;
    this.messageTime = messageTime;
    this.msgContentLayout = msgContentLayout;
    this.recall = recall;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LocationMessageHolder bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out to the exception code below and skips the
    // constructor, while success returns from inside the block.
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

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.msg_content_lay;
      // findChildViewById is generic and casts to the variable's declared type, so if the layout
      // declares a class other than LinearLayout under this id, this assignment throws
      // ClassCastException before the null check.
      LinearLayout msgContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgContentLayout == null) {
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

      // bind requires rootView itself to be a LinearLayout, because it is cast here.
      return new LocationMessageHolder((LinearLayout) rootView, avatar, content,
          locationContentLayout, locationImage, messageTime, msgContentLayout, recall, title);
    }
    // Reached only through a break, with id still holding the last id tried. For example, if
    // avatar and content are found but location_content_lay is not, the message names
    // location_content_lay and the remaining five lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LocationMessageHolder inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationMessageHolder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes the layout parameters; addView below
    // attaches only when asked.
    View root = inflater.inflate(R.layout.item_imessage_04_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
