/*
 * Lets the user enter an SMS verification code for the phone number and zone passed in the Intent,
 * then continues the flow chosen by captcha_type: register, login, password recovery or phone
 * binding. initFromIntent fills the fields and starts a 60-second resend countdown. Completing the
 * code input sends SmsCaptchaSubmitCallback, whose success branches on captchaType and may chain
 * LoginSmsCallback or BindPhoneCallback. Each request shows the shared LoadingDialogManager
 * dialog, and each callback dismisses it. Resend results arrive as EventBus events that restart
 * the countdown, and both back and the toolbar home button go through a confirmation dialog.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.net.BindPhoneRequest;
import com.belvinex.jiaoyou.net.LoginSmsRequest;
import com.belvinex.jiaoyou.net.SmsCaptchaSubmitRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.library.ui.dialog.OKBottomDialog;
import com.belvinex.vcedittext.VerificationCodeInput;

import java.text.MessageFormat;

import binding.SmsCaptchaSubmitBinding;

import data.wrapper.RefreshSignal;
import data.wrapper.IdTextBox;

import app.config.AppConfigManager;
import app.config.UserSession;

import toolbar.dialog.LoadingDialogManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import util.SmsEventChecker;
import util.ToastUtil;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 验证码提交界面
 */
public class SmsCaptchaSubmitActivity extends BaseActivity {

