/*
 * Shows a paged list of recommended pictures and opens the owning user's home on tap. onCreateView
 * builds the view once, sets up the adapter and requests the first page. Refresh, load-more and
 * the empty view's retry all share the page field. Each request gets a new
 * RecommendPicturesCallback, which reads page on arrival to choose between replacing and appending
 * rows, and to roll page back on failure.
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
import com.belvinex.jiaoyou.model.RecommendPictureModel;
import com.belvinex.jiaoyou.net.RecommendPictureRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import adapter.RecommendPicturesAdapter;

import binding.MainNav0202Binding;

import app.config.AppNavigator;

import util.ToastUtil;

/**
 * 推荐照片用户列表
 */
public class MainNavFragment02_02 extends Fragment {

    /**
     * Assigned only in the first onCreateView; all other methods use it, so none may run before
     * then.
     */
    public MainNav0202Binding binding;

    // 缓存根视图，返回该页时不重新请求数据
    public View rootView;
    public RecommendPicturesAdapter adapter;
    // 列表数据
    public List<RecommendPictureModel> pictures;
    public final int PAGE_SIZE = 20;
    /**
     * Zero-based page shared by every request and read by the callbacks when answers arrive.
     */
    public int page = 0;
    /** The page of the last response that delivered rows; a failed refresh goes back to it. */
    private int loadedPage = 0;

    /**
     * 初始化适配器
     */
    public final void setupAdapter() {
        try {
            adapter = new RecommendPicturesAdapter(pictures);
            adapter.setEmptyView(createEmptyView());
            binding.recyclerView.setAdapter(adapter);
            // Gestures start disabled and turn on only when a first page with rows arrives; until
            // then only the empty view's click reloads.
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
            // Item点击事件
            adapter.setOnItemClickListener((adapter, view, position) ->
                    // 打开用户主页
                    onItemClick(adapter, view, position)
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户列表空视图
     *
     * @return View
     */
    public final View createEmptyView() {
        // Inflated against the RecyclerView's parent with attachToRoot false, so layout params
        // resolve while the adapter places it.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_08, (ViewGroup) binding.recyclerView.getParent(), false);
        TextView tv1 = emptyView.findViewById(R.id.tv1);
        tv1.setText(R.string.empty_tips_05);
        TextView tv2 = emptyView.findViewById(R.id.tv2);
        tv2.setText(R.string.empty_tips_06);
        emptyView.setOnClickListener(view -> {
            onRetry(view);
        });
        return emptyView;
    }

    /**
     * 页面初始化入口：初始化适配器 + 请求第一页数据。
     */
    public final void loadFirstPage() {
        // Starts with an empty list, and page is 0 on first entry.
        pictures = new ArrayList<>();
        setupAdapter();
        // 请求第一页数据
        new RecommendPicturesCallback().request(page, PAGE_SIZE);
    }

    /**
     * 绑定页面交互监听器（刷新 / 加载更多）。
     */
    public final void bindListeners() {
        // 刷新
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // 加载更多
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    // ── 刷新/加载更多 ────────────────────────────────────────

    /**
     * 点击"重新获取"
     *
     * @param v view
     */
    private void onRetry(View v) {
        binding.spinKit.setVisibility(View.VISIBLE);
        binding.contentLay.setVisibility(View.GONE);
        // 重置到第一页并重新请求
        page = 0;
        new RecommendPicturesCallback().request(page, PAGE_SIZE);
    }

    /**
     * 刷新
     *
     * @param refreshLayout RefreshLayout
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // Old rows stay until a page-0 answer with rows arrives, so an empty or failed refresh
        // keeps them.
        page = 0; // 重置页码到第一页
        new RecommendPicturesCallback().request(page, PAGE_SIZE);
    }

    /**
     * 加载更多
     *
     * @param refreshLayout RefreshLayout
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request so the callback sees the requested page; on failure it is
        // stepped back, e.g. 3 fails and returns to 2.
        page++; // 页码
        new RecommendPicturesCallback().request(page, PAGE_SIZE);
    }

    /**
     * 用户列表Item点击事件
     *
     * @param adapter  Adapter
     * @param v        itemView
     * @param position Item position
     */
    private void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        try {
            // Position indexes into pictures; any exception is printed and the click is ignored.
            RecommendPictureModel p = pictures.get(position);
            // 用户主页
            AppNavigator.getInstance().openUserHome(getActivity(), p.uid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ── 生命周期 ─────────────────────────────────────────────

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built and loaded only on the first call; later calls reuse rootView with its loaded
        // rows.
        if (rootView == null) {
            binding = MainNav0202Binding.inflate(inflater, container, false);
            rootView = binding.getRoot();
            loadFirstPage();
            bindListeners();
        }
        // A View can have only one parent, so the cached root is detached from its last container
        // before being returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * 推荐照片请求回调
     */
    public class RecommendPicturesCallback extends RecommendPictureRequest {

        @Override
        public void onPostExecute(List<RecommendPictureModel> data) {
            try {
                // Both indicators are stopped because the callback does not record which gesture
                // started the request.
                binding.refreshLayout.finishRefresh(); // 关闭刷新加载状态
                binding.refreshLayout.finishLoadMore();

                // Null or empty data leaves the list unchanged.
                if (null != data && data.size() > 0) {
                    // 第一页
                    if (page == 0) {
                        binding.refreshLayout.setEnableLoadMore(true);
                        binding.refreshLayout.setEnableRefresh(true);
                        // 清空列表
                        adapter.getData().clear();
                    }
                    // 列表追加数据
                    adapter.addData(data);
                    // For example, after pages 0 and 1 have loaded, loadedPage is 1.
                    loadedPage = page;
                }
                // 关闭Loading; on an empty answer too, so the empty view and its retry show.
                binding.spinKit.setVisibility(View.GONE);
                binding.contentLay.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            try {
                ToastUtil.show(error.msg);
                // 关闭Loading
                binding.spinKit.setVisibility(View.GONE);
                binding.contentLay.setVisibility(View.VISIBLE);
                // 停止失败刷新
                if (page == 0) {
                    // A failed refresh restores the last loaded page, e.g. pages 0–1 loaded,
                    // refresh fails, page goes back to 1 so the next load-more asks for 2; a
                    // failed later page steps back by one.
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
}
