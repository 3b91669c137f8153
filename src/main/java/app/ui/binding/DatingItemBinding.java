/*
 * Inflates or wraps the item_dating_01 layout and holds typed references to its LinearLayout root
 * and five child views: an avatar and four text views. Both inflate overloads funnel into bind,
 * which looks up every child by id in a fixed order. It builds the holder only when all five are
 * found, and otherwise throws. Callers read the public final fields after construction and never
 * look the views up again.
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

public final class DatingItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView datingProject;

  @NonNull
  public final TextView datingTime;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView status;

  public DatingItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull TextView datingProject, @NonNull TextView datingTime, @NonNull TextView nickname,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.datingProject = datingProject;
    this.datingTime = datingTime;
    this.nickname = nickname;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no layout params to build from the root's layout_
    // attributes, and the result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // adding the view. Attaching is then done by hand, so bind receives the layout root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_dating_01, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatingItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this labeled block leaves id naming
    // the first missing view, and all later lookups are skipped.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.dating_project;
      TextView datingProject = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (datingProject == null) {
        break missingId;
      }

      id = R.id.dating_time;
      TextView datingTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (datingTime == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout raises
      // ClassCastException here.
      return new DatingItemBinding((LinearLayout) rootView, avatar, datingProject, datingTime,
          nickname, status);
    }
    // Example: if dating_time is absent, id still holds R.id.dating_time, and the message ends
    // with its resource name in package:type/entry form, ending in id/dating_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
