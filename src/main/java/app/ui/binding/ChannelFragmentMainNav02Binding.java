/*
 * Binds a layout whose LinearLayout root has one required child, a ViewPager. bind finds that
 * pager by id and returns the binding, or throws a NullPointerException naming the id when the
 * pager is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dafei.tl.R;

public final class ChannelFragmentMainNav02Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ViewPager viewPager02;

  public ChannelFragmentMainNav02Binding(@NonNull LinearLayout root,
      @NonNull ViewPager viewPager02) {
    this.root = root;
    this.viewPager02 = viewPager02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChannelFragmentMainNav02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelFragmentMainNav02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request, so the binding's root is always the layout's
    // top view. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.channel_fragment_main_nav_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelFragmentMainNav02Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with the id that was not found.
    int id;
    missingId: {
      id = R.id.view_pager_02;
      ViewPager viewPager02 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager02 == null) {
        break missingId;
      }

      // The root is cast without a check, so a top element that is not a LinearLayout throws
      // ClassCastException here.
      return new ChannelFragmentMainNav02Binding((LinearLayout) rootView, viewPager02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
