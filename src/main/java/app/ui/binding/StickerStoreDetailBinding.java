/*
 * Wraps the view tree of the sticker store detail screen: a FrameLayout root, an inner
 * LinearLayout, cover and sticker images, several text views, a list, an add button, and an
 * included bar bound through IncludeBarBinding. inflate builds
 * R.layout.activity_sticker_store_detail, and bind resolves ten ids in a fixed order. It wraps the
 * include in its own binding as soon as that view is found. A binding is returned only when every
 * lookup succeeds; otherwise the first missing id is named in the thrown exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;
import com.google.android.material.button.MaterialButton;

public final class StickerStoreDetailBinding implements ViewBinding {
  /**
   * Outer root, distinct from rootLay. bind casts the passed view to FrameLayout only at the very
   * end.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton addStickerButton;

  @NonNull
  public final TextView animTag;

  @NonNull
  public final ImageView coverBg;

  @NonNull
  public final TextView description;

  /**
   * Nested binding for the view with id R.id.include. UsersHomeBinding uses the same id for a
   * different binding type, so the id alone does not tell which binding applies.
   */
  @NonNull
  public final IncludeBarBinding includeBinding;

  @NonNull
  public final TextView price;

  /**
   * Typed lookup: the view under R.id.recycler_view must be a RecyclerView, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Inner LinearLayout found under R.id.root_lay, not the binding root.
   */
  @NonNull
  public final LinearLayout rootLay;

  @NonNull
  public final ImageView stickerImg;

  @NonNull
  public final TextView title;

  public StickerStoreDetailBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton addStickerButton, @NonNull TextView animTag,
      @NonNull ImageView coverBg, @NonNull TextView description,
      @NonNull IncludeBarBinding includeBinding, @NonNull TextView price,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootLay,
      @NonNull ImageView stickerImg, @NonNull TextView title) {
    this.rootView = rootView;
    this.addStickerButton = addStickerButton;
    this.animTag = animTag;
    this.coverBg = coverBg;
    this.description = description;
    this.includeBinding = includeBinding;
    this.price = price;
    this.recyclerView = recyclerView;
    this.rootLay = rootLay;
    this.stickerImg = stickerImg;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the result is this layout's root. Attaching happens below only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sticker_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerStoreDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.add_sticker;
      MaterialButton addStickerButton = ViewBindings.findChildViewById(rootView, id);
      if (addStickerButton == null) {
        break missingId;
      }

      id = R.id.anim_tag;
      TextView animTag = ViewBindings.findChildViewById(rootView, id);
      if (animTag == null) {
        break missingId;
      }

      id = R.id.cover_bg;
      ImageView coverBg = ViewBindings.findChildViewById(rootView, id);
      if (coverBg == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The include is first found as a plain View and null-checked before it goes to
      // IncludeBarBinding.bind, so a missing include is reported by its own id.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      IncludeBarBinding includeBinding = IncludeBarBinding.bind(include);

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root_lay;
      LinearLayout rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.sticker_img;
      ImageView stickerImg = ViewBindings.findChildViewById(rootView, id);
      if (stickerImg == null) {
        break missingId;
      }

      // Last lookup: the title view is named in the error only when every earlier view exists.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new StickerStoreDetailBinding((FrameLayout) rootView, addStickerButton, animTag,
          coverBg, description, includeBinding, price, recyclerView, rootLay, stickerImg, title);
    }
    // Reached only through a break. The message carries the full resource name of the first id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
