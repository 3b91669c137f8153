/*
 * Holds typed references to the views of the activity_feedback layout: two edit fields, a button,
 * a RecyclerView and a bottom container under a LinearLayout root. A caller either inflates the
 * layout through one of the inflate overloads or hands an existing root to bind. Both paths end in
 * bind, which resolves all five children before constructing the holder. The fields are final, so
 * a binding always reflects the one view tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;
import com.google.android.material.button.MaterialButton;

public final class FeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatEditText contact;

  @NonNull
  public final AppCompatEditText content;

  @NonNull
  public final MaterialButton feedback;

  @NonNull
  public final RecyclerView recyclerView;

  public FeedbackBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull AppCompatEditText contact, @NonNull AppCompatEditText content,
      @NonNull MaterialButton feedback, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.contact = contact;
    this.content = content;
    this.feedback = feedback;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and never attaches, so the caller must add getRoot()
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only so that the layout params match it; attaching is left to the next
    // step.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // Adding here, instead of letting inflate attach, keeps root pointing at the layout root.
      // With attachToParent true, a null parent raises NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bottom_lay, contact, content, feedback, recycler_view. The first
    // null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.bottom_lay;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contact;
      // The cast assumes the view with this id is an AppCompatEditText; any other class gives
      // ClassCastException rather than the missing-view error.
      AppCompatEditText contact = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatEditText content = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.feedback;
      MaterialButton feedback = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FeedbackBinding((LinearLayout) rootView, bottomLayout, contact, content, feedback,
          recyclerView);
    }
    // Reached only through a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
