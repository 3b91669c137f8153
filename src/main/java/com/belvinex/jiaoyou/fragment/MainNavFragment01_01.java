/*
 * Shows a paged list of recommended users from UsersRecommendRequest and opens a user's home when
 * a row is tapped. onCreateView builds the view once, calling loadInitialData then initListeners.
 * Each fetch is a new UsersRecommendCallback that reads and winds back the shared page counter.
 * Until a first non-empty page arrives both gestures stay off, and the empty view serves as a
 * retry button that refetches page 0 behind the spinner.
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
import com.belvinex.jiaoyou.model.UsersRecommendModel;
import com.belvinex.jiaoyou.net.UsersRecommendRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import adapters.UsersRecommendAdapter;

import app.ui.binding.FragmentMainNav01Binding;

import app.config.AppNavigator;

import util.ToastUtil;

public class MainNavFragment01_01 extends Fragment {
    /**
     * Rows asked for per request.
     */
    public final int pageSize = 20;
    /**
     * Zero-based page of the latest request; the error handler winds it back when a request fails.
     */
    public int page = 0;
    /** The page of the last response that delivered rows; a failed refresh goes back to it. */
    private int loadedPage = 0;
    public FragmentMainNav01Binding binding;
    public View rootView;
    public List<UsersRecommendModel> users;
    public UsersRecommendAdapter adapter;

    /**
     * binding must already be set, and the adapter is built before the request so its callback has
     * a list to fill.
     */
    public final void loadInitialData() {
        users = new ArrayList<>();
        initAdapter();
        new UsersRecommendCallback().request(page, pageSize);
    }

    public final void initAdapter() {
        try {
            adapter = new UsersRecommendAdapter(users);
            adapter.setEmptyView(createEmptyView());
            binding.recyclerView.setAdapter(adapter);
            // Gestures stay off until onPostExecute receives rows for page 0.
            binding.refreshLayout.setEnableLoadMore(false);
            binding.refreshLayout.setEnableRefresh(false);
            adapter.setOnItemClickListener(this::onItemClick);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final View createEmptyView() {
        // Inflated against the list's parent for layout params but not attached; the adapter shows
        // it while there are no rows.
        final View view = getLayoutInflater().inflate(R.layout.empty_view_08, (ViewGroup) binding.recyclerView.getParent(), false);
        ((TextView) view.findViewById(R.id.tv1)).setText(R.string.empty_tips_05);
        ((TextView) view.findViewById(R.id.tv2)).setText(R.string.empty_tips_06);
        // The whole empty view is clickable, the only way to retry before refresh is enabled.
        view.setOnClickListener(this::onEmptyViewClick);
        return view;
    }

    // Tapping the empty view reloads the first page
    private void onEmptyViewClick(View view) {
        // The spinner shows and the content hides until the callback swaps them back.
        binding.spinKit.setVisibility(View.VISIBLE);
        binding.contentLay.setVisibility(View.GONE);
        page = 0;
        new UsersRecommendCallback().request(page, pageSize);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // Reads the row from users by position rather than from the adapter; any exception is
            // printed and the tap does nothing.
            final UsersRecommendModel model = users.get(position);
            AppNavigator.getInstance().openUserHome(getActivity(), model.uid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initListeners() {
        binding.refreshLayout.setOnRefreshListener(this::refreshData);
        binding.refreshLayout.setOnLoadMoreListener(this::loadNextPage);
    }

    private void refreshData(RefreshLayout refreshLayout) {
        page = 0;
        new UsersRecommendCallback().request(page, pageSize);
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        page++;
        new UsersRecommendCallback().request(page, pageSize);
    }

    public class UsersRecommendCallback extends UsersRecommendRequest {
        @Override
        public void onPostExecute(List<UsersRecommendModel> list) {
            try {
                // Both finish calls run on every result, whatever started the request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (list != null && list.size() > 0) {
                    // A non-empty page 0 clears the old rows and enables both gestures; later
                    // pages only append.
                    if (page == 0) {
                        binding.refreshLayout.setEnableRefresh(true);
                        binding.refreshLayout.setEnableLoadMore(true);
                        adapter.getData().clear();
                    }
                    adapter.addData(list);
                    // An empty or null list adds no rows, keeps the existing ones and leaves both
                    // gestures as they were.
                    loadedPage = page;
                }
                // The spinner hides and the content shows on every result, the first included.
                binding.spinKit.setVisibility(View.GONE);
                binding.contentLay.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            try {
                ToastUtil.show(errorResult.msg);
                // On failure too the spinner gives way to the content, so the empty view can be
                // tapped to retry.
                binding.spinKit.setVisibility(View.GONE);
                binding.contentLay.setVisibility(View.VISIBLE);
                // A failed refresh returns page to the last page that delivered rows, for example
                // 2 after pages 0 to 2 loaded, so the next load-more asks for 3; a failed
                // load-more undoes its increment.
                if (page == 0) {
                    binding.refreshLayout.finishRefresh(false);
                    page = loadedPage;
                } else {
                    binding.refreshLayout.finishLoadMore(false);
                    page--;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Built once; later calls return the cached root with its rows kept.
        if (rootView == null) {
            binding = FragmentMainNav01Binding.inflate(inflater, container, false);
            rootView = binding.getRoot();
            loadInitialData();
            initListeners();
        }
        // The root view is reused, so detach it from its previous parent first
        final ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }
}
