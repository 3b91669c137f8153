/*
 * Wraps a layout whose RelativeLayout root holds a BottomNavigationView and a NoSlideViewPager,
 * exposed as typed final fields. Inflating hands the root to bind, which looks up both children by
 * id and builds the instance. If a child is absent, bind throws a NullPointerException naming the
 * first one it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.belvinex.jiaoyou.ui.widget.NoSlideViewPager;

public final class ChannelActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final NoSlideViewPager viewPager;

  public ChannelActivityMainBinding(@NonNull RelativeLayout root,
      @NonNull BottomNavigationView bottomNavigation, @NonNull NoSlideViewPager viewPager) {
    this.root = root;
    this.bottomNavigation = bottomNavigation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChannelActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the binding always wraps the layout's own root while parent still
    // supplies layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.channel_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with the id that was not found.
    int id;
    // bottom_navigation is checked before viewPager, so if both are absent the exception names
    // bottom_navigation.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoSlideViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's top element to be a RelativeLayout. Otherwise
      // this throws ClassCastException even after both lookups succeed.
      return new ChannelActivityMainBinding((RelativeLayout) rootView, bottomNavigation, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
