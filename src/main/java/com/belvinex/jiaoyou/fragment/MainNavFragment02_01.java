/*
 * Loads a paged list of recommended nearby users, but only once the app has location access. On
 * first view creation, loadWithLocationCheck either starts loading or shows a permission panel.
 * The panel's grant button goes through the PermissionsDispatcher flow into locateAndLoad. That
 * method may first send the user to the system location settings, and onResume picks the flow up
 * again on return. Every request is a new NearbyUsersCallback. Its success and error handlers read
 * the shared page field to decide whether to replace or append rows, and how far to roll page
 * back.
 */
package com.belvinex.jiaoyou.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PermissionUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.UsersRecommendModel;
import com.belvinex.jiaoyou.net.NearbyUsersRecommendRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import adapter.NearbyUsersAdapter;

import app.ui.binding.MainNav0201Binding;

import app.location.LocationPresenter;

import app.config.AppNavigator;

import config.LocationSession;

import util.ToastUtil;


import permissions.dispatcher.RuntimePermissions;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.NeedsPermission;

/**
 * 附近推荐用户列表
 */
@RuntimePermissions
public class MainNavFragment02_01 extends Fragment {

    /**
     * Assigned only in the first onCreateView; every other method reaches the views through it, so
     * none of them may run before then.
     */
    public MainNav0201Binding binding;

    // 缓存根视图，返回该页时不重新请求数据
    public View rootView;
    public NearbyUsersAdapter adapter;
    // 列表数据
    public List<UsersRecommendModel> users;
    public final int PAGE_SIZE = 20;
    /**
     * Zero-based page shared by all requests; callbacks read it when the answer arrives, so it
     * must already hold the requested page when request is called.
     */
    public int page = 0;
    /** The page of the last response that delivered rows; a failed refresh goes back to it. */
    private int loadedPage = 0;

    // ── 定位权限处理 ──────────────────────────────────────────

    /** 标记"已去系统设置开启定位"，onResume 时重新检查并加载 */
    public boolean locationSettingsPending = false;

    /** 标记是否已向系统提交过权限请求，用于区分"首次拒绝"和"永久拒绝" */
    public boolean locationPermissionGranted = false;

    /**
     * 权限检查完成后的入口：
     * 有权限直接加载；无权限显示重试遮罩层，由用户点"重新获取权限"触发申请。
     */
    public final void loadWithLocationCheck() {
        // Only permission access is checked here; the location-provider dialog appears only on the
        // locateAndLoad path.
        if (LocationPresenter.hasLocationAccess(requireContext())) {
            startLoading();
        } else {
            // 隐藏骨架屏，显示权限提示页（含"重新获取权限"按钮）
            binding.spinKit.setVisibility(View.GONE);
            binding.contentLay.setVisibility(View.GONE);
            // The panel stays visible until startLoading hides it, after a granted request or a
            // later check that finds access.
            binding.permissions.permissionView.setVisibility(View.VISIBLE);
        }
    }

    // ── 通用加载逻辑 ──────────────────────────────────────────

