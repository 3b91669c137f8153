/*
 * Shows the signed-in user's visitor list in pages of 20, or, when the user is neither a member
 * nor passes the review check, a panel with a greeting, the unread-visitor count and a button to
 * the member centre. onCreate inflates the binding, runs loadData, then wires the refresh,
 * load-more and buy-member listeners. Every fetch goes through the inner VisitorsFetcher, whose
 * callbacks read and write the shared page counter: refresh sets it to 0, load-more increments it
 * first, and a failure rolls it back. Refresh and load-more stay disabled until the first page
 * arrives with rows.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.VisitorsModel;
import com.belvinex.jiaoyou.net.VisitorsListRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.adapter.VisitorsAdapter;

import app.ui.binding.ActivityVisitorsBinding;

import app.config.AppNavigator;
import app.config.UserSession;

import util.ToastUtil;

/**
 * 访客记录
 */
public class VisitorsActivity extends BaseActivity {
  
  public ActivityVisitorsBinding binding;
  public VisitorsAdapter adapter;
  /**
   * Sent with every request and also used to detect the last page: a response shorter than this
   * turns load-more off.
   */
  public final int pageSize = 20;
  public List<VisitorsModel> visitors;
  /**
   * Zero-based index of the most recently requested page; the callbacks compare it with 0 to tell
   * a first load or refresh from a load-more.
   */
  public int page = 0;
  /** The page of the last response that delivered rows; a failed refresh goes back to it. */
  private int loadedPage = 0;
  
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityVisitorsBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    loadData();
    // 绑定事件
    bindListeners();
  }
  
  private void refreshData(RefreshLayout refreshLayout) {
    // Resetting to 0 makes onPostExecute clear the old rows before adding the new ones.
    page = 0;
    new VisitorsFetcher().request(page, pageSize);
  }
  
  private void loadMoreData(RefreshLayout refreshLayout) {
    // Incremented before the request so the callback sees the page being fetched; onErrorResult
    // decrements it if the fetch fails.
    page = page + 1;
    new VisitorsFetcher().request(page, pageSize);
  }
  
  private void openMemberCentre(View view) {
    Intent intent = new Intent(this, MemberCentreActivity.class);
    startActivity(intent);
  }
  
  public final void loadData() {
    try {
      // 验证是否有权限
      Boolean hasValidUser = UserSession.getInstance().getLoginUser().isMember
          || AppNavigator.getInstance().isReviewPassed();
      // Either membership or the review flag grants access; otherwise no adapter is created and no
      // request is made.
      if (hasValidUser) {
        binding.contentLay.setVisibility(View.GONE);
        binding.notVipLay.setVisibility(View.GONE);
        // The spinner stays up until a callback swaps it for the content layout.
        binding.spinKit.setVisibility(View.VISIBLE);
        // 初始化数据
        visitors = new ArrayList<>();
        
        // The adapter must exist before the request, because the callbacks call adapter.getData
        // and addData.
        setupRecyclerView();
        
        new VisitorsFetcher().request(page, pageSize);
      } else {
        binding.contentLay.setVisibility(View.GONE);
        binding.notVipLay.setVisibility(View.VISIBLE);
        binding.spinKit.setVisibility(View.GONE);
        binding.greetUserName.setText(
            String.format(
                getResources().getString(R.string.greet_user_name_format),
                UserSession.getInstance().getLoginUser().nickname
            )
        );
        int visitorsUnread = UserSession.getInstance().getLoginUser().visitorsUnreadNum;
        // The unread count fills the format string, and Html.fromHtml renders any markup it
        // contains.
        binding.visitorsNum.setText(
            Html.fromHtml(
                String.format(
                    getString(R.string.visitors_num_format),
                    visitorsUnread
                ),
                0, null, null
            )
        );
      }


    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  public final void setupRecyclerView() {
    adapter = new VisitorsAdapter(visitors);
    adapter.setEmptyView(createEmptyView());
    binding.recyclerView.setAdapter(adapter);
    // Both gestures start off so the user cannot pull on a list that has not loaded; onPostExecute
    // enables them after the first non-empty page.
    binding.refreshLayout.setEnableLoadMore(false);
    binding.refreshLayout.setEnableRefresh(false);
    adapter.setOnItemClickListener(this::onItemClick);
  }
  
  public final View createEmptyView() {
    // Inflated against the list's parent with attachToRoot false, so the parent's layout params
    // apply without adding the view to it.
    View view = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
    TextView tv = view.findViewById(R.id.tv1);
    tv.setText(R.string.empty_tips_07);
    return view;
  }
  
  private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    VisitorsModel model = (VisitorsModel) adapter.getItemOrNull(position);
    // The null check skips positions that hold no item.
    if (model != null) {
      // 打开个人中心
      AppNavigator.getInstance().openUserHome(this, model.uid);
    }
  }
  
  public final void bindListeners() {
    // 刷新
    binding.refreshLayout.setOnRefreshListener(this::refreshData);
    // 加载更多
    binding.refreshLayout.setOnLoadMoreListener(this::loadMoreData);
    // 购买会员
    binding.buyMemberButton.setOnClickListener(this::openMemberCentre);
  }
  
  public class VisitorsFetcher extends VisitorsListRequest {
    
    @Override
    public void onPostExecute(List<VisitorsModel> modelData) {
      try {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // 已加载完成
        if (modelData != null && modelData.size() > 0) {
          // Page 0 replaces the list, e.g. after a refresh, while page 2 simply appends to the
          // rows already shown.
          if (page == 0) {
            binding.refreshLayout.setEnableRefresh(true);
            binding.refreshLayout.setEnableLoadMore(true);
            adapter.getData().clear();
          }
          adapter.addData(modelData);
          // Remembered so that a failed refresh can restore the counter to the last page that
          // actually loaded.
          loadedPage = page;
        }
 
        // Example: 20 rows keep load-more on, while 7 rows, an empty list or null all mark the end
        // and turn it off.
        if (modelData != null && modelData.size() > 0) {
          if (modelData.size() < pageSize) {
            binding.refreshLayout.setEnableLoadMore(false);
          }
        } else {
          binding.refreshLayout.setEnableLoadMore(false);
        }
        // 重置
        binding.contentLay.setVisibility(View.VISIBLE);
        binding.notVipLay.setVisibility(View.GONE);
        binding.spinKit.setVisibility(View.GONE);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    
    @Override
    public void onErrorResult(ErrorResult errorResult) {
      ToastUtil.show(errorResult.msg);
      // A failed first load or refresh goes back to loadedPage, e.g. 3, so the next load-more asks
      // for 4. A failed load-more steps back one, e.g. from 4 to 3.
      if (page == 0) {
        binding.refreshLayout.finishRefresh(false);
        page = loadedPage;
        binding.contentLay.setVisibility(View.VISIBLE);
        binding.spinKit.setVisibility(View.GONE);
      } else {
        binding.refreshLayout.finishLoadMore(false);
        page = page - 1;
      }
    }
  }
  
}
