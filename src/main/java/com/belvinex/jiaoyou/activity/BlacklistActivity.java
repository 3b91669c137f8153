/*
 * Shows the user's blacklist as a paged list with pull-to-refresh and load-more, each page
 * requested with pageSize 20. The page field is the shared cursor: refresh resets it to 0 and
 * load-more advances it. BlacklistLoadRequest reads page to decide whether to replace or append
 * rows, and on failure rolls it back using loadedPage. A tap opens the user's profile. A long
 * press offers viewing the profile or removing the user; removal sends a DeleteBlacklistTask and
 * drops the row from the adapter at once.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.BlacklistModel;
import com.belvinex.jiaoyou.net.BlacklistRequest;
import com.belvinex.jiaoyou.net.DeleteBlacklistRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import util.ToastUtil;
import app.adapter.BlacklistAdapter;
import app.config.AppNavigator;
import databinding.BlacklistBinding;

/**
 * 黑名单列表
 */
public class BlacklistActivity extends BaseActivity {
    public BlacklistBinding binding;
    // region Var
    public List<BlacklistModel> blacklist;
    public BlacklistAdapter adapter;
    public final int pageSize = 20;
    public int page = 0;
    /** The page of the last response that delivered rows; a failed refresh goes back to it. */
    private int loadedPage = 0;
    // endregion

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BlacklistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadData();
        initRefreshLayout();
    }

    /**
     * 加载数据
     */
    public final void loadData() {
        // A fresh list is built and handed to a new adapter before the first request, so the
        // callback always has an adapter to fill.
        blacklist = new ArrayList<>();
        initAdapter();
        new BlacklistLoadRequest().request(page, pageSize);
    }

    /**
     * 初始化刷新控件
     */
    public final void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * 初始化列表
     */
    public final void initAdapter() {
        adapter = new BlacklistAdapter(blacklist);
        View emptyView = createEmptyView();
        adapter.setEmptyView(emptyView);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemLongClickListener(this::onItemLongClick);
    }

    /**
     * 创建空白列表
     */
    public final View createEmptyView() {
        // Inflated against the RecyclerView's parent with attachToRoot false, so its layout params
        // fit that parent while the adapter decides where the view goes.
        View view = getLayoutInflater().inflate(R.layout.empty_view_05,
                (ViewGroup) binding.recyclerView.getParent(), false);
        ImageView icon = view.findViewById(R.id.icon);
        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv2 = view.findViewById(R.id.tv2);
        icon.setImageResource(R.mipmap.bg_empty_blacklist);
        tv1.setText(R.string.empty_tips_10);
        tv2.setText(R.string.empty_tips_11);
        return view;
    }

    private void onRefresh(RefreshLayout layout) {
        page = 0;
        new BlacklistLoadRequest().request(page, pageSize);
    }

    private void onLoadMore(RefreshLayout layout) {
        // The page is advanced before the request is sent; onErrorResult steps it back.
        page += 1;
        new BlacklistLoadRequest().request(page, pageSize);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            AppNavigator.getInstance().openUserHome(this, blacklist.get(position).uid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        showOperationDialog(position);
        // Consumed, so the long press does not also open the profile.
        return true;
    }

    /**
     * 显示操作对话框
     */
    public final void showOperationDialog(int position) {
        String[] items = {
                getString(R.string.view_profile),
                getString(R.string.cancel_blacklist)
        };
        MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(this);
        dialog.setTitle(R.string.operating);
        // which is the index into items: 0 views the profile and 1 removes the user from the
        // blacklist; position is captured for the lambda.
        dialog.setItems(items, (dialog1, which) -> onBlacklistActionSelected(position, dialog1, which));
        dialog.show();
    }

    private void onBlacklistActionSelected(int position, DialogInterface dialog, int which) {
        try {
            dialog.dismiss();
            if (which == 0) {
                // 查看资料
                AppNavigator.getInstance().openUserHome(this, blacklist.get(position).uid);
            } else if (which == 1) {
                // 取消黑名单
                new DeleteBlacklistTask().request(blacklist.get(position).uid);
                // The row goes away as soon as the request is sent, without waiting for the
                // response; DeleteBlacklistTask only toasts on error and the row is not restored.
                adapter.removeAt(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载黑名单列表任务
     */
    public class BlacklistLoadRequest extends BlacklistRequest {

        @Override
        public void onPostExecute(List<BlacklistModel> result) {
            try {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (result != null && result.size() > 0) {
                    // A non-empty first page replaces the old rows and turns refresh and load-more
                    // back on; later pages append.
                    if (page == 0) {
                        binding.refreshLayout.setEnableRefresh(true);
                        binding.refreshLayout.setEnableLoadMore(true);
                        adapter.getData().clear();
                    }
                    adapter.addData(result);
                    loadedPage = page;
                } else if (page == 0) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                // Load-more stops once a page comes back short: with pageSize 20, a page of 7 rows
                // means no further page is asked for, and a null or empty result stops it too.
                if (result == null || result.size() <= 0 || result.size() < pageSize) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.loadingView.setVisibility(View.GONE);
                if (blacklist == null || blacklist.size() == 0) {
                    binding.refreshLayout.setEnableRefresh(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            ToastUtil.show(error.msg);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.loadingView.setVisibility(View.GONE);
            // If a refresh fails, page goes back to loadedPage, so after pages 0 to 2 loaded, the
            // next load-more asks for 3 rather than 1. If a load-more fails, the increment from
            // onLoadMore is undone and the same page is retried.
            if (page == 0) {
                binding.refreshLayout.finishRefresh(false);
                page = loadedPage;
            } else {
                binding.refreshLayout.finishLoadMore(false);
                page -= 1;
            }
        }
    }

    /**
     * 删除黑名单
     */
    public static class DeleteBlacklistTask extends DeleteBlacklistRequest {

        /**
         * Success needs no action because the row was already removed when the request was sent.
         */
        @Override
        public void onPostExecute(Boolean result) {
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            ToastUtil.show(error.msg);
        }
    }
}
