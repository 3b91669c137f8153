/*
 * The main tabbed screen: a four-page pager without swiping, switched by a bottom navigation bar,
 * plus the start-up work run once in onCreate (first-login messages, location, notification
 * permission, push, heartbeat, cache sync, forced password change). setupViewPager must run before
 * setupBottomNavigation and showHighlight, because it assigns the viewPager and bottomNavigation
 * fields they use. An unread badge on tab index 2 is recomputed from the local databases whenever
 * a LogoutSignal event arrives. The activity listens on EventBus from onStart until onDestroy.
 */
package com.belvinex.jiaoyou.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.belvinex.jiaoyou.MyApplication;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.fragment.MainNavFragment01;
import com.belvinex.jiaoyou.fragment.MainNavFragment02;
import com.belvinex.jiaoyou.fragment.MainNavFragment03;
import com.belvinex.jiaoyou.fragment.MainNavFragment04;
import com.belvinex.jiaoyou.im.bean.UsersAppHeartbeatManager;
import com.belvinex.jiaoyou.net.LoginInitMsgRequest;
import com.belvinex.jiaoyou.ui.widget.NoSlideViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import app.adapter.MainPagerAdapter;

import databinding.ActivityMainBinding;

import app.db.helper.ConversationDao;
import app.db.helper.NoticeDb;

import data.wrapper.LogoutSignal;
import data.wrapper.MessageListBox;

import app.im.dispatch.ImClientManager;

import app.location.LocationPresenter;

import manager.LocationTracker;
import manager.MessageDispatcher;
import app.config.PushTokenManager;
import app.config.ReadStatusSender;
import app.config.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import q.rorbin.badgeview.QBadgeView;
import app.sync.SyncThrottle;
import app.util.SharedPrefs;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;
import org.greenrobot.eventbus.ThreadMode;

@RuntimePermissions
public class MainActivity extends BaseActivity {

    public ActivityMainBinding binding;
    public NoSlideViewPager viewPager;
    public BottomNavigationView bottomNavigation;
    public QBadgeView highlightHelper;

