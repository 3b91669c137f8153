/*
 * Shows the logged-in user's current gift income and cumulative gift income from the session
 * wallet, and opens the withdrawal screen from a button. The values are read once in onCreate and
 * are not refreshed when the user returns from withdrawing.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;

import java.text.DecimalFormat;

import app.config.UserSession;
import binding.GiftIncomeBinding;

public class GiftIncomeActivity extends BaseActivity {

    public GiftIncomeBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GiftIncomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showIncome();
        initListeners();
    }

    /**
     * 初始化监听器
     */
    public final void initListeners() {
        binding.withdrawButton.setOnClickListener(this::onWithdrawClick);
    }

    public final void showIncome() {
        try {
            // With no logged-in user or no wallet, both text views keep their layout defaults.
            if (UserSession.getInstance().getLoginUser() != null && UserSession.getInstance().getLoginUser().wallet != null) {
                // Always two decimals with at least one integer digit and no grouping: 12.5 shows
                // as "12.50", 0.3 as "0.30" and 1234.567 as "1234.57".
                DecimalFormat decimalFormat = new DecimalFormat("##0.00");
                binding.incomeText.setText(decimalFormat.format(UserSession.getInstance().getLoginUser().wallet.giftIncome));
                // The total is placed into the sun_rmb_format string resource, while the current
                // income is shown bare.
                binding.totalIncomeText.setText(getString(R.string.sun_rmb_format, decimalFormat.format(UserSession.getInstance().getLoginUser().wallet.giftIncomeTotal)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 提现点击，跳转提现页面
    private void onWithdrawClick(View v) {
        startActivity(new Intent(this, GiftIncomeWithdrawActivity.class));
    }
}
