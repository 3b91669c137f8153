/*
 * Shows a paged list of recommended users. When the view is first built it sends a request for
 * page 0 with pull-to-refresh and load-more switched off, and the first page that has data
 * switches both on. After that, refresh resets page to 0 and load-more increments it. Each
 * response arrives in the inner ChannelUsersRequest, which replaces the adapter data for page 0 or
 * appends to it otherwise, and on failure rolls page back to loadedPage.
 */
package com.belvinex.channel.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.belvinex.jiaoyou.model.UsersRecommendModel;
import com.belvinex.jiaoyou.net.UsersRecommendRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import adapters.UsersRecommendAdapter;

import binding.ChannelUsersBinding;

import app.config.AppNavigator;

import util.ToastUtil;

/**
 * 推荐用户列表的fragment
 */
public class ChannelMainNavFragment01_01 extends Fragment {
    public View rootView;
    public ChannelUsersBinding binding;


    public UsersRecommendAdapter adapter;
    /**
     * This list is handed to the adapter at construction, and openUserProfile indexes it by the
     * clicked position.
     */
    public List<UsersRecommendModel> users;
    public final int PAGE_SIZE = 20;
    /**
     * Zero-based index of the most recently sent request; loadMore and refresh change it before
     * any response arrives.
     */
    public int page = 0;
    /**
     * Page index of the last response that delivered users; restored into page when a request fails.
     */
    private int loadedPage = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (null == rootView) {
            binding = ChannelUsersBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();

            loadInitialData();
            setupRefreshListeners();
        }

        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    public final void loadInitialData() {
        users = new ArrayList<>();

        setupRecyclerView();

        // page is still 0 here, so a non-empty response to this request enables refresh and
        // load-more.
        new ChannelUsersRequest().request(page, PAGE_SIZE);
    }

    public final void setupRecyclerView() {
        adapter = new UsersRecommendAdapter(users);
        binding.recyclerView.setAdapter(adapter);
        // Both gestures stay off until a page with data arrives, so paging cannot be triggered on
        // an empty list.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);

        adapter.setOnItemClickListener((adapter, view, position) -> openUserProfile(adapter, view, position));
    }

    public final void setupRefreshListeners() {
        binding.refreshLayout.setOnRefreshListener(this::refresh);
        binding.refreshLayout.setOnLoadMoreListener(this::loadMore);
    }


    private void loadMore(RefreshLayout refreshLayout) {
        page += 1;
        new ChannelUsersRequest().request(page, PAGE_SIZE);
    }

    private void refresh(RefreshLayout refreshLayout) {
        page = 0;
        new ChannelUsersRequest().request(page, PAGE_SIZE);
    }

    public class ChannelUsersRequest extends UsersRecommendRequest {
        @Override
        public void onPostExecute(List<UsersRecommendModel> data) {
            try {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // A null or empty result stops the spinners but changes neither the rows nor
                // loadedPage.
                if (data == null || data.size() <= 0) {
                    return;
                }
                // Page 0 means the initial load or a refresh, so the old rows are cleared before
                // the new ones are added.
                if (page == 0) {
                    binding.refreshLayout.setEnableLoadMore(true);
                    binding.refreshLayout.setEnableRefresh(true);
                    adapter.getData().clear();
                }
                adapter.addData(data);
                // Example: pages 0 and 1 are loaded, so loadedPage is 1. Load-more sets page to 2,
                // and if that request fails, onErrorResult sets page back to 1, so the next
                // load-more asks for page 2 again.
                loadedPage = page;

                // update view
                binding.emptyView.setVisibility(View.GONE);
                binding.listContainer.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtil.show(errorResult.msg);
            // The kind of the failed request is judged from page: 0 means the initial load or a
            // refresh, anything else means load-more. The matching spinner is finished as failed.
            if (page == 0) {
                binding.refreshLayout.finishRefresh(false);
            } else {
                binding.refreshLayout.finishLoadMore(false);
            }
            page = loadedPage;
        }
    }

    private void openUserProfile(BaseQuickAdapter adapter, View view, int position) {
        try {
            UsersRecommendModel user = users.get(position);

            AppNavigator.getInstance().openUserHome(getActivity(), user.uid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
