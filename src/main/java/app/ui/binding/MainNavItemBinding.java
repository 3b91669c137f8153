/*
 * Binds the item_main_nav_02_02 layout: a CardView root holding an avatar, a picture and two text
 * views. The inflate overloads create the tree and delegate to bind. bind resolves the four
 * children in order and constructs the holder, or throws naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MainNavItemBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts this layout's root to CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView signature;

  public MainNavItemBinding(@NonNull CardView rootView, @NonNull CircleImageView avatar,
      @NonNull TextView nickname, @NonNull ImageView picture, @NonNull TextView signature) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nickname = nickname;
    this.picture = picture;
    this.signature = signature;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNavItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_nav_02_02, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNavItemBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried in the order avatar, nickname, picture, signature. A break leaves id at the
    // first one whose lookup returned null.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; rootView must be a CardView or the cast
      // throws.
      return new MainNavItemBinding((CardView) rootView, avatar, nickname, picture, signature);
    }
    // getResourceName turns the int id into its package:type/entry name, for example one ending in
    // id/signature when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
