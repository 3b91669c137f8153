package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dafei.tl.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The root is the ShimmerFrameLayout itself, so rootView and shimmer always reference the same
 * object.
 */
public final class Shimmer03Binding implements BindingSupport.ViewBinding {
    @Annotations.NonNull
    public final View img;
          @Annotations.NonNull
    public final ShimmerFrameLayout rootView;

      @Annotations.NonNull
        public final ShimmerFrameLayout shimmer;

    public Shimmer03Binding(@Annotations.NonNull ShimmerFrameLayout rootView, @Annotations.NonNull View img, @Annotations.NonNull ShimmerFrameLayout shimmer) {
        this.rootView = rootView;
              this.img = img;
              this.shimmer = shimmer;
          }

      @Override
      @Annotations.NonNull
        public ShimmerFrameLayout getRoot() {
        return rootView;
      }

          @Annotations.NonNull
        public static Shimmer03Binding inflate(@Annotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
      }

          @Annotations.NonNull
        public static Shimmer03Binding inflate(@Annotations.NonNull LayoutInflater inflater, @Annotations.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shimmer_03, parent, false);
        if (attachToParent) {
              parent.addView(root);
            }
        return bind(root);
      }

          @Annotations.NonNull
        public static Shimmer03Binding bind(@Annotations.NonNull View rootView) {
                  // Records the ID under lookup for the message after the block.
                  int id;
                missingId: {
                id = R.id.img;
              View img = BindingSupport.ViewBindings.findChildViewById(rootView, R.id.img);
              if (img == null) {
                        break missingId;
                      }

                // This cast runs only after img is found. A root that is not a ShimmerFrameLayout
                // throws ClassCastException here.
                ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

              return new Shimmer03Binding((ShimmerFrameLayout) rootView, img, shimmer);
            }

          String missingId = rootView.getResources().getResourceName(id);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
