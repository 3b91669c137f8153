/*
 * Wraps the view tree of the settings screen layout: a LinearLayout root holding seven ItemView
 * rows, a RelativeLayout and a refresh container. inflate builds the tree from
 * R.layout.activity_setting, and bind resolves the nine children by id in a fixed order. bind
 * returns an instance only when all nine are present; otherwise it throws, naming the first absent
 * id. Callers read the public final fields, and none of them can be reassigned once built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.itemview.ItemView;

public final class SettingBinding implements ViewBinding {
  /**
   * Root view. bind casts its argument to LinearLayout, so any other root type fails with
   * ClassCastException once all children have been found.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ItemView accountSecurityView;

  @NonNull
  public final ItemView blacklistView;

  @NonNull
  public final ItemView clearCacheView;

  /**
   * Looked up under R.id.destroy_account, which does not match the field name, so renaming either
   * one means keeping the mapping in bind in step.
   */
  @NonNull
  public final ItemView destroyAccountView;

  @NonNull
  public final ItemView helpView;

  @NonNull
  public final ItemView notifyView;

  @NonNull
  public final ItemView privacySettingView;

  /**
   * Resolved from R.id.quit_lay; the field name and the id differ.
   */
  @NonNull
  public final RelativeLayout quitLayout;

  /**
   * Uses R.id.refreshLayout, the same id constant QrcodePayBinding looks up; an id only has to be
   * unique within the layout being searched.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public SettingBinding(@NonNull LinearLayout rootView,
      @NonNull ItemView accountSecurityView, @NonNull ItemView blacklistView,
      @NonNull ItemView clearCacheView, @NonNull ItemView destroyAccountView,
      @NonNull ItemView helpView, @NonNull ItemView notifyView,
      @NonNull ItemView privacySettingView, @NonNull RelativeLayout quitLayout,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.accountSecurityView = accountSecurityView;
    this.blacklistView = blacklistView;
    this.clearCacheView = clearCacheView;
    this.destroyAccountView = destroyAccountView;
    this.helpView = helpView;
    this.notifyView = notifyView;
    this.privacySettingView = privacySettingView;
    this.quitLayout = quitLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is this layout's root and a given parent only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups follow the field order. If both blacklist_view and help_view are absent, id still
    // holds blacklist_view when the break is taken, so that is the name reported.
    missingId: {
      id = R.id.account_security_view;
      ItemView accountSecurityView = ViewBindings.findChildViewById(rootView, id);
      if (accountSecurityView == null) {
        break missingId;
      }

      id = R.id.blacklist_view;
      ItemView blacklistView = ViewBindings.findChildViewById(rootView, id);
      if (blacklistView == null) {
        break missingId;
      }

      id = R.id.clear_cache_view;
      ItemView clearCacheView = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheView == null) {
        break missingId;
      }

      id = R.id.destroy_account;
      ItemView destroyAccountView = ViewBindings.findChildViewById(rootView, id);
      if (destroyAccountView == null) {
        break missingId;
      }

      id = R.id.help_view;
      ItemView helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.notify_view;
      ItemView notifyView = ViewBindings.findChildViewById(rootView, id);
      if (notifyView == null) {
        break missingId;
      }

      id = R.id.privacy_setting_view;
      ItemView privacySettingView = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingView == null) {
        break missingId;
      }

      id = R.id.quit_lay;
      RelativeLayout quitLayout = ViewBindings.findChildViewById(rootView, id);
      if (quitLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Every view reaching this point passed its null check, so the binding built here has all
      // nine fields set.
      return new SettingBinding((LinearLayout) rootView, accountSecurityView, blacklistView,
          clearCacheView, destroyAccountView, helpView, notifyView, privacySettingView, quitLayout,
          refreshLayout);
    }
    // Runs only after a break. id names the failed lookup, and getResourceName turns it into the
    // package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
