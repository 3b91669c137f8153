/*
 * Settings hub: most rows open a sub-screen (notifications, security center, privacy, blacklist,
 * help), and the rest show confirmation dialogs. The quit row lists two actions. The first shows a
 * loading dialog and sends a LogoutCallback request, whose success and error callbacks both end
 * the loading dialog and call logout(). The second finishes every activity. The clear-cache and
 * account-deletion confirmations end by posting delayed toasts. onCreate inflates the binding
 * before bindClickListeners, which needs it.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.net.LogoutLoginRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.library.ui.dialog.OKBottomDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.ui.binding.SettingBinding;

import toolbar.dialog.LoadingDialogManager;

import util.ToastUtil;

public class SettingActivity extends BaseActivity {

   public SettingBinding viewBinding;

   public static void showClearCacheSuccess() {
      ToastUtil.show(R.string.clear_cache_success);
   }

   /**
    * Failure and success run the same code, so logout() is called whatever the server answered.
    */
   public static void onLogoutFailed(SettingActivity activity) {
      activity.logout();
   }

   public static void onLogoutSucceeded(SettingActivity activity) {
      activity.logout();
   }

   private void onNotifySettingClick(View view) {
      startActivity(new Intent(this, SettingNotifyActivity.class));
   }

   /**
    * The Handler is created on the click's thread, so after 800 ms the success toast is shown on
    * that same thread.
    */
   public static void onClearCacheConfirmClick(View view) {
      new Handler().postDelayed(SettingActivity::showClearCacheSuccess, 800);
   }

   /**
    * Second step of account deletion: the first dialog's OK waits 500 ms, then opens this
    * confirmation, whose OK only shows the submitted toast.
    */
   private void onDestroyAccountFirstClick(View view) {
      new Handler().postDelayed(this::showDestroyAccountConfirmDialog, 500);
   }

   private void showDestroyAccountConfirmDialog() {
      new OKBottomDialog(this).setContent(getString(R.string.destroy_account_account_tips_content)).setOkText(getString(R.string.ok)).setOnOkClickListener(SettingActivity::showDestroyRequestSubmittedToast).show();
   }

   /**
    * First step of the two-dialog deletion flow; cancel ends it with nothing scheduled.
    */
   private void onDestroyAccountClick(View view) {
      new OKBottomDialog(this).setTitle(getString(R.string.destroy_account_tips_title)).setContent(getString(R.string.destroy_account_tips_content)).setCancelText(getString(R.string.cancel)).setOkText(getString(R.string.ok)).setOnOkClickListener(this::onDestroyAccountFirstClick).show();
   }

   /**
    * The message is a literal string, not a string resource, so it is not localized with the rest
    * of the screen.
    */
   public static void showDestroyRequestSubmittedToast(View view) {
      ToastUtil.show("已提交注销申请");
   }

   private void onClearCacheClick(View view) {
      new OKBottomDialog(this).setContent(getString(R.string.clear_cache_tips)).setOkText(getString(R.string.ok)).setOnOkClickListener(SettingActivity::onClearCacheConfirmClick).show();
   }

   private void onLogoutClick(View view) {
      showQuitDialog();
   }

   private void onHelpFeedbackClick(View view) {
      startActivity(new Intent(this, HelpFeedbackActivity.class));
   }

   private void onSecurityCenterClick(View view) {
      startActivity(new Intent(this, SecurityCenterActivity.class));
   }

   private void onPrivacyClick(View view) {
      startActivity(new Intent(this, SettingPrivacyActivity.class));
   }

   public final void bindClickListeners() {
      viewBinding.notifyView.setOnClickListener(this::onNotifySettingClick);
      viewBinding.clearCacheView.setOnClickListener(this::onClearCacheClick);
      viewBinding.blacklistView.setOnClickListener(this::onBlacklistClick);
      viewBinding.quitLayout.setOnClickListener(this::onLogoutClick);
      viewBinding.helpView.setOnClickListener(this::onHelpFeedbackClick);
      viewBinding.accountSecurityView.setOnClickListener(this::onSecurityCenterClick);
      viewBinding.privacySettingView.setOnClickListener(this::onPrivacyClick);
      viewBinding.destroyAccountView.setOnClickListener(this::onDestroyAccountClick);
   }

   public final void showQuitDialog() {

      final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);

      builder.setTitle(R.string.operating);

      // which is the tapped index in R.array.quit_items; only 0 and 1 are handled, and any other
      // index does nothing.
      builder.setItems(R.array.quit_items, (dialog, which) -> {
         switch (which) {
            case 0:
               // The loading dialog is shown before the request starts; both LogoutCallback
               // outcomes call onCountdownFinished on the same manager.
               LoadingDialogManager.getInstance().showDialogRes(SettingActivity.this, R.string.dialog_request_submit);
               new LogoutCallback().request();
               break;
            case 1:
               // Unlike item 0, this closes every activity without calling logout() or contacting
               // the server.
               ActivityUtils.finishAllActivities();
               break;
         }
      });
      builder.show();
   }

   private void onBlacklistClick(View view) {
      startActivity(new Intent(this, BlacklistActivity.class));
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      viewBinding = SettingBinding.inflate(getLayoutInflater());
      setContentView(viewBinding.getRoot());
      bindClickListeners();
   }

   /**
    * An inner (non-static) class, so its callbacks can pass the enclosing SettingActivity.this to
    * the static outcome handlers.
    */
   public class LogoutCallback extends LogoutLoginRequest {

      @Override
      public void onPostExecute(Boolean ret) {
         LoadingDialogManager.getInstance().onCountdownFinished();
         onLogoutSucceeded(SettingActivity.this);
      }

      @Override
      public void onErrorResult(ErrorResult errorResult) {
         LoadingDialogManager.getInstance().onCountdownFinished();
         onLogoutFailed(SettingActivity.this);
      }
   }
}
