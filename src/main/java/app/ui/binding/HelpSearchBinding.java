/*
 * Holds direct references to the root LinearLayout, shimmer list, search view and toolbar of the
 * activity_help_search layout, so callers don't repeat view lookups. The inflate overloads create
 * the view tree and always finish in bind, and callers with an existing tree can call bind
 * directly. bind looks up each child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.dafei.tl.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class HelpSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ShimmerRecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MaterialToolbar toolbar;

  public HelpSearchBinding(@NonNull LinearLayout rootLayout,
      @NonNull ShimmerRecyclerView recyclerView,
      @NonNull SearchView searchView, @NonNull MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HelpSearchBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break the exception can name exactly the view
    // that was absent.
    int id;
    missingId: {
      id = R.id.recycler_view;
      ShimmerRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's root itself must be a
      // LinearLayout; any other root type throws ClassCastException here.
      return new HelpSearchBinding((LinearLayout) rootView, recyclerView, searchView, toolbar);
    }
    // getResourceName turns the int id into its full resource name: if recycler_view resolves but
    // search_view does not, the message ends in id/search_view and the toolbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HelpSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout parameters; attaching, when requested,
    // happens as a separate step before binding.
    View root = inflater.inflate(R.layout.activity_help_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
