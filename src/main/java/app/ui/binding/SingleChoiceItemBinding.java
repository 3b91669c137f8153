/*
 * Gives typed access to the item_single_choice layout, which consists of a single CheckedTextView.
 * inflate creates it and passes it to bind. bind rejects a null root and then exposes that one
 * view both as the root and as the text field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dafei.tl.R;

public final class SingleChoiceItemBinding implements ViewBinding {
    @NonNull
    public final CheckedTextView rootView;

      /**
       * This is the same object as rootView, so checked state or text set through either field
       * shows on the one view.
       */
      @NonNull
    public final CheckedTextView text;

    public SingleChoiceItemBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView text) {
        this.rootView = rootView;
              this.text = text;
          }

      @Override
      @NonNull
        public CheckedTextView getRoot() {
        return rootView;
      }

          @NonNull
        public static SingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
      }

          @NonNull
        public static SingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching gives the root layout params that fit that parent.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_single_choice, parent, false);
        if (attachToParent) {
              parent.addView(root);
            }
        return bind(root);
      }

          @NonNull
        public static SingleChoiceItemBinding bind(@NonNull View rootView) {
                  // A null root is rejected up front with the message "rootView", because no child
                  // lookup exists to catch it later.
                  if (rootView == null) {
                        throw new NullPointerException("rootView");
                      }

              // This throws ClassCastException if the layout root is not a CheckedTextView. The
              // same cast result backs both fields.
              CheckedTextView text = (CheckedTextView) rootView;

              return new SingleChoiceItemBinding((CheckedTextView) rootView, text);
            }
}
