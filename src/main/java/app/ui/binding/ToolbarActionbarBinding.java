/*
 * Gives typed access to the toolbar_actionbar layout, an AppBarLayout root holding one required
 * MaterialToolbar. inflate creates the layout and optionally attaches it to a parent before
 * passing it to bind. bind casts the root, looks up the toolbar, and either returns the binding or
 * throws an exception that names the missing toolbar.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarActionbarBinding implements ViewBinding {
    @NonNull
    public final MaterialToolbar toolbar;
          @NonNull
    public final AppBarLayout rootView;

      /**
       * This is the same instance as rootView. bind assigns the root to both fields, so either can
       * be used to change the app bar.
       */
      @NonNull
        public final AppBarLayout appBar;

    public ToolbarActionbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
              this.appBar = appBar;
              this.toolbar = toolbar;
          }

      @Override
      @NonNull
        public AppBarLayout getRoot() {
        return rootView;
      }

          @NonNull
        public static ToolbarActionbarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not applied and the view is
        // left detached.
        return inflate(inflater, null, false);
      }

          @NonNull
        public static ToolbarActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build suitable layout params for the root.
        // It is not attached here. attachToParent true then requires a non-null parent.
        View root = inflater.inflate(R.layout.toolbar_actionbar, parent, false);
        if (attachToParent) {
              parent.addView(root);
            }
        return bind(root);
      }

          @NonNull
        public static ToolbarActionbarBinding bind(@NonNull View rootView) {
                  int id;
                // If the toolbar lookup returns null, the break jumps past the constructor to the
                // error code, and id still holds R.id.toolbar.
                missingId: {
                // The root is cast before the child lookup, so a non-AppBarLayout root throws
                // ClassCastException even when the toolbar exists.
                AppBarLayout appBar = (AppBarLayout) rootView;

                id = R.id.toolbar;
              MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
              if (toolbar == null) {
                        break missingId;
                      }

              return new ToolbarActionbarBinding((AppBarLayout) rootView, appBar, toolbar);
            }

          // The numeric ID is converted to its full package:type/entry resource name so the
          // exception identifies the view, such as the name ending in id/toolbar.
          String missingId = rootView.getResources().getResourceName(id);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
