package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dafei.tl.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The root is the AppBarLayout itself, so appBar and rootView always reference the same object.
 */
public final class ToolbarActionbarBinding implements BindingSupport.ViewBinding {
    @Annotations.NonNull
    public final MaterialToolbar toolbar;
          @Annotations.NonNull
    public final AppBarLayout rootView;

      @Annotations.NonNull
        public final AppBarLayout appBar;

    public ToolbarActionbarBinding(@Annotations.NonNull AppBarLayout rootView, @Annotations.NonNull AppBarLayout appBar, @Annotations.NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
              this.appBar = appBar;
              this.toolbar = toolbar;
          }

      @Override
      @Annotations.NonNull
        public AppBarLayout getRoot() {
        return rootView;
      }

          @Annotations.NonNull
        public static ToolbarActionbarBinding inflate(@Annotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
      }

          @Annotations.NonNull
        public static ToolbarActionbarBinding inflate(@Annotations.NonNull LayoutInflater inflater, @Annotations.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar_actionbar, parent, false);
        if (attachToParent) {
              parent.addView(root);
            }
        return bind(root);
      }

          @Annotations.NonNull
        public static ToolbarActionbarBinding bind(@Annotations.NonNull View rootView) {
                  // Records the ID under lookup so the message names toolbar if it is missing.
                  int id;
                missingId: {
                // This cast runs before the child lookup. A wrong root type fails with
                // ClassCastException before the missing-toolbar check.
                AppBarLayout appBar = (AppBarLayout) rootView;

                id = R.id.toolbar;
              MaterialToolbar toolbar = BindingSupport.ViewBindings.findChildViewById(rootView, R.id.toolbar);
              if (toolbar == null) {
                        break missingId;
                      }

              return new ToolbarActionbarBinding((AppBarLayout) rootView, appBar, toolbar);
            }

          String missingId = rootView.getResources().getResourceName(id);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
