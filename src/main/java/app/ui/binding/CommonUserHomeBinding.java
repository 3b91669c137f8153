/*
 * Binds a layout whose CoordinatorLayout root holds an AppBarLayout, a collapsing toolbar, a title
 * text, a TagView, a MagicIndicator, a ViewPager and an included sub-layout. The included
 * sub-layout is wrapped in its own IncludeUsersInfoBinding. bind looks up each child by id in a
 * fixed order, turns the included view into a nested binding, and throws with the first id it
 * cannot find. The inflate overloads feed bind a freshly inflated root, and the root and
 * coordinatorLayout fields end up holding the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dafei.tl.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.belvinex.jiaoyou.ui.widget.TagView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class CommonUserHomeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Not a separate child: bind assigns rootView itself here, so this and root are the same object.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A nested binding rather than a view, built from the included layout's root by
   * IncludeUsersInfoBinding.bind.
   */
  @NonNull
  public final IncludeUsersInfoBinding includeUsersInfo;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TagView pictureNum;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager viewPager;

  public CommonUserHomeBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull IncludeUsersInfoBinding includeUsersInfo, @NonNull MagicIndicator magicIndicator,
      @NonNull TagView pictureNum, @NonNull MaterialToolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView toolbarTitle,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.includeUsersInfo = includeUsersInfo;
    this.magicIndicator = magicIndicator;
    this.pictureNum = pictureNum;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the binding wraps the layout's own root. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.common_user_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonUserHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with the id that was not found.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The root is cast here, after the app_bar lookup and before the rest. A wrong root type
      // therefore throws ClassCastException even if later children are also missing.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // The include is first found as a plain View, so a missing include is reported by this
      // method's own message. Only then is its content bound, and any failure inside that nested
      // bind comes from IncludeUsersInfoBinding, not from this method.
      id = R.id.include_users_info;
      View includeUsersInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeUsersInfo == null) {
        break missingId;
      }
      IncludeUsersInfoBinding binding_includeUsersInfo = IncludeUsersInfoBinding.bind(includeUsersInfo);

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.picture_num;
      TagView pictureNum = ViewBindings.findChildViewById(rootView, id);
      if (pictureNum == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast again for root, matching the earlier coordinatorLayout cast, so both
      // fields receive the same reference.
      return new CommonUserHomeBinding((CoordinatorLayout) rootView, appBar, coordinatorLayout,
          binding_includeUsersInfo, magicIndicator, pictureNum, toolbar, toolbarLayout,
          toolbarTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
