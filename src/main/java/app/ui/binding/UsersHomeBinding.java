/*
 * Wraps the view tree of a user's home screen: a FrameLayout root, a bottom bar, three buttons, a
 * content container, and two included layouts bound through CommonUserHomeBinding and
 * ShimmerBinding. inflate builds R.layout.activity_users_home, and bind resolves the seven ids in
 * a fixed order. bind returns a binding only if all seven are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;
import com.google.android.material.button.MaterialButton;

public final class UsersHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomToolBar;

  @NonNull
  public final MaterialButton chatButton;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final MaterialButton followButton;

  /**
   * Binding of the layout included under R.id.include, built by CommonUserHomeBinding.bind during
   * bind.
   */
  @NonNull
  public final CommonUserHomeBinding includeBinding;

  /**
   * Binding of the layout included under R.id.include_shimmer, built by ShimmerBinding.bind once
   * that view is found.
   */
  @NonNull
  public final ShimmerBinding includeShimmer;

  @NonNull
  public final MaterialButton sendGiftButton;

  public UsersHomeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottomToolBar,
      @NonNull MaterialButton chatButton, @NonNull RelativeLayout contentLayout,
      @NonNull MaterialButton followButton, @NonNull CommonUserHomeBinding includeBinding,
      @NonNull ShimmerBinding includeShimmer, @NonNull MaterialButton sendGiftButton) {
    this.rootView = rootView;
    this.bottomToolBar = bottomToolBar;
    this.chatButton = chatButton;
    this.contentLayout = contentLayout;
    this.followButton = followButton;
    this.includeBinding = includeBinding;
    this.includeShimmer = includeShimmer;
    this.sendGiftButton = sendGiftButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsersHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsersHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only shapes layout parameters. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_users_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsersHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // bottom_tool_bar, chat, content_lay, follow, include, include_shimmer and send_gift are tried
    // in that order. A layout lacking both chat and send_gift reports chat.
    missingId: {
      id = R.id.bottom_tool_bar;
      LinearLayout bottomToolBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolBar == null) {
        break missingId;
      }

      id = R.id.chat;
      MaterialButton chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.content_lay;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.follow;
      MaterialButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is created right after its include is confirmed, before the shimmer
      // include is looked up.
      CommonUserHomeBinding includeBinding = CommonUserHomeBinding.bind(include);

      id = R.id.include_shimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      ShimmerBinding binding_includeShimmer = ShimmerBinding.bind(includeShimmer);

      id = R.id.send_gift;
      MaterialButton sendGiftButton = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftButton == null) {
        break missingId;
      }

      // The root cast to FrameLayout happens only after all seven lookups succeed; another root
      // type throws ClassCastException here.
      return new UsersHomeBinding((FrameLayout) rootView, bottomToolBar, chatButton, contentLayout,
          followButton, includeBinding, binding_includeShimmer, sendGiftButton);
    }
    // id holds the failed lookup and becomes its package:id/entry name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
