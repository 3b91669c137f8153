/*
 * Wraps the view tree of the QR-code payment screen layout. It holds typed references to an
 * included toolbar, three text views, the code image, a refresh container and a save button. The
 * inflate overloads build the tree from R.layout.activity_qrcode_pay and pass it to bind. bind
 * resolves every child by id and either returns an instance with all fields set or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;
import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class QrcodePayBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so the
   * layout's top element must be of that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a nested binding rather than a raw view; bind gets it by passing the found include
   * view to ToolbarActionbarBinding.bind.
   */
  @NonNull
  public final ToolbarActionbarBinding includeToolbar;

  @NonNull
  public final TextView payDescr;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ImageView qrcodeImg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MaterialButton saveQrcodeButton;

  public QrcodePayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarActionbarBinding includeToolbar, @NonNull TextView payDescr,
      @NonNull TextView price, @NonNull TextView productName, @NonNull ImageView qrcodeImg,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull MaterialButton saveQrcodeButton) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.payDescr = payDescr;
    this.price = price;
    this.productName = productName;
    this.qrcodeImg = qrcodeImg;
    this.refreshLayout = refreshLayout;
    this.saveQrcodeButton = saveQrcodeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The tree is always inflated with attachToParent false, so parent only supplies layout
    // parameters. Attaching is done by hand below, so the returned root is the inflated layout
    // itself rather than parent.
    View root = inflater.inflate(R.layout.activity_qrcode_pay, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The one-argument overload
      // never takes this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodePayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labelled block ends normally only through the return. Each break falls to the error path
    // with id still holding the failed lookup, so the first missing view in field order is the one
    // reported.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested binding is built right after its include is found, before the remaining views
      // are checked.
      ToolbarActionbarBinding binding_includeToolbar = ToolbarActionbarBinding.bind(includeToolbar);

      id = R.id.pay_descr;
      TextView payDescr = ViewBindings.findChildViewById(rootView, id);
      if (payDescr == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.qrcode_img;
      ImageView qrcodeImg = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeImg == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.save_qrcode;
      MaterialButton saveQrcodeButton = ViewBindings.findChildViewById(rootView, id);
      if (saveQrcodeButton == null) {
        break missingId;
      }

      // The cast runs only after every child was found. A root of another type fails here with
      // ClassCastException instead of the missing-view message.
      return new QrcodePayBinding((ConstraintLayout) rootView, binding_includeToolbar, payDescr,
          price, productName, qrcodeImg, refreshLayout, saveQrcodeButton);
    }
    // getResourceName gives the full package:type/entry form, so a missing price view yields a
    // message ending in :id/price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
