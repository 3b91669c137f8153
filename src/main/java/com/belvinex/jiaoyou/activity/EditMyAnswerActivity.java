/*
 * Edits the answer to one problem. The problem and any existing answer arrive in the intent extras
 * "my_problem" and "answer_content", and a counter shows how many of 100 characters remain. The
 * save menu item sends the trimmed answer to the server. When the reply is a non-empty list, it
 * replaces and saves the user's stored answers, a TabTypeBox ANSWER event is posted, and the
 * activity finishes with RESULT_OK.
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
import com.belvinex.jiaoyou.model.MyAnswerModel;
import com.belvinex.jiaoyou.model.MyProblemModel;
import com.belvinex.jiaoyou.net.AddMyAnswerRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.List;

import binding.EditMyAnswerBinding;

import data.wrapper.TabTypeBox;

import app.config.UserSession;

import org.greenrobot.eventbus.EventBus;

import util.ToastUtil;

/**
 * 编辑问题答案
 * */
public class EditMyAnswerActivity extends BaseActivity {

    public EditMyAnswerBinding binding;

    //data
    public final int maxLength = 100;
    /**
     * This is null when the intent carries no "my_problem" extra.
     */
    public MyProblemModel problem;
    public String answerContent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditMyAnswerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //初始化视图
        initViews();
        //添加字数统计监听
        addCounterWatcher();
    }
    //添加字数统计监听
    public final void addCounterWatcher() {
        // The watcher is added after initViews, so the setText there does not fire it; initViews
        // sets the counter itself.
        binding.answerInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.answerInput.getText() != null) {
                    // Remaining equals maxLength minus the current length, for example 30
                    // characters give 70, and the value is not clamped here.
                    binding.counterText.setText(String.valueOf(maxLength - binding.answerInput.getText().toString().length()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
    //初始化视图
    public final void initViews() {
        answerContent = getIntent().getStringExtra("answer_content");
        // getParcelableExtra returns null when the key is absent.
        problem = getIntent().getParcelableExtra("my_problem");

        if (problem != null) {
            binding.problemText.setText(problem.content);
        }

        if (!TextUtils.isEmpty(answerContent)) {
            binding.answerInput.setText(answerContent);
            // This puts the cursor at the end of the existing answer.
            binding.answerInput.setSelection(answerContent.length());
        }

        //答案字数统计
        if (binding.answerInput.getText() != null) {
            binding.counterText.setText(String
                    .valueOf(maxLength - binding.answerInput.getText().toString().length()));
        }
    }

    //创建菜单
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //装载工具栏
        getMenuInflater().inflate(R.menu.save_menu, menu);
        // Returning true makes the save menu visible.
        return true;
    }
    //菜单项选择
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.save) {
            //编辑完成
            String answer = null;
            if (binding.answerInput.getText() != null) {
                // Trimming means input made only of whitespace counts as empty and leads to the
                // input_answer_tips toast.
                answer = binding.answerInput
                        .getText()
                        .toString()
                        .trim();
            }
            if (!TextUtils.isEmpty(answer)) {
                //提交答案
                AnswerSubmitter answerSubmitter = new AnswerSubmitter();
                // The reply arrives later in AnswerSubmitter, and the screen stays open until
                // then.
                answerSubmitter.request(problem.id, answer);
            } else {
                ToastUtil.show(R.string.input_answer_tips);
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
    //提交回答数据
    public class AnswerSubmitter extends AddMyAnswerRequest {

        @Override
        public void onPostExecute(List<MyAnswerModel> myAnswers) {
            // A null or empty reply does nothing: there is no toast and the screen stays open.
            if (myAnswers != null && myAnswers.size() > 0) {
                //更新用户信息
                if (UserSession.getInstance().getLoginUser() != null) {
                    // The user's answers are replaced with the server's full list and then
                    // persisted through saveUserInfo.
                    UserSession.getInstance().getLoginUser().myAnswers = myAnswers;
                    UserSession.getInstance().saveUserInfo(UserSession.getInstance().getLoginUser());
                }
                //通知用户信息，刷新用户资料
                EventBus.getDefault().post(new TabTypeBox(TabTypeBox.TabType.ANSWER));
                //把参数放到Intent中返回去
                Intent intent = new Intent();
                // The intent carries no extras, so only RESULT_OK tells the caller that the save
                // succeeded.
                setResult(RESULT_OK, intent);
                finish();
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            ToastUtil.show(error.msg);
        }
    }
}
