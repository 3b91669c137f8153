/*
 * Splash screen that requires privacy consent before startup continues, then sends the user
 * onward. On first run, when no "is_agree_privacy" flag is in preferences, a non-cancelable dialog
 * must be accepted. Accepting stores the flag, initializes the SDKs and starts the login check;
 * later runs go straight to that check. The check stamps startTime, then either verifies the
 * stored session through SessionRequest or heads to LoginActivity. Both paths wait out whatever
 * remains of the 2000 ms minimum, measured from that stamp.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.belvinex.jiaoyou.MyApplication;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.net.LoginSessionRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import binding.ActivityLauncherBinding;

import app.config.UserSession;

import com.blankj.utilcode.util.BarUtils;
import util.AgreementTextUtil;

import java.util.List;
import app.util.SharedPrefs;

public class LauncherActivity extends AppCompatActivity {

    /**
     * Set by checkLoginState and read by both delay calculations, so it must be stamped before
     * either of them runs.
     */
    public long startTime;
    public ActivityLauncherBinding launcherBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launcherBinding = ActivityLauncherBinding.inflate(getLayoutInflater());
        setContentView(launcherBinding.getRoot());
        boolean isAgreePrivacy = SharedPrefs.getBoolean2(this, "is_agree_privacy", false);
        if (!isAgreePrivacy) {
            showPrivacyDialog();
        } else {
            BarUtils.setStatusBarLightMode(getWindow(), true);
            checkLoginState();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key this returns false without calling the superclass, so the default back
        // handling is skipped while the splash shows.
        return keyCode == KeyEvent.KEYCODE_BACK ? false : super.onKeyDown(keyCode, event);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Forces a font scale of 1.0 so the system font-size setting does not resize this screen's
        // text. The configuration is only rewritten when it differs, since this getter is called
        // often.
        if (resources != null && resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = (float) 1.0; //1 设置正常字体大小的倍数
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return super.getResources();
    }

    /**
     * 检查登录状态并跳转
     */
    public final void checkLoginState() {
        // Timing starts before the branch, so the network time of the session check counts toward
        // the minimum splash duration.
        try {
            // 检查用户是否已登录
            startTime = System.currentTimeMillis();
            if (UserSession.getInstance().isLoggedIn()) {
                // 已登录，进行登录验证
                new SessionRequest().request();
            } else {
                // 未登录，延迟后跳转到登录界面
                navigateAfterDelay();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 延迟后跳转到登录界面
     */
    public void navigateAfterDelay() {
        try {
            long endTime = System.currentTimeMillis() - startTime;
            // Remaining wait toward delayMillis: 600 ms elapsed gives 1400 ms, while 2500 ms
            // elapsed clamps to 0 and navigation is posted immediately.
            long delay = endTime < delayMillis ? delayMillis - endTime : 0;
            // The no-argument Handler binds to the calling thread's looper, so this must run on a
            // thread that has one, such as the main thread.
            new Handler().postDelayed(this::goToLogin, delay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转到登录界面
     */
    private void goToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("is_from_launcher", true);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so back from the login screen does not
        // return here.
        finish();
    }

    /**
     * Minimum splash duration in milliseconds, shared by the failure path and the success path.
     */
    public final int delayMillis = 2000;

    /**
     * 登录验证请求
     */
    public class SessionRequest extends LoginSessionRequest {
        /**
         * On a successful session check, waits the same remaining time as navigateAfterDelay
         * before handing the returned user to UserSession.enterMain; this class does not call
         * finish itself.
         */
        @Override
        public void onPostExecute(UsersLoginModel user) {
            long endTime = System.currentTimeMillis() - startTime;
            long delay = endTime < delayMillis ? delayMillis - endTime : 0;
            new Handler().postDelayed(() -> saveUserAndEnter(user), delay);
        }

        /**
         * Any error result falls back to the login screen after the remaining delay, so the user
         * is not left on the splash.
         */
        @Override
        public void onErrorResult(ErrorResult error) {
            // 验证失败，延迟后跳转到登录界面
            navigateAfterDelay();
        }

        /**
         * Passes the enclosing activity, not the request object, as the context for entering the
         * main screen.
         */
        private void saveUserAndEnter(UsersLoginModel user) {
            UserSession.getInstance().enterMain(LauncherActivity.this, user);
        }
    }

    /**
     * 显示隐私确认弹窗
     */
    public final void showPrivacyDialog() {
        try {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_view_14, null);
            Button agreeButton = contentView.findViewById(R.id.button);
            TextView notAgreeButton = contentView.findViewById(R.id.not_agree_exit);
            TextView privacyTextView = contentView.findViewById(R.id.content);
            // The transparent highlight hides the tap flash on the agreement links, and
            // LinkMovementMethod is what makes their clickable spans respond to taps.
            privacyTextView.setHighlightColor(Color.TRANSPARENT);
            privacyTextView.setMovementMethod(LinkMovementMethod.getInstance());
            List<String> privacyLink = AgreementTextUtil.buildPolicyList(this, null, R.string.privacy_prefix, R.string.privacy_suffix);
            Spanned privacyText = AgreementTextUtil.buildAgreementText(this, privacyLink, R.string.dialog_privacy_content, null);
            privacyTextView.setText(privacyText);
            // Not cancelable, so neither back nor an outside tap closes it; the two buttons are
            // the only way out.
            builder.setCancelable(false);
            builder.setView(contentView);
            AlertDialog dialog = builder.create();
            Window window = dialog.getWindow();
            // getWindow can return null, hence the guard before applying the rounded background.
            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.inset_round_dialog_bg);
            }
            agreeButton.setOnClickListener(v -> onAgreePrivacy(dialog, v));
            notAgreeButton.setOnClickListener(this::onExitClick);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onExitClick(View view) {
        // Declining only finishes the activity and leaves the flag unset, so the dialog appears
        // again on the next launch.
        finish();
    }

    /**
     * 同意隐私后处理
     */
    private void onAgreePrivacy(AlertDialog dialog, View view) {
        // The flag is saved and the SDKs initialized only after consent. The login check comes
        // last, so startTime is stamped after the dialog closes and the full minimum delay still
        // applies.
        BarUtils.setStatusBarLightMode(getWindow(), true);
        dialog.dismiss();
        SharedPrefs.setBoolean(this, "is_agree_privacy", true);
        // 初始化SDK
        MyApplication.getInstance().initSdks();
        // 检查登录状态
        checkLoginState();
    }

}
