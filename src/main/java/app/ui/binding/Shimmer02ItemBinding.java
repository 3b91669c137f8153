package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dafei.tl.R;

/**
 * Binding for R.layout.shimmer_item_02. Its only child is img, held as a plain View, so any view
 * type with that ID is accepted.
 */
public final class Shimmer02ItemBinding implements BindingSupport.ViewBinding {
    @Annotations.NonNull
    public final View img;
          @Annotations.NonNull
    public final RelativeLayout rootView;

    public Shimmer02ItemBinding(@Annotations.NonNull RelativeLayout rootView, @Annotations.NonNull View img) {
        this.rootView = rootView;
              this.img = img;
          }

      @Override
      @Annotations.NonNull
        public RelativeLayout getRoot() {
        return rootView;
      }

          @Annotations.NonNull
        public static Shimmer02ItemBinding inflate(@Annotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
      }

          @Annotations.NonNull
        public static Shimmer02ItemBinding inflate(@Annotations.NonNull LayoutInflater inflater, @Annotations.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shimmer_item_02, parent, false);
        if (attachToParent) {
              parent.addView(root);
            }
        return bind(root);
      }

          @Annotations.NonNull
        public static Shimmer02ItemBinding bind(@Annotations.NonNull View rootView) {
                  // Records the ID under lookup so the message below can name it if img is
                  // missing.
                  int id;
                missingId: {
                id = R.id.img;
              View img = BindingSupport.ViewBindings.findChildViewById(rootView, R.id.img);
              if (img == null) {
                        break missingId;
                      }

              return new Shimmer02ItemBinding((RelativeLayout) rootView, img);
            }

          String missingId = rootView.getResources().getResourceName(id);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
