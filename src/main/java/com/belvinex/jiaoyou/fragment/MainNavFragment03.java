/*
 * Shows the conversation-list tab. It loads every ConversationTable row from ConversationDao into
 * a ConversationAdapter, opens a chat on tap, and offers a long-press menu to toggle read state,
 * pin or delete. Edits are saved through ConversationDao and then announced as a LogoutSignal on
 * EventBus, which this fragment's own subscriber answers by reloading the list; ConnectStatusBox
 * events switch the toolbar title. A banner prompts the user to enable notifications: it is hidden
 * while notifications are on or for an hour after it is dismissed, and tapping it either requests
 * POST_NOTIFICATIONS through the PermissionsDispatcher companion class or opens the app settings
 * screen.
 */
package com.belvinex.jiaoyou.fragment;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;

import androidx.annotation.RequiresApi;

import androidx.core.app.NotificationManagerCompat;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.ChatActivity;
import com.belvinex.jiaoyou.db.table.ConversationTable;
import com.belvinex.jiaoyou.fragment.base.BaseNavFragment;
import com.belvinex.library.ui.dialog.OKBottomDialog;
import com.belvinex.tim.model.enums.TIMConnectStatus;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.adapter.ConversationAdapter;

import app.ui.binding.MainNavBinding;

import app.db.helper.ConversationDao;
import app.db.helper.MessageDao;

import data.wrapper.LogoutSignal;
import data.wrapper.ConnectStatusBox;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util.SharedPrefs;


import permissions.dispatcher.RuntimePermissions;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The PermissionsDispatcher library builds MainNavFragment03PermissionsDispatcher from this
 * annotation and the annotated callbacks below; the banner tap and onRequestPermissionsResult both
 * route through that class.
 */
@RuntimePermissions
public class MainNavFragment03 extends BaseNavFragment {

    /**
     * Set on the first onCreateView and kept with rootView. Every method that touches views
     * assumes it is already non-null.
     */
    public MainNavBinding binding;

    //对话列表
    public List<ConversationTable> conversationList;
    /**
     * Wraps conversationList at creation. Later loads replace the adapter's contents with
     * setNewData, so positions always refer to the adapter's current data.
     */
    public ConversationAdapter conversationAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tells the host that this fragment takes part in the options menu.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // fragment销毁前 共用布局 不需要重新创建
        if (rootView == null) {
            // Inflation, the title, the adapter and the listeners are set up only once. A later
            // call reuses rootView as it is.
            binding = MainNavBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();

            // setToolbarTitle传入string资源 和 toolbar的id
            this.setToolbarTitle(R.string.bottom_navigation_title_03, R.id.toolbar);

            //初始化数据
            initData();

            //绑定监听
            bindClickListeners();
        }

        // addView前 先从原来的布局中 remove
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A View can have only one parent, and returning one that is still attached would fail
        // when the container adds it again.
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * 初始化数据
     */
    public final void initData() {
        // The list must exist before initConversationList builds the adapter over it. The adapter
        // must exist before refreshConversations calls setNewData on it.
        conversationList = new ArrayList<>();
        initConversationList();

        refreshConversations();
    }

