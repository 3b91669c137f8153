/*
 * Gives typed access to the shimmer_item_04 layout, whose only bound view is its LinearLayout
 * root. inflate creates the layout and passes it to bind. bind rejects a null root and wraps the
 * rest without any child lookups, because the binding has no child fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dafei.tl.R;

public final class Shimmer04ItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    
    public Shimmer04ItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
          }

      @Override
      @NonNull
        public LinearLayout getRoot() {
        return rootView;
      }

          @NonNull
        public static Shimmer04ItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's XML layout params are not applied until the caller adds the
        // view.
        return inflate(inflater, null, false);
      }

          @NonNull
        public static Shimmer04ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params. attachToParent true needs a non-null
        // parent, or addView fails.
        View root = inflater.inflate(R.layout.shimmer_item_04, parent, false);
        if (attachToParent) {
              parent.addView(root);
            }
        return bind(root);
      }

          @NonNull
        public static Shimmer04ItemBinding bind(@NonNull View rootView) {
                  // There are no child lookups to fail, so a null root is the only case reported,
                  // under the name "rootView".
                  if (rootView == null) {
                        throw new NullPointerException("rootView");
                      }

              // A non-null root that is not a LinearLayout makes this cast throw
              // ClassCastException.
              return new Shimmer04ItemBinding((LinearLayout) rootView);
            }
}
