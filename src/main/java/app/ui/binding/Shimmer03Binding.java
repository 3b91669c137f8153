/*
 * Gives typed access to the shimmer_03 layout, whose root is a ShimmerFrameLayout wrapping one
 * required child view with the ID img. inflate creates the layout and passes it to bind. bind
 * finds img, reuses the root as the shimmer field, and throws if img is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class Shimmer03Binding implements ViewBinding {
    @NonNull
    public final View img;
          @NonNull
    public final ShimmerFrameLayout rootView;

      /**
       * This is the same instance as rootView. Starting or stopping the shimmer effect through
       * either field affects the same view.
       */
      @NonNull
        public final ShimmerFrameLayout shimmer;

    public Shimmer03Binding(@NonNull ShimmerFrameLayout rootView, @NonNull View img, @NonNull ShimmerFrameLayout shimmer) {
        this.rootView = rootView;
              this.img = img;
              this.shimmer = shimmer;
          }

      @Override
      @NonNull
        public ShimmerFrameLayout getRoot() {
        return rootView;
      }

          @NonNull
        public static Shimmer03Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
      }

          @NonNull
        public static Shimmer03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only guides the root's layout params here. Adding the view to it happens
        // below when attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.shimmer_03, parent, false);
        if (attachToParent) {
              parent.addView(root);
            }
        return bind(root);
      }

          @NonNull
        public static Shimmer03Binding bind(@NonNull View rootView) {
                  int id;
                // A missing img breaks out to the error path with id set to R.id.img, so the
                // exception names that view.
                missingId: {
                id = R.id.img;
              View img = ViewBindings.findChildViewById(rootView, R.id.img);
              if (img == null) {
                        break missingId;
                      }

                // The root is cast here only after img has been found. If the root is not a
                // ShimmerFrameLayout, the cast throws ClassCastException rather than the
                // missing-view exception.
                ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

              return new Shimmer03Binding((ShimmerFrameLayout) rootView, img, shimmer);
            }

          // getResourceName turns the numeric ID into its full package:type/entry name, so the
          // message is readable in logs.
          String missingId = rootView.getResources().getResourceName(id);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
