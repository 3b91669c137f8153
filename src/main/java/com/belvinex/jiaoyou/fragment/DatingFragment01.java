/*
 * Shows a paged list of DatingApplyModel rows fetched with DatingListRequest, passing 1 as its
 * third argument, with pull-to-refresh and load-more from the refresh layout. The view is inflated
 * and the first page requested once, then reused. The page field is shared: onRefresh and
 * onLoadMore set it before sending a request. The inner DatingLoadRequest callbacks read it to
 * decide whether to replace or append rows and, on failure, restore it with loadedPage. Tapping a
 * row opens that user's home.
 */
package com.belvinex.jiaoyou.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.DatingApplyModel;
import com.belvinex.jiaoyou.model.FansModel;
import com.belvinex.jiaoyou.net.DatingListRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.adapter.DatingApplyAdapter;

import app.ui.binding.Dating01Binding;

import app.config.AppNavigator;

import util.ToastUtil;

public class DatingFragment01 extends Fragment {

    public Dating01Binding binding;
    public View rootView;
    public List<DatingApplyModel> dataList;
    public DatingApplyAdapter adapter;
    public final int pageSize = 20;
    public int page = 0;
    /** The page of the last response that delivered rows; a failed refresh goes back to it. */
    private int loadedPage = 0;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Later calls reuse the cached view, list and adapter, so no second first-page request is
        // sent.
        if (rootView == null) {
            binding = Dating01Binding.inflate(inflater, container, false);
            rootView = binding.getRoot();
            loadData();
            bindListeners();
        }
        // A reused view may still be attached to its old container, and adding a view that already
        // has a parent throws IllegalStateException, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    public final void bindListeners(){
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    public final void loadData(){
        dataList = new ArrayList<>();
        initAdapter();
        new DatingLoadRequest().request(page, pageSize, 1);
    }

    // 初始化
    public final void initAdapter() {
        adapter = new DatingApplyAdapter(dataList);
        adapter.setEmptyView(createEmptyView());
        binding.recyclerView.setAdapter(adapter);
        // Both gestures stay off until page 0 returns at least one row, so an empty first result
        // leaves the list with neither refresh nor load more.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        DatingApplyModel model = (DatingApplyModel) adapter.getItem(position);
        if (model != null) {
            AppNavigator.getInstance().openUserHome(getActivity(), model.uid);
        }
    }


    public final View createEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
        TextView textView = emptyView.findViewById(R.id.tv1);
        textView.setText(R.string.empty_tips_04);
        return emptyView;
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        new DatingLoadRequest().request(page, pageSize, 1);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // page moves forward before the request, and onErrorResult moves it back if that request
        // fails.
        page++;
        new DatingLoadRequest().request(page, pageSize, 1);
    }


    public class DatingLoadRequest extends DatingListRequest {
        @Override
        public void onPostExecute(List<DatingApplyModel> value) {
            try {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // On page 0 the old rows are cleared only when new rows arrive, so a refresh that
                // returns nothing keeps the current list.
                if (value != null && value.size() > 0) {
                    if (page == 0) {
                        binding.refreshLayout.setEnableRefresh(true);
                        binding.refreshLayout.setEnableLoadMore(true);
                        adapter.getData().clear();
                    }
                    adapter.addData(value);
                    loadedPage = page;
                }
                // Example: 20 rows keep load more on, while 7 rows or none turn it off.
                if (value == null || value.size() <= 0 || value.size() < pageSize) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                binding.contentLay.setVisibility(View.VISIBLE);
                binding.spinKit.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtil.show(errorResult.msg);
            if (page == 0) {
                binding.refreshLayout.finishRefresh(false);
                // Example: after pages 0 to 2 have loaded, loadedPage is 2; a failed refresh sets
                // page back to 2, so the next load more asks for page 3 instead of page 1.
                page = loadedPage;
                binding.refreshLayout.setEnableRefresh(true);
                binding.contentLay.setVisibility(View.VISIBLE);
                binding.spinKit.setVisibility(View.GONE);
            } else {
                page--;
                binding.refreshLayout.finishLoadMore(false);
            }
        }
    }
}
