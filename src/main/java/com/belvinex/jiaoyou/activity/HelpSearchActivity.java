/*
 * Live search over help problems. Each non-blank change of the query cancels any running request
 * and starts a new UserHelpSearchTask. A shimmer placeholder shows until the results or an error
 * arrive. searchCall holds the latest request so the next keystroke can cancel it. Tapping a
 * result opens HelpAnswerActivity and closes the search, and the toolbar's cancel item also closes
 * it.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;

import com.dafei.tl.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.HelpProblemModel;
import com.belvinex.jiaoyou.net.UserHelpSearchRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import adapter.HelpProblemAdapter;

import app.ui.binding.HelpSearchBinding;

import util.ToastUtil;

import okhttp3.Call;

public class HelpSearchActivity extends BaseActivity {
  public HelpSearchBinding binding;
  public List<HelpProblemModel> results;
  public HelpProblemAdapter adapter;
  public Call searchCall;

  /**
   * finish here means going back from the answer returns to the screen that opened search, not to
   * the search itself.
   */
  private void onResultClick(BaseQuickAdapter adapter, View view, int position) {
    Intent intent = new Intent(this, HelpAnswerActivity.class);
    intent.putExtra("problem", results.get(position));
    startActivity(intent);
    finish();
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(com.belvinex.jiaoyou.R.menu.cancel_menu, menu);
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if(item.getItemId() ==  com.belvinex.jiaoyou.R.id.cancel){
      finish();
      return true;
    }else {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView((binding = HelpSearchBinding.inflate(getLayoutInflater())).getRoot());
    // Hides the up arrow and the navigation icon, leaving the cancel item as the toolbar's exit;
    // this is skipped if either bar is absent.
    ActionBar actionBar = getSupportActionBar();
    if(actionBar != null && getToolbar() != null){
      actionBar.setDisplayHomeAsUpEnabled(false);
      getToolbar().setNavigationIcon(null);
    }
    tweakSearchView();
    initResults();
    // The query listener is attached last, so no text change can start a search before the results
    // list and adapter exist.
    setupSearchView();
  }

  public final void setupSearchView() {
    binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      // Returning false leaves submit to SearchView's default handling; results already follow
      // each keystroke.
      @Override public boolean onQueryTextSubmit(String query) {
        return false;
      }

      @Override public boolean onQueryTextChange(String newText) {
        // Whitespace-only text, e.g. "   ", counts as empty and only hides the list, without a
        // request.
        if (!TextUtils.isEmpty(newText) && !TextUtils.isEmpty(newText.trim())) {
          // Drop the previous search still in flight before starting a new one
          if (searchCall != null && searchCall.isExecuted() && !searchCall.isCanceled()) {
            searchCall.cancel();
          }
          binding.recyclerView.setVisibility(View.VISIBLE);
          binding.recyclerView.showShimmerAdapter();
          // The untrimmed text is sent, and the returned Call is kept so the next change can
          // cancel it.
          searchCall = new UserHelpSearchTask().request(newText);
        } else {
          binding.recyclerView.setVisibility(View.GONE);
        }

        // Returning false lets SearchView carry on with its default handling of the change.
        return false;
      }
    });
  }

  public void tweakSearchView() {
    try {
      // These ids come from com.dafei.tl.R, while the menu ids come from com.belvinex.jiaoyou.R. If
      // a lookup fails, the catch leaves the default look.
      binding.searchView.findViewById(R.id.search_plate).setBackground(null);

      binding.searchView.findViewById(R.id.submit_area).setBackground(null);

      binding.searchView.onActionViewExpanded();
      binding.searchView.setIconified(true);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final void initResults() {
    results = new ArrayList<>();
    setupResultList();
  }

  public final void setupResultList() {
    adapter = new HelpProblemAdapter(results);
    binding.recyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(this::onResultClick);
  }

  public class UserHelpSearchTask extends UserHelpSearchRequest {
    /**
     * Replaces the results with the new list and drops the shimmer placeholder.
     */
    @Override public void onPostExecute(List<HelpProblemModel> items) {
      results.clear();
      adapter.addData(items);
      binding.recyclerView.hideShimmerAdapter();
    }

    @Override public void onErrorResult(ErrorResult error) {
      // The shimmer is dropped on error as well, so the list does not stay in its loading look.
      binding.recyclerView.hideShimmerAdapter();
      ToastUtil.show(error.msg);
    }
  }
}
