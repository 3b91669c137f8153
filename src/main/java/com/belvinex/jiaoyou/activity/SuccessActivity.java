/*
 * Shows a result screen whose body text and optional action-bar title come from the "message" and
 * "title" extras of the launching Intent.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;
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
            // getStringExtra returns null for an absent key; a missing title therefore leaves the
            // action bar untouched.
            String message = getIntent().getStringExtra("message");
            String title = getIntent().getStringExtra("title");
            binding.messageText.setText(message);
            // The title is applied only when isEmpty(title) is false and an action bar exists;
            // otherwise, the current title stays.
            if (!StringUtils.isEmpty(title)) {
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle(title);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
