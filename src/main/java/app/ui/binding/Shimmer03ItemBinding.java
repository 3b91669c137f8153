package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dafei.tl.R;

/**
 * Binding for R.layout.shimmer_item_03. The root must be a LinearLayout, and its one child img is
 * held as a plain View.
 */
public final class Shimmer03ItemBinding implements BindingSupport.ViewBinding {
    @Annotations.NonNull
    public final View img;
          @Annotations.NonNull
    public final LinearLayout rootView;

    public Shimmer03ItemBinding(@Annotations.NonNull LinearLayout rootView, @Annotations.NonNull View img) {
        this.rootView = rootView;
              this.img = img;
          }

      @Override
      @Annotations.NonNull
        public LinearLayout getRoot() {
        return rootView;
      }

          @Annotations.NonNull
        public static Shimmer03ItemBinding inflate(@Annotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
      }

          @Annotations.NonNull
        public static Shimmer03ItemBinding inflate(@Annotations.NonNull LayoutInflater inflater, @Annotations.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shimmer_item_03, parent, false);
        if (attachToParent) {
              parent.addView(root);
            }
        return bind(root);
      }

          @Annotations.NonNull
        public static Shimmer03ItemBinding bind(@Annotations.NonNull View rootView) {
                  // Records the ID under lookup so the exception names img if it is absent.
                  int id;
                missingId: {
                id = R.id.img;
              View img = BindingSupport.ViewBindings.findChildViewById(rootView, R.id.img);
              if (img == null) {
                        break missingId;
                      }

              return new Shimmer03ItemBinding((LinearLayout) rootView, img);
            }

          String missingId = rootView.getResources().getResourceName(id);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
