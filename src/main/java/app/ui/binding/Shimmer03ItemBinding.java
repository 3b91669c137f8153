/*
 * Gives typed access to the shimmer_item_03 layout, a LinearLayout root with one required child
 * view with the ID img. inflate creates the layout and passes it to bind. bind returns a binding
 * only if img is present, and otherwise throws an exception naming it.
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

import com.dafei.tl.R;

public final class Shimmer03ItemBinding implements ViewBinding {
    /**
     * This is a plain View, so no widget-specific methods are available without a cast.
     */
    @NonNull
    public final View img;
          @NonNull
    public final LinearLayout rootView;

    public Shimmer03ItemBinding(@NonNull LinearLayout rootView, @NonNull View img) {
        this.rootView = rootView;
              this.img = img;
          }

      @Override
      @NonNull
        public LinearLayout getRoot() {
        return rootView;
      }

          @NonNull
        public static Shimmer03ItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout width and height from the XML are not turned into
        // layout params until the view is added somewhere.
        return inflate(inflater, null, false);
      }

          @NonNull
        public static Shimmer03ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed without attaching so the root gets layout params suited to it. If
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.shimmer_item_03, parent, false);
        if (attachToParent) {
              parent.addView(root);
            }
        return bind(root);
      }

          @NonNull
        public static Shimmer03ItemBinding bind(@NonNull View rootView) {
                  int id;
                // The break on a null lookup skips the return, leaving id at R.id.img for the
                // message built below the block.
                missingId: {
                id = R.id.img;
              View img = ViewBindings.findChildViewById(rootView, R.id.img);
              if (img == null) {
                        break missingId;
                      }

              // The root must be a LinearLayout, or this cast throws ClassCastException.
              return new Shimmer03ItemBinding((LinearLayout) rootView, img);
            }

          String missingId = rootView.getResources().getResourceName(id);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