    /**
     * Empty on purpose: on API 33+ the granted path needs no follow-up, and the request only
     * exists so the system dialog is shown.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @NeedsPermission(Manifest.permission.POST_NOTIFICATIONS)
    public void onNotificationPermissionGranted() {
        // 通知权限已授予，无需额外操作
    }

    /**
     * Proceeds at once, so no rationale UI is shown before the system dialog appears again.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @OnShowRationale(Manifest.permission.POST_NOTIFICATIONS)
    public void onNotificationPermissionRationale(PermissionRequest request) {
        request.proceed();
    }

    /**
     * Persisting this flag makes requestNotificationPermissionIfNeeded skip the request on every
     * later launch, so a refusal is asked only once.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @OnPermissionDenied(Manifest.permission.POST_NOTIFICATIONS)
    public void onNotificationPermissionDenied() {
        SPUtils.getInstance().put("notifications_permission_denied", true);
    }

    /**
     * Same effect as the plain denial flag; either flag alone stops future requests.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @OnNeverAskAgain(Manifest.permission.POST_NOTIFICATIONS)
    public void onNotificationPermissionDeniedForever() {
        SPUtils.getInstance().put("notifications_permission_never_ask_again", true);
    }

    /**
     * Starts tracking only if both fine and coarse location are already granted; this method never
     * requests location permission itself.
     */
    public final void startLocationIfPermitted() {
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            LocationTracker.getInstance().start();
        }
    }

    /**
     * Page order depends on location access: with access, fragment 01 is page 0 and 02 is page 1;
     * without it they swap and the first two menu titles swap with them. selectTabByMenuItem maps
     * menu slots to page indices by position, so tapping slot 0 always opens whichever fragment
     * was added first.
     */
    public void setupViewPager() {
        bottomNavigation = binding.bottomNavigation;
        viewPager = binding.viewPager;
        // Turns off swiping, so page changes come only from the bottom navigation.
        viewPager.setScanScroll(false);

        MainPagerAdapter pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        if (LocationPresenter.hasLocationAccess(this)) {
            pagerAdapter.addFragment(new MainNavFragment01());
            bottomNavigation.getMenu().getItem(0).setTitle(R.string.bottom_navigation_title_01);
            pagerAdapter.addFragment(new MainNavFragment02());
            bottomNavigation.getMenu().getItem(1).setTitle(R.string.bottom_navigation_title_02);
        } else {
            pagerAdapter.addFragment(new MainNavFragment02());
            bottomNavigation.getMenu().getItem(0).setTitle(R.string.bottom_navigation_title_02);
            pagerAdapter.addFragment(new MainNavFragment01());
            bottomNavigation.getMenu().getItem(1).setTitle(R.string.bottom_navigation_title_01);
        }
        pagerAdapter.addFragment(new MainNavFragment03());
        pagerAdapter.addFragment(new MainNavFragment04());
        viewPager.setAdapter(pagerAdapter);

        // 刷新未读角标
        refreshUnreadBadge();
    }

    /**
     * The badge is bound to menu slot 2, and onAddIMessageEvent treats page 2 as the screen where
     * incoming messages need no extra dispatch; the two must stay in step.
     */
    public int getHighlightTabIndex() {
        return 2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // 初始化ViewPager
        setupViewPager();

        // 底部导航
        setupBottomNavigation();

        // 第一次登录
        initFirstLoginFlow();

        // 启动定位服务
        startLocationIfPermitted();

        // 通知权限
        requestNotificationPermissionIfNeeded();

        MyApplication.getInstance().registerPush();
        PushTokenManager.getInstance().refreshTokens();
        // APP状态上报
        UsersAppHeartbeatManager.getInstance().init();
        // 同步缓存数据 (the channel main screen inherits this onCreate)
        SyncThrottle.trySync(this);

        // 重置密码
        openModifyPasswordIfNeeded();
    }

    /**
     * Read status is sent on every creation. When there are no stored conversations,
     * requestLoginInitMsg runs after 2000 ms on the Handler of the calling thread, here the main
     * looper. It is a static method reference, so the delayed task holds no reference to this
     * activity. Any exception is caught and printed, and the flag write after it is then skipped.
     */
    public final void initFirstLoginFlow() {
        try {
            ReadStatusSender.getInstance().send();
            // 没有会话时请求登录初始消息
            if (ConversationDao.getConversationCount() == 0) {
                new Handler().postDelayed(MainActivity::requestLoginInitMsg, 2000);
            }
            SharedPrefs.setBoolean(this, "is_first_login", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the password screen with from_type 1 only when a user is logged in and their
     * isToSettingPwd flag is set; with no user nothing happens.
     */
    public final void openModifyPasswordIfNeeded() {
        try {
            if (UserSession.getInstance().getLoginUser() != null && UserSession.getInstance().getLoginUser().isToSettingPwd) {
                Intent mIntent = new Intent(this, ModifyPasswordActivity.class);
                mIntent.putExtra("from_type", 1);
                startActivity(mIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only on API 33 and up, where POST_NOTIFICATIONS is a runtime permission. It stops if
     * either stored denial flag is true; otherwise the request is posted 600 ms later on the main
     * looper.
     */
    public final void requestNotificationPermissionIfNeeded() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (SPUtils.getInstance().getBoolean("notifications_permission_never_ask_again", false)) {
                return;
            }
            if (SPUtils.getInstance().getBoolean("notifications_permission_denied", false)) {
                return;
            }
            new Handler(Looper.getMainLooper()).postDelayed(this::requestNotificationPermission, 600);
        }
    }

    public void setupBottomNavigation() {
        bottomNavigation.setOnItemSelectedListener(this::selectTabByMenuItem);
    }

    /**
     * Returns true only for the four known item ids, which marks the item as selected; any other
     * id returns false and leaves the page unchanged.
     */
    private boolean selectTabByMenuItem(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.bottom_navigation_01) {
            viewPager.setCurrentItem(0);
            return true;
        } else if (itemId == R.id.bottom_navigation_02) {
            viewPager.setCurrentItem(1);
            return true;
        } else if (itemId == R.id.bottom_navigation_03) {
            viewPager.setCurrentItem(2);
            return true;
        } else if (itemId == R.id.bottom_navigation_04) {
            viewPager.setCurrentItem(3);
            return true;
        }
        return false;
    }

    /**
     * The badge shows unread conversation messages plus unread notices, both cast to int; for
     * example 3 unread messages and 2 notices give a badge of 5.
     */
    public void refreshUnreadBadge() {
        try {
            int notice_badge_count = (int) NoticeDb.countUnreadNotices();
            showHighlight((int) ConversationDao.getUnreadCount() + notice_badge_count);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The badge view is created once and then reused. Each call rebinds it to the item view at
     * getHighlightTabIndex inside the BottomNavigationMenuView, which is child 0 of the navigation
     * view. The gravity offsets 23 and 1 are given in dp because the last argument is true.
     */
    public final void showHighlight(int badgeCount) {
        try {
            if (highlightHelper == null) {
                highlightHelper = new QBadgeView(this);
            }
            highlightHelper.setBadgeNumber(badgeCount);
            highlightHelper.setGravityOffset(23, 1, true);

            BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNavigation.getChildAt(0);
            View targetView = menuView.getChildAt(getHighlightTabIndex());
            highlightHelper.bindTarget(targetView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recounts the badge from the databases each time this event type is posted and runs on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConversationChangeEvent(LogoutSignal event) {
        try {
            // 未读消息变化
            refreshUnreadBadge();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddIMessageEvent(MessageListBox imEvent) {
        try {
            // While page 2 is showing, the message is not passed to MessageDispatcher.
            int currentItem = viewPager.getCurrentItem();
            if (currentItem == 2) {
                return;
            }
            MessageDispatcher.getInstance().dispatch(imEvent.value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart runs each time the screen comes back, so the check avoids registering twice.
        // Unregistering happens only in onDestroy, which means events still arrive while the
        // activity is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the IM client to log in again on every resume.
        refreshStatus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

        LocationTracker.getInstance().stop();
    }

    public final void refreshStatus() {
        ImClientManager.getInstance().login();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the whole task to the background instead of finishing, so this activity and
        // its state stay alive.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            moveTaskToBack(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Calls the dispatcher class that PermissionsDispatcher builds from the annotations above; it
     * checks the permission and routes to the granted, rationale or denied methods.
     */
    private void requestNotificationPermission() {
        MainActivityPermissionsDispatcher.onNotificationPermissionGrantedWithPermissionCheck(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets the dispatcher call the matching annotated denial or
        // never-ask-again method.
        MainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public static void requestLoginInitMsg() {
        new LoginInitMsgRequest().request();
    }

}
