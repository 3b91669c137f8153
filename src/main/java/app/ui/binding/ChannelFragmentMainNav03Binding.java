/*
 * Binds a layout whose LinearLayout root holds a CircleImageView, two text views, a
 * RelativeLayout, a SmartRefreshLayout and six ItemView rows. The inflate overloads produce the
 * layout and pass its root to bind. bind resolves the eleven children by id in a fixed order and
 * builds the binding, throwing as soon as one is absent. All fields are final and set once, so a
 * binding always refers to a single view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.itemview.ItemView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChannelFragmentMainNav03Binding implements ViewBinding {
  /**
   * Same object that getRoot returns: the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ItemView about;

  @NonNull
  public final CircleImageView avatarImg;

  @NonNull
  public final ItemView follow;

  @NonNull
  public final ItemView helpFeedback;

  @NonNull
  public final RelativeLayout lay01;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ItemView onlineKefu;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ItemView setting;

  @NonNull
  public final TextView vipTag;

  @NonNull
  public final ItemView visitor;

  public ChannelFragmentMainNav03Binding(@NonNull LinearLayout root, @NonNull ItemView about,
      @NonNull CircleImageView avatarImg, @NonNull ItemView follow,
      @NonNull ItemView helpFeedback, @NonNull RelativeLayout lay01, @NonNull TextView nickname,
      @NonNull ItemView onlineKefu, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ItemView setting, @NonNull TextView vipTag, @NonNull ItemView visitor) {
    this.root = root;
    this.about = about;
    this.avatarImg = avatarImg;
    this.follow = follow;
    this.helpFeedback = helpFeedback;
    this.lay01 = lay01;
    this.nickname = nickname;
    this.onlineKefu = onlineKefu;
    this.refreshLayout = refreshLayout;
    this.setting = setting;
    this.vipTag = vipTag;
    this.visitor = visitor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChannelFragmentMainNav03Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelFragmentMainNav03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the binding wraps the layout's own root. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.channel_fragment_main_nav_03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelFragmentMainNav03Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with the id that was not found.
    int id;
    // Suppose about, avatarImg and follow resolve but help_feedback does not. Then id still holds
    // R.id.help_feedback when the break runs, so the exception names that id and the later lookups
    // never happen.
    missingId: {
      id = R.id.about;
      ItemView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.avatarImg;
      CircleImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.follow;
      ItemView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.help_feedback;
      ItemView helpFeedback = ViewBindings.findChildViewById(rootView, id);
      if (helpFeedback == null) {
        break missingId;
      }

      id = R.id.lay_01;
      RelativeLayout lay01 = ViewBindings.findChildViewById(rootView, id);
      if (lay01 == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.online_kefu;
      ItemView onlineKefu = ViewBindings.findChildViewById(rootView, id);
      if (onlineKefu == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.setting;
      ItemView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.vip_tag;
      TextView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      id = R.id.visitor;
      ItemView visitor = ViewBindings.findChildViewById(rootView, id);
      if (visitor == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Six of them are ItemView, so
      // swapping two would still compile but would bind the wrong rows.
      return new ChannelFragmentMainNav03Binding((LinearLayout) rootView, about, avatarImg, follow,
          helpFeedback, lay01, nickname, onlineKefu, refreshLayout, setting, vipTag, visitor);
    }
    // Reached only through a break. The resource name gives a readable message instead of the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
