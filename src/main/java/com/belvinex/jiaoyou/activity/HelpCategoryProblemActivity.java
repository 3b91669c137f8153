package com.belvinex.jiaoyou.activity;

import OooO0Oo.o000Oo0_2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.oo0o0O0_2;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.HelpProblemModel;
import com.belvinex.jiaoyou.net.ProblemsListRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import o00OoOoO.BaseQuickAdapter;

import adapter.HelpProblemAdapter;

import app.ui.binding.HelpProblemBinding;

import util.ToastUtil;

public class HelpCategoryProblemActivity extends BaseActivity {
  public HelpProblemBinding binding;
  public List<HelpProblemModel> problems;
  public HelpProblemAdapter adapter;

  /**
   * position indexes problems directly, so problems must hold exactly the rows the adapter shows.
   */
  private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Intent intent = new Intent(this, HelpAnswerActivity.class);
    intent.putExtra("problem", problems.get(position));
    startActivity(intent);
  }

  @Override public void onCreate(@o000Oo0_2 Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView((binding = HelpProblemBinding.inflate(getLayoutInflater())).getRoot());
    loadCategoryProblems();
  }

  public final void loadCategoryProblems() {
    // id and title come from the category click in HelpFeedbackActivity. A missing id is sent as
    // 0.
    int id = getIntent().getIntExtra("id", 0);
    String title = getIntent().getStringExtra("title");

    if (!oo0o0O0_2.OooO0oO(title) && getSupportActionBar() != null) {
      getSupportActionBar().oo0o0Oo(title);
    }

    // Created before setupAdapter passes it to the adapter, and before the request can call back.
    problems = new ArrayList<>();
    setupAdapter();

    new ProblemsListTask().request(id);
  }

  public final void setupAdapter() {
    adapter = new HelpProblemAdapter(problems);
    binding.recyclerView.setAdapter(adapter);
    adapter.o000O0(this::onItemClick);
  }

  public class ProblemsListTask extends ProblemsListRequest {
    @Override public void onPostExecute(List<HelpProblemModel> items) {
      // A null list leaves the spinner showing. Clearing first keeps entries from an earlier load
      // out of problems.
      if (items != null) {
        problems.clear();
        adapter.OooOOO0(items);
        binding.spinKit.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
      }
    }

    @Override public void onErrorResult(ErrorResult error) {
      ToastUtil.show(error.msg);
    }
  }
}
