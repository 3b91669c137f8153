/*
 * Gives typed access to the shimmer_item_02 layout, a RelativeLayout root with one required child
 * view with the ID img. inflate creates the layout, optionally adds it to a parent, and hands it
 * to bind, which checks for the child before building the binding.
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

public final class Shimmer02ItemBinding implements ViewBinding {
    /**
     * This is declared as a plain View, so a caller needs its own cast to use any subclass
     * behaviour.
     */
    @NonNull
    public final View img;
          @NonNull
    public final RelativeLayout rootView;

    public Shimmer02ItemBinding(@NonNull RelativeLayout rootView, @NonNull View img) {
        this.rootView = rootView;
              this.img = img;
          }

      @Override
      @NonNull
        public RelativeLayout getRoot() {
        return rootView;
      }

          @NonNull
        public static Shimmer02ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
      }

          @NonNull
        public static Shimmer02ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching lets the root's XML layout params be sized for
        // that parent. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.shimmer_item_02, parent, false);
        if (attachToParent) {
              parent.addView(root);
            }
        return bind(root);
      }

          @NonNull
        public static Shimmer02ItemBinding bind(@NonNull View rootView) {
                  int id;
                // If the img lookup returns null, the break skips the constructor and the code
                // after the block reports R.id.img as missing.
                missingId: {
                id = R.id.img;
              View img = ViewBindings.findChildViewById(rootView, R.id.img);
              if (img == null) {
                        break missingId;
                      }

              // The root must be a RelativeLayout, or this cast throws ClassCastException.
              return new Shimmer02ItemBinding((RelativeLayout) rootView, img);
            }

          String missingId = rootView.getResources().getResourceName(id);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
