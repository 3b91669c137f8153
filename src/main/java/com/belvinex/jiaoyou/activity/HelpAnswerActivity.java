/*
 * Shows one help question and its answer, taken from the "problem" parcelable extra that the help
 * list and search screens put on the intent, and offers a button to FeedbackActivity.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.HelpProblemModel;

import databinding.HelpAnswerBinding;

public class HelpAnswerActivity extends BaseActivity {
  public HelpAnswerBinding binding;
  public HelpProblemModel problem;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView((binding = HelpAnswerBinding.inflate(getLayoutInflater())).getRoot());
    loadProblem();
    bindListeners();
  }

  public final void bindListeners() {
    binding.feedbackButton.setOnClickListener(this::onFeedbackClick);
  }

  private void onFeedbackClick(View v) {
    startActivity(new Intent(this, FeedbackActivity.class));
  }

  public final void loadProblem() {
    // Without the extra, problem stays null and both text views keep their layout defaults.
    problem = (HelpProblemModel) getIntent().getParcelableExtra("problem");
    if (problem != null) {
      binding.titleText.setText(problem.title);
      binding.answerText.setText(problem.answer);
    }
  }
}
