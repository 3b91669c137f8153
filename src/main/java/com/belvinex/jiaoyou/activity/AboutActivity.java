/*
 * Shows the About screen: the app version, up to two support accounts from the remote config and a
 * company name loaded from the server. Tapping the version row quickly and repeatedly toggles a
 * stored debug flag that MyApplication reads when it starts its SDKs. The agreement and privacy
 * rows open their URLs in a web dialog.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import app.config.ConfigManager;
import app.constant.ApiUrls;
import binding.AboutBinding;
import app.util.SharedPrefs;
import util.ToastUtil;
import ui.webdialog.WebDialogHelper;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.CompanyModel;
import com.belvinex.jiaoyou.net.CompanyInfoRequest;

public class AboutActivity extends BaseActivity {

    /**
     * Two taps count as consecutive only if the second comes less than this many milliseconds
     * after the first.
     */
    public static final long CLICK_INTERVAL_MS = 300L;
    /**
     * Counts consecutive quick taps on the version row; a slow tap resets it to zero.
     */
    public int clickCount = 0;
    public long lastClickTime;
    public AboutBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
        setListeners();
    }

    /**
     * Each tap compares its uptime with the previous tap. lastClickTime starts at 0, so the first
     * tap is always slow and only resets the count. Reaching 9 therefore needs 10 taps, each
     * within 300 ms of the one before. Example: one slow tap, then nine quick taps, brings the
     * count to 9 and flips the flag. Further quick taps push the count past 9 and do not flip it
     * again until a slow tap resets it.
     */
    private void onVersionClick(View view) {
        long currentTime = SystemClock.uptimeMillis();
        long timeSinceLastClick = currentTime - lastClickTime;
        lastClickTime = currentTime;
        if (timeSinceLastClick < CLICK_INTERVAL_MS) {
            clickCount++;
            if (clickCount == 9) {
                // Inverts the stored value, so the same gesture turns debug mode on or off.
                boolean isDebugMode = !SharedPrefs.getBoolean2(this, "is_debug_model", false);
                SharedPrefs.setBoolean(this, "is_debug_model", isDebugMode);
                if (isDebugMode) {
                    ToastUtil.show(R.string.open_debug_model_tips);
                } else {
                    ToastUtil.show(R.string.close_debug_model_tips);
                }
            }
        } else {
            clickCount = 0;
        }
    }

    private void onUserAgreementClick(View view) {
        WebDialogHelper.showWebDialog(this, getString(R.string.protoco_02), ApiUrls.agreementUrl);
    }

    private void onPolicyClick(View view) {
        WebDialogHelper.showWebDialog(this, getString(R.string.protoco_03), ApiUrls.privacyPolicyUrl);
    }

    /**
     * The three rows are independent; each click opens its own handler.
     */
    public final void setListeners() {
        try {
            binding.versionLayout.setOnClickListener(this::onVersionClick);
            binding.userAgreementLayout.setOnClickListener(this::onUserAgreementClick);
            binding.privacyPolicyLayout.setOnClickListener(this::onPolicyClick);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both support-account lines start hidden and are shown only when the config supplies
     * non-empty text. An exception anywhere here also prevents the company request from being
     * sent.
     */
    public final void initViews() {
        try {
            String versionName = com.blankj.utilcode.util.AppUtils.getAppVersionName();
            String versionInfo = String.format(getString(R.string.about_version), versionName);
            binding.versionText.setText(versionInfo);
            binding.kefuAccount01Text.setVisibility(View.GONE);
            binding.kefuAccount02Text.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(ConfigManager.getInstance().getConfig().getKefuAccount01())) {
                binding.kefuAccount01Text.setVisibility(View.VISIBLE);
                binding.kefuAccount01Text.setText(ConfigManager.getInstance().getConfig().getKefuAccount01());
            }
            if (!TextUtils.isEmpty(ConfigManager.getInstance().getConfig().getKefuAccount02())) {
                binding.kefuAccount02Text.setVisibility(View.VISIBLE);
                binding.kefuAccount02Text.setText(ConfigManager.getInstance().getConfig().getKefuAccount02());
            }
            // 获取公司信息
            new CompanyInfoTask().request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from the request callback; it only updates the company name text.
     */
    public final void showCompany(final CompanyModel model) {
        binding.companyNameText.setText(model.getCompanyName());
    }

    /**
     * A null result leaves the company name view as the layout defines it.
     */
    public class CompanyInfoTask extends CompanyInfoRequest {
        @Override
        public void onPostExecute(CompanyModel result) {
            if (result == null) {
                // 获取公司信息失败，目前不用处理
                return;
            }
            showCompany(result);
        }
    }

}
