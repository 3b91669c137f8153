/*
 * Shows a paged list of DatingApplyModel rows through DatingApplyOtherAdapter, fetched with
 * DatingListRequest with 0 as its third argument. The first onCreateView inflates the layout,
 * requests page 0 and binds the refresh and load-more listeners; later calls return the same view.
 * onRefresh and onLoadMore write the shared page field. The DatingLoadRequest callbacks read it to
 * choose between replacing and appending rows and to roll it back after a failure. A row tap opens
 * that user's home.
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

import app.adapter.DatingApplyOtherAdapter;

import app.ui.binding.Dating01Binding;

import app.config.AppNavigator;

import util.ToastUtil;

public class DatingFragment02 extends Fragment {

    public Dating01Binding binding;
    public View rootView;
    public List<DatingApplyModel> dataList;
    public DatingApplyOtherAdapter adapter;
    public final int pageSize = 20;
    public int page = 0;
    /** The page of the last response that delivered rows; a failed refresh goes back to it. */
    private int loadedPage = 0;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView caches the inflated layout, so returning to this fragment keeps the loaded rows
        // and page instead of requesting page 0 again.
        if (rootView == null) {
            binding = Dating01Binding.inflate(inflater, container, false);
            rootView = binding.getRoot();
            loadData();
            bindListeners();
        }
        // A view that already has a parent cannot be added to another container, so any previous
        // parent releases it first.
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
        // The adapter must exist before the request, because onPostExecute writes into
        // adapter.getData().
        initAdapter();
        new DatingLoadRequest().request(page, pageSize, 0);
    }

    // 初始化
    public final void initAdapter() {
        adapter = new DatingApplyOtherAdapter(dataList);
        adapter.setEmptyView(createEmptyView());
        binding.recyclerView.setAdapter(adapter);
        // Gestures start disabled and are enabled only when page 0 delivers rows.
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
        textView.setText(R.string.empty_tips_03);
        return emptyView;
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 0 makes onPostExecute clear the old rows before it adds the fresh ones.
        page = 0;
        new DatingLoadRequest().request(page, pageSize, 0);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // page is bumped before the request and decremented in onErrorResult when that request
        // fails.
        page++;
        new DatingLoadRequest().request(page, pageSize, 0);
    }

    public class DatingLoadRequest extends DatingListRequest {
        @Override
        public void onPostExecute(List<DatingApplyModel> value) {
            try {
                // Both indicators are finished, whichever gesture started the request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (value != null && value.size() > 0) {
                    if (page == 0) {
                        binding.refreshLayout.setEnableRefresh(true);
                        binding.refreshLayout.setEnableLoadMore(true);
                        adapter.getData().clear();
                    }
                    adapter.addData(value);
                    // loadedPage moves only when rows arrive; after a refresh that returns rows it
                    // becomes 0.
                    loadedPage = page;
                }
                // Fewer than pageSize rows, for example 7 of 20, or none at all, marks the last
                // page and calls setEnableLoadMore(false).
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
            // Page 0 failures go to finishRefresh and later pages to finishLoadMore, both with false.
            if (page == 0) {
                binding.refreshLayout.finishRefresh(false);
                // Example: with pages 0 and 1 loaded, loadedPage is 1; a failed refresh restores
                // page to 1, so the next load more requests page 2 and not page 1 again.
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
