/*
 * Wraps the activity_help_problem layout, giving typed access to a content container, a
 * RecyclerView and a SpinKitView beneath a LinearLayout root. Inflation goes through inflate,
 * which passes the root to bind. bind finds the three children in order and throws with the
 * resource name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class HelpProblemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpinKitView spinKit;

  public HelpProblemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView recyclerView, @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false, so the root gets layout params for that parent while
    // inflate still returns the root itself.
    View root = inflater.inflate(R.layout.activity_help_problem, parent, false);
    if (attachToParent) {
      // This branch calls addView on parent, so it requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpProblemBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips construction and falls through to the throw with id set to the
    // failed lookup. For example, if spin_kit is absent, content_lay and recycler_view were found
    // first.
    missingId: {
      id = R.id.content_lay;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = (SpinKitView) ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a LinearLayout raises ClassCastException.
      return new HelpProblemBinding((LinearLayout) rootView, contentLayout, recyclerView, spinKit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
