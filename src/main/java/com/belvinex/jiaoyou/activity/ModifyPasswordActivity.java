/*
 * Lets the user set a new password: a text watcher enables the submit button only once the trimmed
 * input reaches 8 characters, and a click hides the keyboard and sends the text through the inner
 * request subclass. fromType is read from the launching intent and steers the rest of the screen.
 * When it is 1, the toolbar navigation icon is hidden and a skip menu item can appear. When it is
 * non-zero, back presses are blocked, and it also picks the success message. The request shows a
 * loading dialog before sending and closes it on both success and error, finishing the screen only
 * when the server reports success.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.net.ModifyPwdRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import app.config.UserSession;
import bindings.ModifyPasswordBinding;
import util.ToastUtil;
import toolbar.dialog.LoadingDialogManager;

import okhttp3.Call;

public class ModifyPasswordActivity extends BaseActivity {
    public ModifyPasswordBinding binding;
    // 跳转来源类型，非 0 时禁止返回
    public int fromType;

    @Override
    public void onCreate(
            @Nullable
            Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ModifyPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initActionBar is the only place fromType is read from the intent; a missing "from_type"
        // extra leaves it 0, the mode where back is allowed.
        initActionBar();
        initListeners();
    }

    /**
     * 初始化动作条
     */
    public final void initActionBar() {
        // 获取跳转过来携带的数据
        fromType = getIntent().getIntExtra("from_type", 0);
        // toolbar返回按钮
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (fromType == 1) {
                // 这种类型隐藏动作条左侧按钮
                actionBar.setDisplayHomeAsUpEnabled(false);
                // Besides disabling home-as-up, type 1 also clears the toolbar's navigation icon,
                // so the screen shows no back arrow at all.
                getToolbar().setNavigationIcon(null);
            } else {
                // Other types only disable home-as-up and keep whatever navigation icon the
                // toolbar already has.
                actionBar.setDisplayHomeAsUpEnabled(false);
            }
        }
    }

    public final void initListeners() {
        // 注册软键盘状态改变监听器
        KeyboardUtils.registerSoftInputChangedListener(this, this::onKeyboardVisibilityChanged);
        // 监听输入密码框变化
        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, and leading and trailing spaces do not count. For
                // example, "  abc12345 " is 8 characters after trim and enables the button, while
                // "abc1234" is 7 and keeps it disabled.
                binding.submitButton.setEnabled(binding.passwordInput.getText() != null && binding.passwordInput.getText().toString().trim().length() >= 8);
            }
        });
        // 初始化提交按钮，监听点击事件
        binding.submitButton.setOnClickListener(this::submitPassword);
    }

    /**
     * 软键盘状态变化
     */
    private void onKeyboardVisibilityChanged(int visibility) {
        // 为 0 时软键盘已收起
        if (visibility == 0) {
            // Dropping focus when the keyboard closes removes the cursor from the field.
            binding.passwordInput.clearFocus(); // 清除编辑框焦点
        }
    }

    /**
     * 提交用户密码
     */
    private void submitPassword(View v) {
        // 隐藏键盘
        KeyboardUtils.hideSoftInput(binding.passwordInput);
        // 输入内容为空时不提交
        if (binding.passwordInput.getText() == null) {
            // Only a null Editable stops the submit here; the length rule is enforced by the
            // button's enabled state, and the text is sent untrimmed.
            return;
        }
        // 发起密码提交
        new PasswordSubmitRequest().request(binding.passwordInput.getText().toString());
    }

    @Override
    public void onBackPressed() {
        // Any non-zero fromType swallows the back press. In this class the screen is then left
        // only by a successful submit or, for type 1, the skip item.
        if (fromType == 0) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 跳转按钮
        if (UserSession.getInstance().getLoginUser() != null && !UserSession.getInstance().getLoginUser().isForciblySettingPwd) {
            // The skip item appears only when a user is logged in, that user is not flagged
            // isForciblySettingPwd, and fromType is 1.
            if (fromType == 1) {
                getMenuInflater().inflate(R.menu.menu_jump, menu);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == R.id.jump) {
            // Skipping just closes the screen without sending any password.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 密码提交请求
     */
    public class PasswordSubmitRequest extends ModifyPwdRequest {
        @Override
        public Call request(String rowPwd) {
            // The dialog is shown before the request is sent, and both result callbacks close it
            // with onCountdownFinished.
            LoadingDialogManager.getInstance().showDialogRes(ModifyPasswordActivity.this, R.string.dialog_request_submit);
            return super.request(rowPwd);
        }

        @Override
        public void onPostExecute(Boolean data) {
            LoadingDialogManager.getInstance().onCountdownFinished();
            // On false nothing is shown and the screen stays open, with the dialog already closed.
            if (data) {
                // fromType 0 gets the modify-password message; any other type gets the generic
                // setting-success message.
                if (fromType == 0) {
                    ToastUtil.show(R.string.modify_pwd_success_tips);
                } else {
                    ToastUtil.show(R.string.setting_success);
                }
                finish();
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            LoadingDialogManager.getInstance().onCountdownFinished();
            // The server's message is shown and the screen stays open so the user can try again.
            ToastUtil.show(error.msg);
        }
    }
}
