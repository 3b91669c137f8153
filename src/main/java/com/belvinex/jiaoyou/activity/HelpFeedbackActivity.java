/*
 * Help home screen: builds a category list and a problem list, each backed by its own adapter,
 * then fills both from one HelpHomeTask request. Tapping a problem opens HelpAnswerActivity with
 * it. Tapping a category opens HelpCategoryProblemActivity with the category's id and name.
 * Buttons lead to search and to FeedbackActivity, and the toolbar menu leads to
 * MyFeedbackActivity. Until the request succeeds, the loading view stays up and the content is
 * hidden.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.HelpCategoryModel;
import com.belvinex.jiaoyou.model.HelpHomeModel;
import com.belvinex.jiaoyou.model.HelpProblemModel;
import com.belvinex.jiaoyou.net.HelpHomeRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import adapter.HelpProblemAdapter;
import adapter.HelpCategoryAdapter;

import databinding.HelpFeedbackBinding;

import util.ToastUtil;

public class HelpFeedbackActivity extends BaseActivity {
  public HelpFeedbackBinding binding;
  public List<HelpCategoryModel> categories;
  public List<HelpProblemModel> problems;
  public HelpProblemAdapter problemAdapter;
  public HelpCategoryAdapter categoryAdapter;

  /**
   * problems.get(position) assumes the problem adapter's rows live in this same list.
   */
  private void onProblemClick(BaseQuickAdapter adapter, View view, int position) {
    Intent intent = new Intent(this, HelpAnswerActivity.class);
    intent.putExtra("problem", problems.get(position));
    startActivity(intent);
  }

  /**
   * The keys "id" and "title" must match the extras HelpCategoryProblemActivity reads.
   */
  private void onCategoryClick(BaseQuickAdapter adapter, View view, int position) {
    HelpCategoryModel model = categories.get(position);
    Intent intent = new Intent(this, HelpCategoryProblemActivity.class);
    intent.putExtra("id", model.id);
    intent.putExtra("title", model.name);
    startActivity(intent);
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView((binding = HelpFeedbackBinding.inflate(getLayoutInflater())).getRoot());
    initData();
    bindListeners();
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.my_feedback_menu, menu);
    return true;
  }

  /**
   * Only the my_feedback item is handled here; every other item goes to the base class.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if(item.getItemId() == R.id.my_feedback){
      startActivity(new Intent(this, MyFeedbackActivity.class));
      return true;
    }else {
      return super.onOptionsItemSelected(item);
    }
  }

  public final void bindListeners() {
    binding.searchButton.setOnClickListener(this::onSearchClick);
    binding.feedbackButton.setOnClickListener(this::onFeedbackClick);
  }

  private void onSearchClick(View v) {
    startActivity(new Intent(this, HelpSearchActivity.class));
  }

  private void onFeedbackClick(View v) {
    startActivity(new Intent(this, FeedbackActivity.class));
  }

  /**
   * Both lists are created before the setup methods, so each adapter is built on a non-null list
   * that the click handlers later index.
   */
  public final void initData() {
    categories = new ArrayList<>();
    problems = new ArrayList<>();

    setupProblemList();
    setupCategoryList();

    new HelpHomeTask().request();
  }

  public final void setupProblemList() {
    problemAdapter = new HelpProblemAdapter(problems);
    binding.problemRecyclerView.setAdapter(problemAdapter);
    problemAdapter.setOnItemClickListener(this::onProblemClick);
  }

  public final void setupCategoryList() {
    categoryAdapter = new HelpCategoryAdapter(categories);
    binding.categoryRecyclerView.setAdapter(categoryAdapter);
    categoryAdapter.setOnItemClickListener(this::onCategoryClick);
  }

  public class HelpHomeTask extends HelpHomeRequest {
    /**
     * Each list is cleared and refilled from the same response: categories from helpCategorys and
     * problems from helpProblems. A null response changes nothing and the loading view stays.
     */
    @Override public void onPostExecute(HelpHomeModel item) {
      if (item != null) {
        categories.clear();
        categoryAdapter.addData(item.helpCategorys);

        problems.clear();
        problemAdapter.addData(item.helpProblems);

        binding.loadingView.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
      }
    }

    /**
     * Errors only toast; the loading view is left showing and the content stays hidden.
     */
    @Override public void onErrorResult(ErrorResult error) {
      ToastUtil.show(error.msg);
    }
  }
}
