/*
 * Lets a logged-in user withdraw gift income. On create it fetches the withdraw limits and tips,
 * and keeps the submit button in step with the typed amount. WithdrawInfoTask fills withdrawInfo,
 * which validateInput later reads for its minimum and maximum. The balance and the bound account
 * are read from UserSession each time they are shown. Submitting hides the keyboard, validates,
 * then sends the amount through WithdrawSubmitTask, whose success stores the new wallet, opens
 * SuccessActivity and closes this screen. An IntBox event on EventBus refreshes the account label.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.UsersSsoModel;
import com.belvinex.jiaoyou.model.WalletModel;
import com.belvinex.jiaoyou.model.WithdrawInfoModel;
import com.belvinex.jiaoyou.model.WithdrawInfoRequest;
import com.belvinex.jiaoyou.net.GiftIncomeWithdrawRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.library.ui.dialog.OKBottomDialog;

import java.text.DecimalFormat;

import databinding.GiftIncomeWithdrawBinding;

import data.wrapper.IntBox;

import app.config.UserSession;

import toolbar.dialog.LoadingDialogManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import util.ToastUtil;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

public class GiftIncomeWithdrawActivity extends BaseActivity {

  public GiftIncomeWithdrawBinding binding;

  /**
   * Null until WithdrawInfoTask succeeds; validateInput and refreshBalance dereference it inside
   * their try blocks, so before then they fall into the catch.
   */
  public WithdrawInfoModel withdrawInfo;

  /**
   * Any IntBox posted on EventBus re-reads the bound account from the session; the value it
   * carries is not used. MAIN delivery keeps the view update on the UI thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onBindAccountChangeEvent(IntBox data) {
    updateAccountText();
  }

  @Override public void onCreate(@Nullable
      Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView((binding = GiftIncomeWithdrawBinding.inflate(getLayoutInflater())).getRoot());
    loadWithdrawInfo();
    bindListeners();
  }

  /**
   * Unregistering here rather than in onStop keeps the subscriber registered while another screen
   * is in front, so events posted then still update the label.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * onStart runs each time the screen comes back, and EventBus throws if the same subscriber
   * registers twice, hence the check.
   */
  @Override public void onStart() {
    super.onStart();
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  public final void loadWithdrawInfo() {
    // Submit stays disabled here; only updateInputState turns it on, once a positive amount within
    // the balance is typed.
    binding.submitButton.setEnabled(false);
    new WithdrawInfoTask().request();
  }

  /**
   * Static hop used by WithdrawInfoTask to refresh the balance, tips and account text once
   * withdrawInfo is set.
   */
  public static void applyWithdrawInfo(GiftIncomeWithdrawActivity activity) {
    activity.refreshBalance();
  }

  public final void bindListeners() {
    binding.amountInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Re-checks the amount after every edit, including text written by the fill-all button.
        updateInputState();
      }
    });

    binding.fillAllButton.setOnClickListener(this::onFillAllClick);
    binding.submitButton.setOnClickListener(this::onSubmitClick);

    binding.bindAccountItem.setOnClickListener(this::onBindAccountClick);
  }

  private void onFillAllClick(View v) {
    // String.valueOf prints the raw double, e.g. 12.5 becomes "12.5", and setting it fires the
    // watcher so the submit state updates at once.
    binding.amountInput.setText(String.valueOf(UserSession.getInstance().getLoginUser().wallet.giftIncome));
  }

  private void onSubmitClick(View v) {
    KeyboardUtils.hideSoftInput(binding.amountInput);

    // validateInput shows its own toast or dialog on failure, so this only returns.
    if (!validateInput()) {
      return;
    }

    if (binding.amountInput.getText() != null) {
      double amount = Double.parseDouble(binding.amountInput.getText().toString());
      WithdrawSubmitTask requestTask = new WithdrawSubmitTask();
      requestTask.request(amount);
    }
  }

  /**
   * Opens the binding screen only when sso or its alipayUserid is missing; with an account already
   * bound the tap does nothing.
   */
  private void onBindAccountClick(View v) {
    UsersSsoModel sso = UserSession.getInstance().getLoginUser().sso;
    if (sso == null || TextUtils.isEmpty(sso.alipayUserid)) {
      Intent intent = new Intent(this, AccountBindStatusActivity.class);
      intent.putExtra("bind_social_type", 3);
      startActivity(intent);
    }
  }

  /**
   * Returns true only when an account is bound and the amount lies within minWithdrawMoney and
   * maxWithdrawMoney, both ends inclusive. Empty text counts as 0. With a minimum of 10 and a
   * maximum of 5000, "5" shows the minimum dialog, "6000" shows the maximum dialog and "10"
   * passes. Parse errors, or withdrawInfo still null, land in the catch and return false. The
   * balance is not checked here; updateInputState handles that.
   */
  public final boolean validateInput() {
    try {
      UsersSsoModel sso = UserSession.getInstance().getLoginUser().sso;
      if(sso != null && !TextUtils.isEmpty(sso.alipayUserid)) {
        if (binding.amountInput.getText() != null) {
          String amountText = binding.amountInput.getText().toString();
          if (TextUtils.isEmpty(amountText)) {
            amountText = "0";
          }

          double money = Double.parseDouble(amountText);
          if (withdrawInfo.minWithdrawMoney > money) {
            showErrorDialog(getString(R.string.withdraw_input_error_tips_02, withdrawInfo.minWithdrawMoney));
          } else if (withdrawInfo.maxWithdrawMoney < money) {
            showErrorDialog(getString(R.string.withdraw_input_error_tips_03, withdrawInfo.maxWithdrawMoney));
          } else {
            return true;
          }
        }
      }else {
        ToastUtil.show(R.string.withdraw_input_account_02);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return false;
  }

  public final void refreshBalance() {
    try {
      // "##0.00" always prints two decimals and at least one integer digit: 3.5 shows as "3.50", 0
      // as "0.00".
      DecimalFormat decimalFormat = new DecimalFormat("##0.00");
      binding.balanceText.setText(getString(R.string.gift_balance_format, decimalFormat.format(UserSession.getInstance().getLoginUser().wallet.giftIncome)));
      binding.tipsText.setText(withdrawInfo.withdrawTips);
      updateAccountText();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Sets the submit button and swaps the hint and the error by comparing the typed amount with the
   * session's giftIncome. With a balance of 12.5, "20" shows the over-balance error and disables
   * submit. An empty field or "0" shows the hint with submit disabled, and "8" enables submit.
   * Text that does not parse throws into the catch and leaves the previous state.
   */
  public void updateInputState() {
    try {
      if (binding.amountInput.getText() != null) {
        String amountText = binding.amountInput.getText().toString();
        if (TextUtils.isEmpty(amountText)) {
          amountText = "0";
        }

        double money = Double.parseDouble(amountText);
        if (money > UserSession.getInstance().getLoginUser().wallet.giftIncome) {
          binding.hintLayout.setVisibility(View.GONE);
          binding.errorText.setVisibility(View.VISIBLE);
          binding.errorText.setText(R.string.withdraw_input_error_tips_01);
          binding.submitButton.setEnabled(false);
        } else if (money == 0) {
          binding.hintLayout.setVisibility(View.VISIBLE);
          binding.errorText.setVisibility(View.GONE);
          binding.submitButton.setEnabled(false);
        } else {
          binding.hintLayout.setVisibility(View.VISIBLE);
          binding.errorText.setVisibility(View.GONE);
          binding.submitButton.setEnabled(true);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Shows the bound id through withdraw_input_account_01, or the not-bound prompt
   * withdraw_input_account_02. It runs after the limits load and on each IntBox event.
   */
  public final void updateAccountText() {
    try {
      UsersSsoModel sso = UserSession.getInstance().getLoginUser().sso;
      if(sso != null && !TextUtils.isEmpty(sso.alipayUserid)) {
        binding.bindAccountItem.setLeftText(getString(R.string.withdraw_input_account_01, UserSession.getInstance().getLoginUser().sso.alipayUserid));
      }else {
        binding.bindAccountItem.setLeftText(getString(R.string.withdraw_input_account_02));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final void showErrorDialog(String msg) {
    try {
      new OKBottomDialog(this).setContent(msg).setOkText(getString(R.string.ok)).show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Fetches the withdraw limits and tips. A null result or an error leaves the loading view up and
   * the content hidden; errors also toast the server message.
   */
  public class WithdrawInfoTask extends WithdrawInfoRequest {
    @Override
    public void onPostExecute(WithdrawInfoModel item) {
      if (item != null) {
        withdrawInfo = item;
        applyWithdrawInfo(GiftIncomeWithdrawActivity.this);
        binding.withdrawContent.setVisibility(View.VISIBLE);
        binding.loadingView.setVisibility(View.GONE);
      }
    }

    @Override public void onErrorResult(ErrorResult error) {
      ToastUtil.show(error.msg);
    }
  }

  public class WithdrawSubmitTask extends GiftIncomeWithdrawRequest {

    /**
     * Shows the submitting dialog before the request goes out; both callbacks below call
     * onCountdownFinished on the same manager once a response arrives.
     */
    @Override public Call request(double param) {
      LoadingDialogManager.getInstance().showDialogRes(GiftIncomeWithdrawActivity.this, R.string.dialog_request_submit);
      return super.request(param);
    }

    @Override
    public void onPostExecute(WalletModel item) {
      LoadingDialogManager.getInstance().onCountdownFinished();
      if (item != null) {
        // The session wallet is replaced with the server's copy, so later reads of giftIncome
        // reflect the withdrawal.
        UserSession.getInstance().updateWallet(item);
        Intent intent = new Intent(GiftIncomeWithdrawActivity.this, SuccessActivity.class);
        intent.putExtra("title", getString(R.string.success_03));
        intent.putExtra("message", getString(R.string.success_02));
        startActivity(intent);
        // finish removes this screen, so going back from the success page skips the old form.
        finish();
      }
    }

    @Override public void onErrorResult(ErrorResult error) {
      LoadingDialogManager.getInstance().onCountdownFinished();
      ToastUtil.show(error.msg);
    }
  }
}
