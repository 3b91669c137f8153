package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dafei.tl.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The root is the AppBarLayout itself, so appBar and rootView always reference the same object.
 */
public final class CenterTitleToolbarBinding implements BindingSupport.ViewBinding {
    @Annotations.NonNull
    public final MaterialToolbar toolbar;
          @Annotations.NonNull
        public final TextView toolbarTitle;
          @Annotations.NonNull
    public final AppBarLayout rootView;

      @Annotations.NonNull
        public final AppBarLayout appBar;

    public CenterTitleToolbarBinding(@Annotations.NonNull AppBarLayout rootView, @Annotations.NonNull AppBarLayout appBar, @Annotations.NonNull MaterialToolbar toolbar, @Annotations.NonNull TextView toolbarTitle) {
        this.rootView = rootView;
              this.appBar = appBar;
              this.toolbar = toolbar;
              this.toolbarTitle = toolbarTitle;
          }

      @Override
      @Annotations.NonNull
        public AppBarLayout getRoot() {
        return rootView;
      }

          @Annotations.NonNull
        public static CenterTitleToolbarBinding inflate(@Annotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
      }

          @Annotations.NonNull
        public static CenterTitleToolbarBinding inflate(@Annotations.NonNull LayoutInflater inflater, @Annotations.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar_actionbar_center_title, parent, false);
        if (attachToParent) {
              parent.addView(root);
            }
        return bind(root);
      }

          @Annotations.NonNull
        public static CenterTitleToolbarBinding bind(@Annotations.NonNull View rootView) {
                  // Tracks the ID under lookup so the message names the first missing of toolbar
                  // and toolbar_title.
                  int id;
                missingId: {
                // Unlike the child lookups, this cast runs first. A root that is not an
                // AppBarLayout throws ClassCastException before any missing-ID check.
                AppBarLayout appBar = (AppBarLayout) rootView;

                id = R.id.toolbar;
              MaterialToolbar toolbar = BindingSupport.ViewBindings.findChildViewById(rootView, R.id.toolbar);
              if (toolbar == null) {
                        break missingId;
                      }

                id = R.id.toolbar_title;
              TextView toolbarTitle = BindingSupport.ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
              if (toolbarTitle == null) {
                        break missingId;
                      }

              return new CenterTitleToolbarBinding((AppBarLayout) rootView, appBar, toolbar, toolbarTitle);
            }

          String missingId = rootView.getResources().getResourceName(id);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
