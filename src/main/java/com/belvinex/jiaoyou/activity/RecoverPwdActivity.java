/*
 * Final step of password recovery, where the phone number, zone and SMS code come in as intent
 * extras. The user types a new password, and submit is enabled only when the trimmed text has at
 * least 8 characters. Submitting sends a reset request through an inner subclass, which shows a
 * loading dialog first. On success it enters the main screen with the returned login model, and on
 * error it shows a toast with the message.
 */
package com.belvinex.jiaoyou.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.blankj.utilcode.util.KeyboardUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.net.RecoverPwdRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import app.ui.binding.RecoverPwdBinding;

import app.config.UserSession;

import toolbar.dialog.LoadingDialogManager;

import util.ToastUtil;

import okhttp3.Call;

public class RecoverPwdActivity extends BaseActivity {

    public RecoverPwdBinding binding;
    public String phone;
    public String phoneZone;
    public String smsCode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RecoverPwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Both the up arrow and the toolbar navigation icon are removed, so the toolbar has no
            // back control.
            actionBar.setDisplayHomeAsUpEnabled(false);
            getToolbar().setNavigationIcon(null);
        }
        loadIntentExtras();
        initListeners();
    }

    public final void loadIntentExtras() {
        phone = getIntent().getStringExtra("phone");
        phoneZone = getIntent().getStringExtra("phone_zone");
        smsCode = getIntent().getStringExtra("sms_code");
    }

    public final void initListeners() {
        KeyboardUtils.registerSoftInputChangedListener(this, this::onKeyboardStateChanged);
        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checked after every edit against the trimmed text, so "1234567 " (7 after
                // trimming) keeps submit disabled and "12345678" enables it.
                binding.submitButton.setEnabled(binding.password.getText() != null && binding.password.getText().toString().trim().length() >= 8);
            }
        });
        binding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    // A height of 0 means the soft keyboard was hidden
    private void onKeyboardStateChanged(int state) {
        if (state == 0) {
            binding.password.clearFocus();
        }
    }
    private void onSubmitClick(View v) {
        KeyboardUtils.hideSoftInput(this);
        if (binding.password.getText() != null) {
            // The raw, untrimmed text is sent, so any leading or trailing spaces go into the
            // request even though the length check ignored them.
            new ResetPasswordCallback().request(phone, phoneZone, smsCode, binding.password.getText().toString());
        }
    }
    /**
     * request is overridden so the loading dialog appears before the network call starts. Both
     * result callbacks call onCountdownFinished to pair with it.
     */
    public class ResetPasswordCallback extends RecoverPwdRequest {
        @Override
        public void onPostExecute(UsersLoginModel result) {
            LoadingDialogManager.getInstance().onCountdownFinished();
            UserSession.getInstance().enterMain(RecoverPwdActivity.this, result);
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            LoadingDialogManager.getInstance().onCountdownFinished();
            ToastUtil.show(error.msg);
        }

        @Override
        public Call request(String phone, String phoneZone, String smsCode, String password) {
            LoadingDialogManager.getInstance().showDialogRes(RecoverPwdActivity.this, R.string.dialog_request_submit);
            return super.request(phone, phoneZone, smsCode, password);
        }
    }
}
