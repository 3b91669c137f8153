/*
 * Gives typed access to the views of the toolbar_actionbar_center_title layout, whose root is an
 * AppBarLayout holding a MaterialToolbar and a centred title TextView. Either inflate method
 * builds the view tree and passes it to bind. bind looks up each required child by ID and returns
 * a binding with every field set, or throws an exception that names the first child it could not
 * find. The fields are final, so a binding always refers to the views it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class CenterTitleToolbarBinding implements ViewBinding {
    @NonNull
    public final MaterialToolbar toolbar;
          @NonNull
        public final TextView toolbarTitle;
          @NonNull
    public final AppBarLayout rootView;

      /**
       * This is the same object as rootView, because bind casts the root once and passes it for
       * both arguments.
       */
      @NonNull
        public final AppBarLayout appBar;

    public CenterTitleToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar, @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
              this.appBar = appBar;
              this.toolbar = toolbar;
              this.toolbarTitle = toolbarTitle;
          }

      @Override
      @NonNull
        public AppBarLayout getRoot() {
        return rootView;
      }

          @NonNull
        public static CenterTitleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not applied and the view stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
      }

          @NonNull
        public static CenterTitleToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can build layout params
        // for the root that suit the parent's type. Attaching then happens separately below, and
        // only when asked. If attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.toolbar_actionbar_center_title, parent, false);
        if (attachToParent) {
              parent.addView(root);
            }
        return bind(root);
      }

          @NonNull
        public static CenterTitleToolbarBinding bind(@NonNull View rootView) {
                  int id;
                // Breaking out of this labeled block skips the return and lands on the error path,
                // with id still holding the lookup that failed. Lookups run in field order, so
                // only the first absent view is reported.
                missingId: {
                // This throws ClassCastException if the root of the layout is not an AppBarLayout.
                AppBarLayout appBar = (AppBarLayout) rootView;

                id = R.id.toolbar;
              MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
              if (toolbar == null) {
                        break missingId;
                      }

                id = R.id.toolbar_title;
              TextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
              if (toolbarTitle == null) {
                        break missingId;
                      }

              return new CenterTitleToolbarBinding((AppBarLayout) rootView, appBar, toolbar, toolbarTitle);
            }

          // For example, if the title view is absent, id is R.id.toolbar_title and the message
          // ends with that ID's full package:type/entry resource name.
          String missingId = rootView.getResources().getResourceName(id);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
