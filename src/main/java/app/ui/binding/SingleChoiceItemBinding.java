package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.dafei.tl.R;

/**
 * The layout root is itself the checked text view, so rootView and text always hold the same
 * object.
 */
public final class SingleChoiceItemBinding implements BindingSupport.ViewBinding {
    @Annotations.NonNull
    public final CheckedTextView rootView;

      @Annotations.NonNull
    public final CheckedTextView text;

    public SingleChoiceItemBinding(@Annotations.NonNull CheckedTextView rootView, @Annotations.NonNull CheckedTextView text) {
        this.rootView = rootView;
              this.text = text;
          }

      @Override
      @Annotations.NonNull
        public CheckedTextView getRoot() {
        return rootView;
      }

          @Annotations.NonNull
        public static SingleChoiceItemBinding inflate(@Annotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
      }

          @Annotations.NonNull
        public static SingleChoiceItemBinding inflate(@Annotations.NonNull LayoutInflater inflater, @Annotations.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_single_choice, parent, false);
        if (attachToParent) {
              parent.addView(root);
            }
        return bind(root);
      }

          @Annotations.NonNull
        public static SingleChoiceItemBinding bind(@Annotations.NonNull View rootView) {
                  // This explicit check is needed because no child lookup runs that would fail on
                  // null. A root that is not a CheckedTextView throws ClassCastException at the
                  // cast below.
                  if (rootView == null) {
                        throw new NullPointerException("rootView");
                      }

              CheckedTextView text = (CheckedTextView) rootView;

              return new SingleChoiceItemBinding((CheckedTextView) rootView, text);
            }
}
