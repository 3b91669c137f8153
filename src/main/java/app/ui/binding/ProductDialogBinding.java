/*
 * Gives typed access to the dialog_view_20 layout: a pay button, three text views, the
 * product_info container and a RecyclerView, all under a LinearLayout root. Callers get an
 * instance from inflate, which builds the view and hands it to bind, or from bind directly on a
 * view they already hold. bind resolves the six children in a fixed order and throws if any is
 * absent, so a binding it returns has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;
import com.google.android.material.button.MaterialButton;

public final class ProductDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton pay;

  @NonNull
  public final TextView paySelTips;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout productInfo;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Assigns the views without validating them; only bind checks that each one was found.
   */
  public ProductDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton pay,
      @NonNull TextView paySelTips, @NonNull TextView price, @NonNull LinearLayout productInfo,
      @NonNull TextView productName, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.pay = pay;
    this.paySelTips = paySelTips;
    this.price = price;
    this.productInfo = productInfo;
    this.productName = productName;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point parent is used only for layout params. The addView below is what attaches the
    // view, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_view_20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is pay, pay_sel_tips, price, product_info, product_name, recycler_view. id
    // holds the one most recently tried, so after a break it names the missing view; for example,
    // a layout lacking only recycler_view reports that id.
    missingId: {
      id = R.id.pay;
      MaterialButton pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_sel_tips;
      TextView paySelTips = ViewBindings.findChildViewById(rootView, id);
      if (paySelTips == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_info;
      LinearLayout productInfo = ViewBindings.findChildViewById(rootView, id);
      if (productInfo == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ProductDialogBinding((LinearLayout) rootView, pay, paySelTips, price, productInfo,
          productName, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