    /**
     * 设置适配器
     */
    public final void setupAdapter() {
        try {
            adapter = new NearbyUsersAdapter(users);
            adapter.setEmptyView(createEmptyView());
            binding.recyclerView.setAdapter(adapter);
            // Both gestures start disabled and are enabled only when a first page with rows
            // arrives, so until then a click on the empty view is the only way to reload.
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
            // Item点击事件
            adapter.setOnItemClickListener((adapter, view, position) ->
                    // 跳转用户主页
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
        // resolve while the adapter decides where the view is shown.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_08, (ViewGroup) binding.recyclerView.getParent(), false);
        TextView tv1 = emptyView.findViewById(R.id.tv1);
        tv1.setText(R.string.empty_tips_05);
        TextView tv2 = emptyView.findViewById(R.id.tv2);
        tv2.setText(R.string.empty_tips_06);
        // A click anywhere on the empty view reloads from page 0 and keeps the current adapter.
        emptyView.setOnClickListener(view -> {
            onRetry(view);
        });
        return emptyView;
    }

    /**
     * 开始加载数据（骨架屏 + 请求当前页）
     */
    public final void startLoading() {
        binding.permissions.permissionView.setVisibility(View.GONE);
        binding.spinKit.setVisibility(View.VISIBLE);
        binding.contentLay.setVisibility(View.GONE);

        // A new empty list drops any rows held before; the request then uses whatever page
        // currently holds, which is 0 on first entry.
        users = new ArrayList<>();
        setupAdapter();

        // 请求当前页数据
        new NearbyUsersCallback().request(page, PAGE_SIZE);
    }

    public final void bindListeners() {
        // 刷新
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // 加载更多
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // 点击"重新获取权限" → 重置申请标记，再提交权限请求
        binding.permissions.grantButton.setOnClickListener(v -> {
            // Cleared before each request, so onLocationPermissionDenied calls PermissionUtils.launchAppDetailsSettings()
            // unless the granted callback has set it since.
            locationPermissionGranted = false;
            // Calls locateAndLoad at once if the location permissions are already held; otherwise
            // the system dialog is shown and its answer comes back through
            // onRequestPermissionsResult.
            MainNavFragment02_01PermissionsDispatcher.locateAndLoadWithPermissionCheck(this);
        });
    }

    // ── 刷新/加载更多 ────────────────────────────────────────

    /**
     * 点击“重新获取”
     *
     * @param v view
     */
    private void onRetry(View v) {
        // The spinner shown here is hidden again by the callback, on success and on error.
        binding.spinKit.setVisibility(View.VISIBLE);
        binding.contentLay.setVisibility(View.GONE);
        // 重置到第一页并重新请求
        page = 0;
        new NearbyUsersCallback().request(page, PAGE_SIZE);
    }

    /**
     * 刷新
     *
     * @param refreshLayout RefreshLayout
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // The old rows stay until a page-0 answer with rows arrives, so an empty or failed refresh
        // keeps them on screen.
        page = 0; // 重置页码到第一页
        new NearbyUsersCallback().request(page, PAGE_SIZE);
    }

    /**
     * 加载更多
     *
     * @param refreshLayout RefreshLayout
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request so the callback sees the page it asked for; on failure
        // onErrorResult steps it back, e.g. 2 becomes 3, the request fails, page returns to 2 and
        // the next pull asks for 3 again.
        page++; // 页码
        new NearbyUsersCallback().request(page, PAGE_SIZE);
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
            // Any exception from the lookup or navigation is printed and the click is ignored.
            UsersRecommendModel u = users.get(position);
            // 用户主页
            AppNavigator.getInstance().openUserHome(getActivity(), u.uid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ── @NeedsPermission：由权限框架处理权限申请 ──

    @NeedsPermission({
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
    })
    public void locateAndLoad() {
        // Reached with the permissions granted; if location sources are off, the dialog offers the
        // system settings and loading waits until onResume rechecks.
        if (!LocationPresenter.isGpsOrNetworkEnabled(requireContext())) {
            new MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_MaterialAlertDialog_Centered_FullWidthButtons)
                    .setTitle(R.string.tips)
                    .setMessage(R.string.enable_location_setting_tips_content)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.go_open, (d, w) -> onOpenLocationSettings(d, w))
                    .show();
            return;
        }
        // Pending location state is cleared only once both the permission and a location source
        // are available, just before loading.
        LocationSession.getInstance().clearPending();
        startLoading();
    }

    @OnShowRationale({
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
    })
    public void onShowLocationRationale(PermissionRequest request) {
        // The flag is set after proceed, so a denial later in this same round does not open the
        // app details screen.
        request.proceed();
        locationPermissionGranted = true;
    }

    @OnPermissionDenied({
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
    })
    public void onLocationPermissionDenied() {
        // 未提交过权限请求即被拒绝
        if (!locationPermissionGranted) {
            // Opens this app's system settings page, where the location permission can be switched
            // on by hand.
            PermissionUtils.launchAppDetailsSettings();
        }
    }

    private void onOpenLocationSettings(DialogInterface dialog, int which) {
        // Set before leaving, so that onResume reruns loadWithLocationCheck once on return.
        locationSettingsPending = true;
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    // ── 生命周期 ─────────────────────────────────────────────

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built and loading started only on the first call; later calls reuse rootView
        // along with its loaded list.
        if (rootView == null) {
            binding = MainNav0201Binding.inflate(inflater, container, false);
            rootView = binding.getRoot();
            loadWithLocationCheck();
            bindListeners();
        }
        // A View can have only one parent, so the cached root is detached from its last container
        // before it is returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将授权结果分发给对应的权限回调
        MainNavFragment02_01PermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared after the check, so coming back later from any other screen does not reload.
        if (locationSettingsPending) {
            loadWithLocationCheck();
            locationSettingsPending = false;
        }
    }

    /**
     * 用户列表请求回调
     */
    public class NearbyUsersCallback extends NearbyUsersRecommendRequest {
        /**
         * page is read when the answer arrives rather than when the request was sent, so
         * overlapping requests all see the latest value.
         */
        @Override
        public void onPostExecute(List<UsersRecommendModel> data) {
            try {
                // Both indicators are stopped because the callback does not record which gesture
                // started the request.
                binding.refreshLayout.finishRefresh(); // 关闭刷新加载状态
                binding.refreshLayout.finishLoadMore();

                // Null or empty data leaves the list unchanged.
                if (null != data && data.size() > 0) {
                    // A first page with rows replaces the list and enables the gestures; any later
                    // page is appended.
                    if (page == 0) {
                        binding.refreshLayout.setEnableLoadMore(true);
                        binding.refreshLayout.setEnableRefresh(true);
                        //  清空列表
                        adapter.getData().clear();
                    }
                    adapter.addData(data);
                    // For example, after pages 0, 1 and 2 have loaded, loadedPage is 2.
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
                // The error message is shown to the user as it is.
                ToastUtil.show(error.msg);
                // 关闭Loading
                binding.spinKit.setVisibility(View.GONE);
                binding.contentLay.setVisibility(View.VISIBLE);
                // 停止失败刷新
                if (page == 0) {
                    // A failed refresh restores the last loaded page, e.g. pages 0–2 loaded,
                    // refresh fails, page goes from 0 back to 2 so the next load-more asks for 3;
                    // a failed later page steps back by one.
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
