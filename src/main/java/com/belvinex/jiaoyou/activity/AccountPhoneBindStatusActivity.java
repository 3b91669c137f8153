/*
 * Shows whether the logged-in user has a phone number, with matching icon, button text and
 * description. The button always opens SmsCaptchaRequestActivity with captcha_type 3, whether the
 * user is binding a first number or replacing one. A successful result closes this screen. The
 * views are filled only in onCreate, so they reflect the session at the moment the screen opened.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.config.UserSession;
import binding.AccountPhoneBindStatusBinding;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;

public class AccountPhoneBindStatusActivity extends BaseActivity {

    public AccountPhoneBindStatusBinding binding;

    /**
     * Identifies the captcha activity's result in onActivityResult.
     */
    public static final int REQUEST_CODE_BIND_PHONE = 101;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AccountPhoneBindStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        updateBindPhoneViews();
        setListeners();
    }

    /**
     * Both branches start the same activity with the same extra, so having a phone only changes
     * the button label, not what the click does.
     */
    private void onBindPhoneClick(View view) {
        if (UserSession.getInstance().getLoginUser() != null &&
                !TextUtils.isEmpty(UserSession.getInstance().getLoginUser().phone)) {
            Intent intent = new Intent();
            intent.setClass(this, SmsCaptchaRequestActivity.class);
            intent.putExtra("captcha_type", 3);
            startActivityForResult(intent, REQUEST_CODE_BIND_PHONE);
        } else {
            Intent intent = new Intent();
            intent.setClass(this, SmsCaptchaRequestActivity.class);
            intent.putExtra("captcha_type", 3);
            startActivityForResult(intent, REQUEST_CODE_BIND_PHONE);
        }
    }

    public final void setListeners() {
        binding.bindButton.setOnClickListener(this::onBindPhoneClick);
    }

    /**
     * A missing user is treated the same as a user with an empty phone, and shows the not-bound
     * state.
     */
    public final void updateBindPhoneViews() {
        try {
            if (UserSession.getInstance().getLoginUser() != null &&
                    !TextUtils.isEmpty(UserSession.getInstance().getLoginUser().phone)) {
                binding.iconImage.setImageResource(R.mipmap.bind_phone_success_icon);
                binding.bindButton.setText(getString(R.string.replace_phone));
                binding.phoneInfoText.setText(String.format(getString(R.string.bind_phone_info),
                        UserSession.getInstance().getLoginUser().phone));
            } else {
                binding.iconImage.setImageResource(R.mipmap.not_bing_phone_icon);
                binding.bindButton.setText(getString(R.string.bind_phone));
                binding.phoneInfoText.setText(R.string.not_bind_phone_info);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only RESULT_OK for this request closes the screen. A cancelled captcha flow leaves it open
     * and unchanged, because the views are not refreshed here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_BIND_PHONE) {
            try {
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
