/*
 * Collects a phone number and requests an SMS captcha for it, then opens SmsCaptchaSubmitActivity
 * once the send result comes back. The captcha type read from the intent picks the path: type 3
 * first runs BindPhoneCheckTask, whose success callback sends the captcha, while other types send
 * at once. The send result arrives as an IdTextBox event on EventBus. The activity registers in
 * onStart, unregisters in onDestroy, and reacts only to events tagged with its own class name,
 * which it passes to sendCaptcha.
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
import com.blankj.utilcode.util.RegexUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.net.BindPhoneCheckRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import app.ui.binding.SmsCaptchaRequestBinding;

import data.wrapper.IdTextBox;

import toolbar.dialog.LoadingDialogManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import util.SmsEventChecker;
import util.ToastUtil;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

public class SmsCaptchaRequestActivity extends BaseActivity {

    public SmsCaptchaRequestBinding binding;

    /**
     * Read from the "captcha_type" extra, defaulting to 0 when it is absent.
     */
    public int captchaType;

    private void onSendClick(View view) {
        KeyboardUtils.hideSoftInput(this);

        // A null text means the click does nothing.
        if (binding.phoneInput.getText() != null) {
            // 类型 3 需先校验手机号能否绑定
            if (captchaType == 3) {
                new BindPhoneCheckTask().request(binding.phoneInput.getText().toString());
            } else {
                // The class name is passed as a tag, and onSendSmsEvent matches it to accept only
                // this screen's results.
                sendCaptcha("86", binding.phoneInput.getText().toString(), this.getClass().getName(), captchaType);
            }
        }
    }

    private void onKeyboardVisibilityChanged(int visibility) {
        // A value of 0 from the soft-input listener means the keyboard has closed, so focus is
        // cleared from the input.
        if (visibility == 0) {
            binding.phoneInput.clearFocus();
        }
    }

    public final void initViews() {
        // 键盘变化监听
        KeyboardUtils.registerSoftInputChangedListener(this, this::onKeyboardVisibilityChanged);

        // 输入框
        binding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Next is enabled only while the text matches isMobileSimple, so a click normally
                // carries a plausible mobile number.
                binding.nextButton.setEnabled(binding.phoneInput.getText() != null && RegexUtils.isMobileSimple(binding.phoneInput.getText().toString()));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        // 发送按钮
        binding.nextButton.setOnClickListener(this::onSendClick);
    }

    public final void readCaptchaType() {
        captchaType = getIntent().getIntExtra("captcha_type", 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SmsCaptchaRequestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }

        readCaptchaType();
        initViews();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // This pairs with the registration in onStart.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSmsEvent(IdTextBox event) {
        try {
            // 判断事件是否由本页面发起
            if (!this.getClass().getName().equals(event.text)) {
                return;
            }

            // Invalid events do nothing. Valid ones open the submit screen with the number as it
            // reads now.
            if (SmsEventChecker.isValid(event)) {
                if (binding.phoneInput.getText() != null) {
                    Intent captchaSubmitIntent = new Intent(this, SmsCaptchaSubmitActivity.class);

                    captchaSubmitIntent.putExtra("captcha_type", captchaType);
                    captchaSubmitIntent.putExtra("phone", binding.phoneInput.getText().toString());
                    // The zone is fixed at "86", the same value passed to sendCaptcha.
                    captchaSubmitIntent.putExtra("phone_zone", "86");

                    startActivity(captchaSubmitIntent);
                }
            }
        } catch (Exception e) {
            ToastUtil.show(e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart runs each time the screen becomes visible again, and EventBus rejects a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    public class BindPhoneCheckTask extends BindPhoneCheckRequest {
        @Override
        public void onErrorResult(ErrorResult errorResult) {
            // Both outcomes close the loading dialog shown in request.
            LoadingDialogManager.getInstance().onCountdownFinished();
            ToastUtil.show(errorResult.msg);
        }

        @Override
        public void onPostExecute(Boolean result) {
            LoadingDialogManager.getInstance().onCountdownFinished();

            if (binding.phoneInput.getText() != null) {
                // A successful check sends the captcha with the same arguments as the non-type-3
                // path, reading the current input text.
                sendCaptcha("86", binding.phoneInput.getText().toString(), SmsCaptchaRequestActivity.this.getClass().getName(), captchaType);
            }
        }

        @Override
        public Call request(String phone) {
            // The dialog is shown before the call, so that either callback can close it.
            LoadingDialogManager.getInstance().showDialogRes(SmsCaptchaRequestActivity.this, R.string.dialog_request_submit);
            return super.request(phone);
        }
    }
}
