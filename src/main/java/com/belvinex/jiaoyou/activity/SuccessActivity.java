package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;

import com.blankj.utilcode.util.oo0o0O0_2;
import com.belvinex.jiaoyou.activity.base.BaseActivity;

import app.ui.binding.ActivitySuccessBinding;

public class SuccessActivity extends BaseActivity {

    private ActivitySuccessBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        showMessage();
    }

    private void showMessage() {
        try {
            String message = getIntent().getStringExtra("message");
            String title = getIntent().getStringExtra("title");
            binding.messageText.setText(message);
            // The title is applied only when OooO0oO(title) is false and an action bar exists;
            // otherwise, the current title stays.
            if (!oo0o0O0_2.OooO0oO(title)) {
                if (getSupportActionBar() != null) {
                    getSupportActionBar().oo0o0Oo(title);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
