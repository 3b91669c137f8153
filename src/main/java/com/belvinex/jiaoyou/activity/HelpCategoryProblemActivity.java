/*
 * Lists the help problems of one category. The category id and title arrive as intent extras, and
 * the title goes on the action bar. ProblemsListTask then loads the problems for that id into the
 * list the adapter was built on. Tapping a row passes that problem to HelpAnswerActivity.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.HelpProblemModel;
import com.belvinex.jiaoyou.net.ProblemsListRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import adapter.HelpProblemAdapter;

import app.ui.binding.HelpProblemBinding;

import util.ToastUtil;

public class HelpCategoryProblemActivity extends BaseActivity {
  public HelpProblemBinding binding;
  public List<HelpProblemModel> problems;
  public HelpProblemAdapter adapter;

  /**
   * position indexes problems directly, so this relies on the adapter keeping its rows in the same
   * list handed to its constructor.
   */
  private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Intent intent = new Intent(this, HelpAnswerActivity.class);
    intent.putExtra("problem", problems.get(position));
    startActivity(intent);
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView((binding = HelpProblemBinding.inflate(getLayoutInflater())).getRoot());
    loadCategoryProblems();
  }

  public final void loadCategoryProblems() {
    // A missing "id" extra falls back to 0 and is still sent in the request.
    int id = getIntent().getIntExtra("id", 0);
    String title = getIntent().getStringExtra("title");

    if (!StringUtils.isEmpty(title) && getSupportActionBar() != null) {
      getSupportActionBar().setTitle(title);
    }

    // The list must exist before setupAdapter, which passes it to the adapter.
    problems = new ArrayList<>();
    setupAdapter();

    new ProblemsListTask().request(id);
  }

  public final void setupAdapter() {
    adapter = new HelpProblemAdapter(problems);
    binding.recyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(this::onItemClick);
  }

  public class ProblemsListTask extends ProblemsListRequest {
    /**
     * A null result leaves the spinner visible and the content hidden. problems is cleared before
     * addData so rows from an earlier load are not kept next to the new ones, given the adapter
     * holds this list.
     */
    @Override public void onPostExecute(List<HelpProblemModel> items) {
      if (items != null) {
        problems.clear();
        adapter.addData(items);
        binding.spinKit.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
      }
    }

    @Override public void onErrorResult(ErrorResult error) {
      ToastUtil.show(error.msg);
    }
  }
}