    public SmsCaptchaSubmitBinding binding;
    public CountDownTimer mCountDownTimer;
    public String phone;
    /**
     * Flow selector: 0 register, 1 login, 2 forgot password, 3 bind phone, per the branches in
     * SmsCaptchaSubmitCallback. It is read from captcha_type with a default of 0, and
     * LoginSmsCallback changes it to 0 on error 406.
     */
    public int captchaType;
    /**
     * Dialling code without the plus sign; it falls back to 86 when the extra is missing or empty.
     */
    public String phoneZone;
    /**
     * Set only when the exit dialog's OK is tapped, so the dismiss listener does not reopen the
     * keyboard on a screen that is finishing.
     */
    public boolean isNavigateBackAllowed = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SmsCaptchaSubmitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initFromIntent();
        setListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guarded because onStart runs each time the activity returns to the foreground, while
        // unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // hideKeyboardOnResume opens the soft keyboard on smsCode 200 ms after resume.
        new Handler().postDelayed(this::hideKeyboardOnResume, 200);
    }

    @Override
    public void onBackPressed() {
        // Back is intercepted, so the activity finishes only through the dialog's OK button.
        showExitDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(binding.smsCode);
        }
    }

    public final void initFromIntent() {
        phone = getIntent().getStringExtra("phone");
        captchaType = getIntent().getIntExtra("captcha_type", 0);
        phoneZone = getIntent().getStringExtra("phone_zone");
        if (TextUtils.isEmpty(phoneZone)) {
            phoneZone = "86";
        }

        // For example, zone 86 and phone 12345 display as (+86)12345.
        binding.phoneNumber.setText(MessageFormat.format("(+{0}){1}", phoneZone, phone));

        // 开始倒计时
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 45300 ms remaining shows 45.
                binding.countdown.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // When time runs out, the countdown row is swapped for the resend prompt.
                binding.countdownLay.setVisibility(View.GONE);
                binding.nogetCode.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    public final void setListeners() {
        binding.smsCode.setOnVerificationCodeChangedListener(new VerificationCodeInput.OnVerificationCodeChangedListener() {
            @Override
            public void onInputCompleted(CharSequence charSequence) {
                // 输入完成时，请求服务器接口，验证码是否正确。
                if (KeyboardUtils.isSoftInputVisible(SmsCaptchaSubmitActivity.this)) {
                    KeyboardUtils.hideSoftInput(binding.smsCode);
                }
                LoadingDialogManager.getInstance().showDialogRes(SmsCaptchaSubmitActivity.this, R.string.dialog_request_submit);
                // State is read through the static accessors, and the code sent is the completed
                // input text.
                new SmsCaptchaSubmitCallback().request(getPhone(SmsCaptchaSubmitActivity.this), getPhoneZone(SmsCaptchaSubmitActivity.this), charSequence.toString(), getCaptchaType(SmsCaptchaSubmitActivity.this));
            }

            @Override
            public void onCodeChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });
        binding.renewSend.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View v) {
        // 重新获取验证码
        sendCaptcha(phoneZone, phone, SmsCaptchaSubmitActivity.this.getClass().getName(), captchaType);
    }

    private void hideKeyboardOnResume() {
        KeyboardUtils.showSoftInput(binding.smsCode);
    }

    public final void showExitDialog() {
        KeyboardUtils.hideSoftInput(this);
        // Picks the warning text by flow: types 1, 2 and 3 each have their own string, while 0 and
        // any other value use back_tips_01.
        int tipsRes = R.string.back_tips_01;
        if (captchaType == 1) {
            tipsRes = R.string.back_tips_06;
        } else if (captchaType == 2) {
            tipsRes = R.string.back_tips_02;
        } else if (captchaType == 3) {
            tipsRes = R.string.back_tips_03;
        }
        Dialog dialog = new OKBottomDialog(this)
                .setContent(getString(tipsRes))
                .setCancelText(getString(R.string.cancel))
                .setOkText(getString(R.string.ok))
                .setOnOkClickListener(this::onExitConfirmClick);
        dialog.show();
        // The listener runs however the dialog closes, which is why onExitDialogDismissed checks
        // isNavigateBackAllowed.
        dialog.setOnDismissListener(this::onExitDialogDismissed);
    }

    private void onExitConfirmClick(View v) {
        // 点击弹出框的确定按钮
        isNavigateBackAllowed = true;
        finish();
    }

    private void onExitDialogDismissed(DialogInterface dialog) {
        // 任何方式关闭弹出框，回到Activity界面时，重新弹出软键盘
        if (!isNavigateBackAllowed) {
            new Handler().postDelayed(this::hideKeyboardAfterDialog, 200);
        }
    }

    private void hideKeyboardAfterDialog() {
        KeyboardUtils.showSoftInput(binding.smsCode);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow goes through the same confirmation as the back key.
        if (id == android.R.id.home) {
            showExitDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops onTick and onFinish from touching views after destroy.
        EventBus.getDefault().unregister(this);
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSmsEvent(IdTextBox message) {
        // 收到短信发送事件
        try {
            // Events aimed at other screens are dropped here.
            if (!SmsCaptchaSubmitActivity.this.getClass().getName().equals(message.text)) {
                return;
            }
            // Only events accepted by SmsEventChecker.isValid bring back the countdown row and
            // restart the timer from the full 60 seconds.
            if (SmsEventChecker.isValid(message)) {
                binding.countdownLay.setVisibility(View.VISIBLE);
                binding.nogetCode.setVisibility(View.GONE);
                mCountDownTimer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 验证码提交请求
    public class SmsCaptchaSubmitCallback extends SmsCaptchaSubmitRequest {

        @Override
        public void onPostExecute(String message) {
            // 请求成功
            LoadingDialogManager.getInstance().onCountdownFinished();
            // The code is read again from the input field rather than from the request; null text
            // becomes an empty string.
            String phone = getPhone(SmsCaptchaSubmitActivity.this);
            String smsCode = null;
            if (binding.smsCode.getText() != null) {
                smsCode = binding.smsCode.getText().toString();
            }
            if (smsCode == null) {
                smsCode = "";
            }
            String phoneZone = getPhoneZone(SmsCaptchaSubmitActivity.this);
            // Type 0 opens registration, 1 chains an SMS login, 2 opens password recovery with the
            // verified code, and 3 chains phone binding. Any other value only dismisses the
            // loading dialog.
            if (getCaptchaType(SmsCaptchaSubmitActivity.this) == 0) {
                // 注册
                openRegisterPage();
            } else if (getCaptchaType(SmsCaptchaSubmitActivity.this) == 1) {
                // 登录
                LoadingDialogManager.getInstance().showDialogRes(SmsCaptchaSubmitActivity.this, R.string.dialog_request_submit);
                // The loading dialog was dismissed at the start of this method, so it is shown
                // again for the login request.
                new LoginSmsCallback().request(phone, phoneZone, smsCode, "", "");
            } else if (getCaptchaType(SmsCaptchaSubmitActivity.this) == 2) {
                // 忘记密码
                Intent intent = new Intent(SmsCaptchaSubmitActivity.this, RecoverPwdActivity.class);
                intent.putExtra("phone", phone);
                intent.putExtra("phone_zone", phoneZone);
                intent.putExtra("sms_code", smsCode);
                // This screen is not finished, so returning from recovery lands back on code
                // entry.
                SmsCaptchaSubmitActivity.this.startActivity(intent);
            } else if (getCaptchaType(SmsCaptchaSubmitActivity.this) == 3) {
                // 绑定手机号
                new BindPhoneCallback().request(phone, smsCode, phoneZone);
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            // 请求失败
            // 验证码输入错误
            LoadingDialogManager.getInstance().onCountdownFinished();
            ToastUtil.show(result.msg);
            // Clears the rejected code so it can be retyped; hideInputKeyboard then reopens the
            // soft keyboard 200 ms later.
            binding.smsCode.setText("");
            // 弹出输入法键盘
            final Handler uiHandler = new Handler();
            uiHandler.postDelayed(this::hideInputKeyboard, 200);
        }

        private void hideInputKeyboard() {
            KeyboardUtils.showSoftInput(binding.smsCode);
        }
    }

    /**
     * Chooses RegisterBindWechatActivity when AppConfigManager reports hasWxAppId, otherwise
     * RegisterSubmitActivity. It forwards phone, zone and code, then finishes so back does not
     * return here. Exceptions are only logged.
     */
    public final void openRegisterPage() {
        try {
            String phone = this.phone;
            String smsCode = null;
            if (binding.smsCode.getText() != null) {
                smsCode = binding.smsCode.getText().toString();
            }
            if (smsCode == null) {
                smsCode = "";
            }
            String phoneZone = this.phoneZone;
            Intent intent;
            if (AppConfigManager.getInstance().hasWxAppId()) {
                intent = new Intent(SmsCaptchaSubmitActivity.this, RegisterBindWechatActivity.class);
            } else {
                intent = new Intent(SmsCaptchaSubmitActivity.this, RegisterSubmitActivity.class);
            }
            intent.putExtra("phone", phone);
            intent.putExtra("phone_zone", phoneZone);
            intent.putExtra("sms_code", smsCode);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 绑定手机号请求
    public class BindPhoneCallback extends BindPhoneRequest {

        @Override
        public Call request(String phone, String smsCode, String phoneZone) {
            // Showing the loading dialog inside request gives every caller the dialog that both
            // callbacks dismiss.
            LoadingDialogManager.getInstance().showDialogRes(SmsCaptchaSubmitActivity.this, R.string.dialog_request_submit);
            return super.request(phone, smsCode, phoneZone);
        }

        @Override
        public void onPostExecute(String phone) {
            // 请求成功
            try {
                LoadingDialogManager.getInstance().onCountdownFinished();
                // Only a non-empty phone in the response updates the session; otherwise the dialog
                // is simply closed.
                if (!TextUtils.isEmpty(phone)) {
                    UserSession.getInstance().getLoginUser().phone = phone;
                    // Stores the modified login user so the new phone persists, then posts
                    // RefreshSignal to subscribers.
                    UserSession.getInstance().saveLogin(UserSession.getInstance().getLoginUser());
                    EventBus.getDefault().post(new RefreshSignal());
                    Intent intent = new Intent(SmsCaptchaSubmitActivity.this, SecurityCenterActivity.class);
                    // If SecurityCenterActivity is already in the task, CLEAR_TOP closes this
                    // screen and any others above it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    SmsCaptchaSubmitActivity.this.startActivity(intent);
                    ToastUtil.show(R.string.bind_success);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            // 请求失败
            LoadingDialogManager.getInstance().onCountdownFinished();
            ToastUtil.show(result.msg);
        }
    }

    // 登录请求
    public class LoginSmsCallback extends LoginSmsRequest {

        @Override
        public void onPostExecute(UsersLoginModel loginUser) {
            // 请求成功
            try {
                LoadingDialogManager.getInstance().onCountdownFinished();
                // Hands the returned user to UserSession.enterMain with this activity as context.
                UserSession.getInstance().enterMain(SmsCaptchaSubmitActivity.this, loginUser);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            // 请求失败
            LoadingDialogManager.getInstance().onCountdownFinished();
            // Code 406 returns to the caller with RESULT_OK, captcha_type switched to 0, and the
            // phone, zone and typed code, then finishes. Any other error only shows the message.
            if (result.code == 406) {
                setCaptchaType(SmsCaptchaSubmitActivity.this, 0);
                Intent intent = new Intent();
                intent.putExtra("phone", getPhone(SmsCaptchaSubmitActivity.this));
                intent.putExtra("captcha_type", getCaptchaType(SmsCaptchaSubmitActivity.this));
                String smsCode = null;
                if (binding.smsCode.getText() != null) {
                    smsCode = binding.smsCode.getText().toString();
                }
                if (smsCode == null) {
                    smsCode = "";
                }
                intent.putExtra("sms_code", smsCode);
                intent.putExtra("phone_zone", getPhoneZone(SmsCaptchaSubmitActivity.this));
                SmsCaptchaSubmitActivity.this.setResult(RESULT_OK, intent);
                SmsCaptchaSubmitActivity.this.finish();
            } else {
                ToastUtil.show(result.msg);
            }
        }
    }

    /**
     * Static accessors that the inner request callbacks use to read and change activity state.
     */
    public static String getPhone(SmsCaptchaSubmitActivity activity) {
        return activity.phone;
    }

    public static String getPhoneZone(SmsCaptchaSubmitActivity activity) {
        return activity.phoneZone;
    }

    public static int getCaptchaType(SmsCaptchaSubmitActivity activity) {
        return activity.captchaType;
    }

    /**
     * Returns the value it just stored.
     */
    public static int setCaptchaType(SmsCaptchaSubmitActivity activity, int newValue) {
        activity.captchaType = newValue;
        return newValue;
    }
}