    /**
     * 绑定监听
     */
    public final void bindClickListeners() {
        binding.noticeClose.setOnClickListener(this::onCloseNoticeClick);
        binding.openNoticeLay.setOnClickListener(this::onNotificationPermissionClick);
    }
    // 关闭通知提示
    private void onCloseNoticeClick(View v) {
        binding.openNoticeLay.setVisibility(View.GONE);
        // Stores the dismissal time in milliseconds. refreshNoticeVisibility keeps the banner
        // hidden until one hour after this moment.
        SharedPrefs.setLong(getContext(), "close_conversation_push_notice_time", System.currentTimeMillis());
    }
    // 通知权限
    private void onNotificationPermissionClick(View v) {
        // The runtime request is used only on API 33 and above, where POST_NOTIFICATIONS exists,
        // and only until the flag is set. Every other case calls PermissionUtils.launchAppDetailsSettings().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                !SPUtils.getInstance().getBoolean("notifications_permission_never_ask_again", false)) {
            // If the permission is granted, the dispatcher calls onNotificationPermissionGranted.
            // Otherwise it calls the rationale, denied or never-ask-again callback below.
            MainNavFragment03PermissionsDispatcher.onNotificationPermissionGrantedWithPermissionCheck(this);
        } else {
            // This branch runs below API 33, and also once the flag has been set by a successful
            // grant.
            PermissionUtils.launchAppDetailsSettings();
        }
    }

    // 初始化对话列表
    public final void initConversationList() {
        try {
            conversationAdapter = new ConversationAdapter(conversationList);
            conversationAdapter.setEmptyView(createEmptyView());
            binding.recyclerView.setAdapter(conversationAdapter);
            conversationAdapter.setOnItemClickListener(this::onConversationClick);
            conversationAdapter.setOnItemLongClickListener(this::onConversationLongClick);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // 创建空布局
    public final View createEmptyView() {
        // The RecyclerView's parent is passed only to get layout params. attachToRoot is false, so
        // the adapter, not that parent, owns the view.
        View view = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
        TextView tv1 = view.findViewById(R.id.tv1);
        tv1.setText(R.string.empty_tips_16);
        return view;
    }

    // 刷新对话列表
    public final void refreshConversations() {
        // Reloads the whole table on every call, in whatever order queryAll returns.
        List<ConversationTable> list = ConversationDao.queryAll();
        conversationAdapter.setNewData(list);
    }

    // 对话被单击  打开聊天
    private void onConversationClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            ConversationTable conversation = conversationAdapter.getItem(position);
            if (null != conversation) {
                Intent i = new Intent(getContext(), ChatActivity.class);
                i.putExtra("to_account", conversation.to_account);
                // NEW_TASK together with CLEAR_TOP makes an existing ChatActivity in the task come
                // to the front instead of stacking a second one.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // 对话被长按  长按弹出菜单
    private boolean onConversationLongClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            ConversationTable conversation = conversationAdapter.getItem(position);
            // Rows whose to_account is 10000 never get the menu, but the long press is still
            // consumed.
            if (null != conversation && conversation.to_account != 10000) {
                //对话菜单
                showConversationMenu(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Always true, so the long press never falls through to the click listener.
        return true;
    }
    // 显示对话菜单
    public final void showConversationMenu(int position) {
        try {
            if (null == getContext()) return;

            ConversationTable conversation = conversationAdapter.getItem(position);
            if (null == conversation) return;

            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(getContext());
            dialogBuilder.setTitle(R.string.operating);
            // The order of the labels is the contract with onConversationMenuClick: 0 toggles read
            // state, 1 toggles pin, 2 deletes. Each label reflects the row's state when the menu
            // opens.
            String[] items = new String[]{
                    conversation.unread_count > 0 ? getString(R.string.mark_have_read) : getString(R.string.mark_un_read),
                    conversation.is_sticky ? getString(R.string.cancel_sticky) : getString(R.string.sticky),
                    getString(R.string.delete)
            };
            // The lambda captures the row as it was when the menu opened. The handler looks it up
            // again by id in case the list was reloaded while the dialog was showing.
            dialogBuilder.setItems(items, (d, w) -> onConversationMenuClick(conversation, d, w));
            dialogBuilder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // 对话菜单被单击
    private void onConversationMenuClick(ConversationTable conversation, DialogInterface dialog, int which) {
        try {
            dialog.dismiss();
            // Marking read sets unread_count to 0 and clears unread on its messages. Marking
            // unread only sets the count to 1, and no messages change.
            if (which == 0) {
                // 列表 标记已读未读
                int index = findConversationIndex(conversation.id);
                if (index != -1) {
                    ConversationTable item = conversationAdapter.getItem(index);
                    if (null != item) {
                        if (conversation.unread_count > 0) {
                            item.unread_count = 0;
                            MessageDao.setUnread(item.id, false);
                        } else {
                            item.unread_count = item.unread_count <= 0 ? 1 : item.unread_count;
                        }
                        ConversationDao.update(item);
                    }
                }
                // Posting this signal makes onConversationChangeEvent reload the list from the
                // database, so the new count appears.
                EventBus.getDefault().post(new LogoutSignal());
            } else if (which == 1) {
                // 列表 置顶
                int index = findConversationIndex(conversation.id);
                if (index != -1) {
                    ConversationTable item = conversationAdapter.getItem(index);
                    if (null != item) {
                        item.is_sticky = !item.is_sticky;
                        // The time is updated on both pin and unpin. Only the is_sticky flag tells
                        // the two apart.
                        item.sticky_time = System.currentTimeMillis();
                        ConversationDao.update(item);
                    }
                    // Reloads from the DAO so the list shows the saved pin state. This runs only
                    // when the row was still found.
                    refreshConversations();
                }
            } else if (which == 2) {
                // 删除提示
                OKBottomDialog dlg = new OKBottomDialog(requireContext());
                // Nothing is deleted until the user confirms in the bottom dialog. Cancel leaves
                // the row untouched.
                dlg.setContent(getString(R.string.delete_conversation_tips))
                        .setCancelText(getString(R.string.cancel))
                        .setOkText(getString(R.string.delete))
                        .setOnOkClickListener(v -> deleteConversation(conversation, v))
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // 查找对话位置
    public final int findConversationIndex(long conversationId) {
        try {
            // Linear scan over the adapter's current data by id. It returns -1 when no row matches
            // or when the scan throws.
            for (int i = 0; i < conversationAdapter.getData().size(); i++) {
                ConversationTable item = conversationAdapter.getItem(i);
                if (null != item && item.id == conversationId) return i;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }
    // 删除对话
    private void deleteConversation(ConversationTable conversation, View v) {
        int index = findConversationIndex(conversation.id);
        // The row may already be gone after a reload while the dialog was open. In that case,
        // nothing is deleted.
        if (index == -1) return;

        ConversationDao.deleteById(conversation.id);
        // Removes only the one row so the adapter can animate it. The signal posted next still
        // triggers a full reload.
        conversationAdapter.remove(index);

        EventBus.getDefault().post(new LogoutSignal());
    }

    // 权限已授予 记录下来 之后直接打开设置
    @NeedsPermission(Manifest.permission.POST_NOTIFICATIONS)
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public void onNotificationPermissionGranted() {
        // Once this is set, later banner taps skip the runtime request and take the
        // PermissionUtils.launchAppDetailsSettings() branch.
        SPUtils.getInstance().put("notifications_permission_never_ask_again", true);
    }

    @OnPermissionDenied(Manifest.permission.POST_NOTIFICATIONS)
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public void onNotificationPermissionDenied() {
        // Re-runs the banner check so a denial leaves the banner in its correct state.
        refreshNoticeVisibility();
    }

    @OnNeverAskAgain(Manifest.permission.POST_NOTIFICATIONS)
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public void onNotificationPermissionNeverAskAgain() { }

    @OnShowRationale(Manifest.permission.POST_NOTIFICATIONS)
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public void onNotificationPermissionRationale(final PermissionRequest request) {
        // Continues the request at once, without showing any rationale UI.
        request.proceed();
    }

    // 刷新提示是否显示
    public final void refreshNoticeVisibility() {
        try {
            // A stored value of 0 or 1 means not dismissed, and refreshNoticeVisibility writes 0
            // itself.
            boolean closeNotice = SharedPrefs.getLong2(getContext(), "close_conversation_push_notice_time") > 1;
            // The hour is 60*60*1000 = 3,600,000 ms. Dismissed at T, the banner stays hidden at
            // T+30 min and reappears at T+61 min if notifications are still off.
            boolean closeNoticeTimeout = (System.currentTimeMillis() - SharedPrefs.getLong2(getContext(), "close_conversation_push_notice_time")) > (60 * 60 * 1000);
            closeNotice = closeNotice && !closeNoticeTimeout;

            boolean notificationsEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled();
            binding.openNoticeLay.setVisibility(notificationsEnabled || closeNotice ? View.GONE : View.VISIBLE);

            if (notificationsEnabled) {
                // Once notifications are on, the dismissal is forgotten. If they are later turned
                // off, the banner shows again at once.
                SharedPrefs.setLong(getContext(), "close_conversation_push_notice_time", 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 设置标题
    public final void setTitleRes(int resId) {
        TextView tv = getTitleView();
        // getTitleView may return null, for example before a title view exists. In that case the
        // call is ignored.
        if (null != tv) tv.setText(resId);
    }




    //=========================接收消息======================start
    // 监听连接改变事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIMLoginStatusChangeEvent(ConnectStatusBox statusBox) {
        try {
            TIMConnectStatus status = statusBox.value;
            // Any status other than these three leaves the title unchanged.
            if (status == TIMConnectStatus.ONLINE) {
                //在线
                setTitleRes(R.string.bottom_navigation_title_03);
            } else if (status == TIMConnectStatus.CONNECTING) {
                //连接中
                setTitleRes(R.string.connecting);
            } else if (status == TIMConnectStatus.OFFLINE) {
                //离线
                setTitleRes(R.string.not_connected);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // 监听IM对话改变事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConversationChangeEvent(LogoutSignal unreadSignal) {
        try {
            // Runs on the main thread for every LogoutSignal, including the ones this fragment
            // posts itself.
            refreshConversations();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //=========================接收消息======================end




    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is forwarded so the generated dispatcher can handle the outcome of its request.
        MainNavFragment03PermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again after every stop, and the guard avoids registering twice. Since
        // unregistering happens only in onDestroy, events still arrive while the fragment is
        // stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so returning from the system settings screen updates the
        // banner.
        refreshNoticeVisibility();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in onStart and ends event delivery when the fragment
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
