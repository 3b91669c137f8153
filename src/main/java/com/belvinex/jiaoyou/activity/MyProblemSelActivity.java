/*
 * Shows the questions the logged-in user has not answered yet and opens the answer editor for the
 * one tapped. onCreate inflates the binding and then calls loadProblems. loadProblems reads a
 * cached JSON list, removes every question the session user has already answered, and passes the
 * rest to setupAdapter. A tap starts EditMyAnswerActivity for a result, and an OK result for that
 * request closes this page.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.MyAnswerModel;
import com.belvinex.jiaoyou.model.MyProblemModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import adapters.MyProblemAdapter;

import databinding.MyProblemSelBinding;

import app.config.UserSession;

/**
 * 我的问题选择页。
 */
public class MyProblemSelActivity extends BaseActivity {

    /**
     * Request code that links startActivityForResult in onProblemClick to the check in
     * onActivityResult.
     */
    public static final int REQUEST_EDIT_ANSWER = 101;

    public MyProblemSelBinding binding;

    /**
     * Rebuilt by each loadProblems call, and the adapter is built over it, so click positions
     * index into this list.
     */
    public List<MyProblemModel> problems;
    public MyProblemAdapter adapter;

    /**
     * 点击问题项，进入答案编辑。
     */
    private void onProblemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, EditMyAnswerActivity.class);

        // The adapter shows problems in list order, so the clicked position picks the same model,
        // which is sent as the "my_problem" extra.
        intent.putExtra("my_problem", problems.get(position));

        startActivityForResult(intent, REQUEST_EDIT_ANSWER);
    }

    /**
     * 加载问题列表，排除已回答的问题。
     */
    public final void loadProblems() {
        // Starting from an empty list means a missing or empty cache gives an empty page, not a
        // null adapter source.
        problems = new ArrayList<>();

        String json = CacheDiskUtils.getInstance().getString(
                "allproblem.json"
        );
        // TextUtils.isEmpty treats both null and "" as no cache, so neither is parsed.
        if (!TextUtils.isEmpty(json)) {
            Type type = new TypeToken<List<MyProblemModel>>() {
            }.getType();
            List<MyProblemModel> list = new Gson().fromJson(json, type);
            // Answered questions come from the current session user's answer list.
            List<MyAnswerModel> myAnswerModels = UserSession.getInstance().getLoginUser().myAnswers;

            if (myAnswerModels != null && myAnswerModels.size() > 0) {
                if (list != null && list.size() > 0) {

                    // Nested scan over problems times answers; a problem is kept only if no answer
                    // points at its id.
                    for (MyProblemModel pmodel : list) {
                        boolean b = false;
                        for (MyAnswerModel amodel : myAnswerModels) {
                            // Ids are compared with ==; for example, with cached ids 1, 2 and 3
                            // and one answer to 2, problems ends up holding 1 and 3.
                            if (amodel.myProblem.id == pmodel.id) {
                                b = true;
                                break;
                            }
                        }
                        if (!b) {
                            problems.add(pmodel);
                        }
                    }
                }
            } else {
                // With no answers, or a null answer list, every cached problem is shown.
                if (list != null && list.size() > 0) {
                    problems.addAll(list);
                }
            }
        }

        // Runs even when nothing was loaded, so the list always gets an adapter.
        setupAdapter();
    }

    /**
     * 配置问题列表。
     */
    public final void setupAdapter() {
        adapter = new MyProblemAdapter(problems);

        // 点击问题项，进入输入答案页面
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            MyProblemSelActivity.this.onProblemClick(
                    adapter1,
                    view,
                    position
            );
        });

        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for REQUEST_EDIT_ANSWER closes the page, so backing out of the editor
        // leaves the list open.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_EDIT_ANSWER) {
                try {
                    // 答案编辑页返回成功后，关闭当前页面
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = MyProblemSelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadProblems();
    }
}
