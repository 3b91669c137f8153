/*
 * Lets the user change a nickname: initViews fills the input from the launching intent, shows the
 * remaining character count and updates it on every text change, and the save menu item returns
 * the trimmed text. The count is maxLength minus the current length, recomputed from the whole
 * text each time rather than from the change.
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

import binding.EditNicknameBinding;

/**
 * 编辑昵称: opened by EditUsersInfoActivity for REQUEST_EDIT_NICKNAME with the extra "nickname",
 * and returns the edited text under the same key with RESULT_OK.
 * */

public class EditNicknameActivity extends BaseActivity {

    public EditNicknameBinding binding;
    //data: the same cap RegisterSubmitActivity puts on a nickname
    public final int maxLength = 10;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditNicknameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //初始化视图
        initViews();
    }

    //初始化视图
    public final void initViews() {
        // An absent or empty extra leaves the input empty, so the counter starts at maxLength.
        String nickname = getIntent().getStringExtra("nickname");
        if (!TextUtils.isEmpty(nickname)) {
            binding.nicknameInput.setText(nickname);
            // The field keeps at most maxLength characters of a longer nickname.
            binding.nicknameInput.setSelection(binding.nicknameInput.length());
        }
        //昵称字数统计
        showCounter();
        //输入文字监听
        binding.nicknameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher is added after the initial setText, so that text never reaches here;
                // the direct showCounter call above covers it.
                showCounter();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    // The characters left, e.g. 10 - 4 typed = 6.
    public final void showCounter() {
        // The null check guards the nullable getText; on null the counter keeps its last value.
        if (binding.nicknameInput.getText() != null) {
            binding.counterText.setText(String
                    .valueOf(maxLength - binding.nicknameInput.getText().toString().length()));
        }
    }

    //创建菜单
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
    }

    //菜单项选择
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            //把参数放到Intent中返回去
            Intent intent = new Intent();
            // If the text is null the result intent carries no nickname extra, and the caller's
            // getStringExtra yields null.
            if (binding.nicknameInput.getText() != null) {
                // trim drops leading and trailing spaces, so " abc " is returned as "abc".
                intent.putExtra("nickname", binding.nicknameInput.getText().toString().trim());
            }
            setResult(RESULT_OK, intent);
            finish();
            return true;
        } else {
            // Other item ids go to BaseActivity's handling.
            return super.onOptionsItemSelected(item);
        }
    }
}
