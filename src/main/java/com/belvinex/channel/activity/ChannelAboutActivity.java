/*
 * Shows the app's About screen and wires its three clickable rows. onCreate inflates the view
 * binding, then fills the version, contact email and company name, then attaches the click
 * handlers. The company name arrives later through a CompanyInfoTask callback. Ten rapid taps on
 * the version row flip a debug flag stored in shared preferences.
 */
package com.belvinex.channel.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.dafei.tl.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.CompanyModel;
import com.belvinex.jiaoyou.net.CompanyInfoRequest;

import app.ui.binding.ChannelActivityAboutBinding;

import ui.webdialog.WebDialogHelper;

import app.constant.ApiUrls;

import util.ToastUtil;
import app.util.SharedPrefs;

public class ChannelAboutActivity extends BaseActivity {
    public ChannelActivityAboutBinding binding;
    public int clickCount = 0;
    public long lastClickTime;
    public static final long CLICK_INTERVAL_MS = 300L;

    /**
     * Inner (non-static) class, so its callback can write into this activity's binding.
     */
    public class CompanyInfoTask extends CompanyInfoRequest {
        @Override
        public void onPostExecute(CompanyModel result) {
            // A null result leaves the company name field unchanged.
            if (result == null) return;
            showCompanyName(result);
        }
    }

    /**
     * Needs binding to be set first, which is why onCreate calls it only after inflating the
     * layout.
     */
    public final void loadAboutInfo() {
        // APP版本
        binding.versionItem.setRightText(
                String.format(getString(R.string.about_version), AppUtils.getAppVersionName()));

        // 联系邮箱
        binding.emailText.setText("联系邮箱：contact@mail.example");

        // 公司名称
        new CompanyInfoTask().request();
    }

    public final void showCompanyName(CompanyModel result) {
        binding.companyNameText.setText(result.getCompanyName());
    }

    /**
     * Every tap stores its time for the next comparison, so the counter only grows while taps stay
     * under 300 ms apart; one slower tap resets it to 0.
     */
    private void onVersionClick(View v) {
        long now = SystemClock.uptimeMillis();
        long interval = now - lastClickTime;
        lastClickTime = now;
        if (interval < CLICK_INTERVAL_MS) {
            clickCount++;
            // The tap that opened the fast chain leaves the count at 0, so the flag flips on the
            // tenth fast tap. Further fast taps push the count past 9 and flip nothing until a
            // slow tap resets it.
            if (clickCount == 9) {
                // Reads the stored flag, defaulting to false, inverts it, saves it back and shows
                // the matching toast.
                boolean isDebugMode = !SharedPrefs.getBoolean2(
                        this, "is_debug_model", false);
                SharedPrefs.setBoolean(this, "is_debug_model", isDebugMode);
                ToastUtil.show(isDebugMode ? R.string.open_debug_model_tips : R.string.close_debug_model_tips);
            }
        } else {
            clickCount = 0;
        }
    }

    private void onUserAgreementClick(View v) {
        WebDialogHelper.showWebDialog(this, getString(R.string.protoco_02), ApiUrls.agreementUrl);
    }

    private void onPrivacyPolicyClick(View v) {
        WebDialogHelper.showWebDialog(this, getString(R.string.protoco_03), ApiUrls.privacyPolicyUrl);
    }

    public final void setClickListeners() {
        binding.versionRow.setOnClickListener(this::onVersionClick);
        binding.userAgreementItem.setOnClickListener(this::onUserAgreementClick);
        binding.privacyPolicyItem.setOnClickListener(this::onPrivacyPolicyClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChannelActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadAboutInfo();
        setClickListeners();
    }
}
