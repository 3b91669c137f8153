/*
 * Signs a user in with the phone number passed in the intent and a typed password, and offers an
 * SMS path when the password is forgotten. onCreate shows the formatted number and wires the
 * listeners. The login button stays disabled until the password has non-blank text, and a click
 * sends a PwdLoginRequest whose callbacks close the loading dialog and then either enter the main
 * screen or toast the error. The forgot link confirms in a bottom dialog, then calls sendCaptcha
 * with this class name as tag. An IdTextBox event carrying that same tag and passing
 * SmsEventChecker opens SmsCaptchaSubmitActivity with captcha type 2 and the phone fields.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.blankj.utilcode.util.KeyboardUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.net.LoginRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.library.ui.dialog.OKBottomDialog;

import java.text.MessageFormat;

import data.wrapper.IdTextBox;

import app.config.UserSession;

import toolbar.dialog.LoadingDialogManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import util.SmsEventChecker;
import util.ToastUtil;
import databinding.AccountPwdLoginBinding;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 账号登录页面
 */
public class AccountPwdLoginActivity extends BaseActivity {
    public AccountPwdLoginBinding binding;
    public String phone;
    public String phoneZone;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AccountPwdLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(false);
        }
        initPhoneNumber();
        initListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus rejects a second registration of the same subscriber, and onStart runs on every
        // return to the foreground while unregistering happens only in onDestroy, so the check is
        // needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSmsEvent(IdTextBox event) {
        try {
            // Events go to every subscriber; only one whose text equals this class name, the tag
            // sendSmsCaptcha gives to sendCaptcha, is handled here.
            if (!getClass().getName().equals(event.text)) {
                return;
            }
            if (SmsEventChecker.isValid(event)) {
                Intent intent = new Intent(this, SmsCaptchaSubmitActivity.class);
                intent.putExtra("captcha_type", 2);
                intent.putExtra("phone", phone);
                intent.putExtra("phone_zone", phoneZone);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取电话号码参数
     */
    public final void initPhoneNumber() {
        // Both extras come from the launching intent; phone must be present because its length is
        // read at once.
        phone = getIntent().getStringExtra("phone");
        phoneZone = getIntent().getStringExtra("phone_zone");
        // An 11-digit number is split 3-4-4: zone "86" and phone "13812345678" give "+86 138 1234
        // 5678"; any other length is shown unsplit after the zone.
        if (phone.length() == 11) {
            String txtPhone = MessageFormat.format("+{0} {1} {2} {3}", phoneZone, phone.substring(0, 3),
                    phone.substring(3, 7), phone.substring(7, 11));
            binding.phoneText.setText(getString(R.string.phone_number_phone_number, txtPhone));
        } else {
            String txtPhone = MessageFormat.format("+{0} {1}", phoneZone, phone);
            binding.phoneText.setText(getString(R.string.phone_number_phone_number, txtPhone));
        }
    }

    /**
     * 初始化事件监听
     */
    public final void initListeners() {
        KeyboardUtils.registerSoftInputChangedListener(this, this::onSoftInputChanged);
        binding.passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input keeps the button disabled, though onLoginClick sends the
                // text untrimmed.
                binding.loginButton.setEnabled(binding.passwordEdit.getText() != null
                        && binding.passwordEdit.getText().toString().trim().length() > 0);
            }
        });
        binding.forgetButton.setOnClickListener(this::showSendSmsDialog);
        binding.loginButton.setOnClickListener(this::onLoginClick);
    }

    /**
     * 弹出发送短信验证码对话框
     */
    private void showSendSmsDialog(View v) {
        OKBottomDialog dialog = new OKBottomDialog(this);
        dialog.setContent(getString(R.string.foget_pwd_send_sms_tips))
                .setCancelText(getString(R.string.cancel))
                .setOkText(getString(R.string.ok))
                .setOnOkClickListener(this::sendSmsCaptcha)
                .show();
    }

    /**
     * 发送短信验证码
     */
    private void sendSmsCaptcha(View v) {
        sendCaptcha(phoneZone, phone, getClass().getName(), 2);
    }

    /**
     * SoftInputMode调整size之后
     */
    private void onSoftInputChanged(int height) {
        // A height of 0 means the soft keyboard has closed, so the password field drops focus with
        // it.
        if (height == 0) {
            binding.passwordEdit.clearFocus();
        }
    }

    /**
     * 登录
     */
    private void onLoginClick(View v) {
        // The keyboard is hidden before the loading dialog appears over the screen.
        KeyboardUtils.hideSoftInput(this);
        if (binding.passwordEdit.getText() != null) {
            new PwdLoginRequest().request(phone, phoneZone, binding.passwordEdit.getText().toString());
        }
    }

    /**
     * 手机号码和密码登录请求
     */
    public class PwdLoginRequest extends LoginRequest {

        @Override
        public Call request(String phone, String phoneZone, String password) {
            // The loading dialog is shown before the network call starts; onPostExecute and
            // onErrorResult both close it through onCountdownFinished.
            LoadingDialogManager.getInstance().showDialogRes(AccountPwdLoginActivity.this,
                    R.string.dialog_request_submit);
            return super.request(phone, phoneZone, password);
        }

        @Override
        public void onPostExecute(UsersLoginModel model) {
            LoadingDialogManager.getInstance().onCountdownFinished();
            UserSession.getInstance().enterMain(AccountPwdLoginActivity.this, model);
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            LoadingDialogManager.getInstance().onCountdownFinished();
            ToastUtil.show(error.msg);
        }
    }
}
