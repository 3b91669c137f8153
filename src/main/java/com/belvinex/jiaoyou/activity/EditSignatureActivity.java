/*
 * Edits a signature of up to 30 characters and hands it back to the caller instead of saving it.
 * The current value comes in the "signature" extra, a counter shows how many characters remain,
 * and the save menu item returns the trimmed text under the same key with RESULT_OK.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;

import binding.EditSignatureBinding;

/**
 * 编辑签名
 * */

public class EditSignatureActivity extends BaseActivity {

    public EditSignatureBinding binding;
    //data
    public final int maxLength = 30;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditSignatureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //初始化视图
        initViews();
    }

    //初始化视图
    public final void initViews() {
        // A missing extra leaves the field empty, and the counter then starts at 30.
        String signatureContent = getIntent().getStringExtra("signature");
        if (!TextUtils.isEmpty(signatureContent)) {
            binding.signatureInput.setText(signatureContent);
            binding.signatureInput.setSelection(signatureContent.length());
        }
        //签名字数统计
        if (binding.signatureInput.getText() != null) {
            // Remaining equals maxLength minus the current length, for example "hello" gives 25.
            binding.counterText.setText(String
                    .valueOf(maxLength - binding.signatureInput.getText().toString().length()));
        }
        //输入文字监听
        binding.signatureInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count is recomputed from the whole field on every change, not from the
                // change arguments.
                binding.counterText.setText(String.valueOf(maxLength - binding.signatureInput
                        .getText()
                        .toString()
                        .length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    //创建菜单
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //装载工具栏
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
    }

    //菜单项选择
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.save) {
            //编辑完成
            try {
                //把参数放到Intent中返回去
                Intent intent = new Intent();
                // If getText is null, the intent goes back without a "signature" extra but still
                // with RESULT_OK.
                if (binding.signatureInput.getText() != null) {
                    intent.putExtra("signature", binding.signatureInput
                            .getText()
                            .toString()
                            .trim());
                }
                setResult(RESULT_OK, intent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else {
            // Any other item, such as the home button, is left to the base class.
            return super.onOptionsItemSelected(item);
        }
    }
}
