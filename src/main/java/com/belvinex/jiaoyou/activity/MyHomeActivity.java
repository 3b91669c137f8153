/*
 * Shows the logged-in user's own profile page on top of BaseHomeActivity. onCreate calls
 * loadUserInfo, which sends the user to login if the session has no user. Otherwise it feeds tags,
 * basic info, pictures, answers and gift records from UserSession into the inherited display
 * methods. updateTopLayout points the inherited view fields at this screen's binding before
 * handing over to the base. Between onStart and onDestroy the activity is registered on EventBus
 * and redraws only the part named by each TabTypeBox event; the edit item opens
 * EditUsersInfoActivity and gift clicks open MyGiftActivity.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseHomeActivity;
import com.belvinex.jiaoyou.model.GiftRecordModel;
import com.belvinex.jiaoyou.model.UsersLoginModel;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.ui.binding.CommonUserHomeBinding;
import app.ui.binding.IncludeUsersInfoBinding;
import bindings.MyHomeBinding;

import data.wrapper.TabTypeBox;

import app.config.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import util.ToastUtil;

import org.greenrobot.eventbus.ThreadMode;

public class MyHomeActivity extends BaseHomeActivity {

    public MyHomeBinding binding;

    /**
     * Cached copy of the session's login user, refreshed in loadUserInfo and on each change event.
     */
    public UsersLoginModel user;

    private void onGiftMoreClick(View v) {
        startActivity(new Intent(this, MyGiftActivity.class));
    }

    private void onGiftItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Any gift item opens the full gift screen; the position is not used.
        startActivity(new Intent(this, MyGiftActivity.class));
    }

    @Override
    public void onCreate(
            @Nullable
            Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 加载用户信息
        loadUserInfo();
    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        // 点击进入我的礼物
        binding.commonUserHome.includeUsersInfo.clickLayout.setOnClickListener(this::onGiftMoreClick);
    }

    @Override
    public void updateTopLayout() {
        // 用户主页概要、视频缩略图标签、礼物列表
        CommonUserHomeBinding home = binding.commonUserHome;
        // Every inherited view field is assigned from this binding first, and
        // super.updateTopLayout() is called last so the base code runs with these views set.
        appBarLayout = home.appBar;
        collapsingToolbar = home.toolbarLayout;
        viewPager = home.viewPager;
        magicIndicator = home.magicIndicator;
        pictureNumTag = home.pictureNum;
        // 用户基本信息布局
        IncludeUsersInfoBinding userInfo = home.includeUsersInfo;
        nameText = userInfo.nameText;
        genderTag = userInfo.genderTag;
        timeTag = userInfo.timeTag;
        boostTag = userInfo.boostTag;
        answerList = userInfo.answerList;
        giftList = userInfo.giftList;
        ageItem = userInfo.ageItem;
        locationItem = userInfo.locationItem;
        jobItem = userInfo.jobItem;
        eduItem = userInfo.eduItem;
        emotionItem = userInfo.emotionItem;
        bioText = userInfo.bioText;
        tagContainer = userInfo.tagContainer;
        bioLayout = userInfo.bioLayout;
        tagLayout = userInfo.tagLayout;
        clickLayout = userInfo.clickLayout;
        onlineStatusText = userInfo.onlineStatusText;
        distanceView = userInfo.distanceView;
        distanceText = userInfo.distanceText;
        memberTag = userInfo.memberTag;
        super.updateTopLayout();
    }

    /**
     * 加载用户信息
     */
    public final void loadUserInfo() {
        try {
            // 获取用户信息
            if (UserSession.getInstance().getLoginUser() == null) {
                // With no logged-in user, all activities are closed before the login screen
                // starts, so none are left behind it.
                com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
                startActivity(new Intent(this, LoginActivity.class));
                ToastUtil.show(R.string.login_invalid_tips);
                return;
            }
            // From here user is non-null; the trailing arguments true, null, 0.0, null are fixed
            // for this screen.
            user = UserSession.getInstance().getLoginUser();
            // 标签
            showTags(user.usersTags);
            // 基本信息
            bindUserInfo(
                    user.uid, user.nickname, user.signature, user.birthday, user.sex, user.isMember,
                    user.job, user.hometownProvince, user.hometownCity, user.edu, user.emotion,
                    true, null, 0.0, null);
            // 用户图集
            showPictures(user.pictures);
            // 展示问题列表
            showAnswers(user.myAnswers);
            // 展示礼物列表
            showGiftRecords(user.giftRecords);
        } catch (Exception e) {
            // Any exception while filling the page is printed and swallowed, leaving the page
            // partly filled instead of crashing onCreate.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 编辑按钮
        getMenuInflater().inflate(R.menu.menu_my_home, menu);
        // 编辑按钮
        menuItem = menu.findItem(R.id.edit);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == R.id.edit) {
            // The edit screen opens, and the item is still passed on to
            // super.onOptionsItemSelected.
            startActivity(new Intent(this, EditUsersInfoActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showGiftRecords(List<GiftRecordModel> records) {
        // The base call runs first, and giftAdapter is used only after it.
        super.showGiftRecords(records);
        // Two strings build this screen's own empty view for a user with no gift records.
        giftAdapter.setEmptyView(createEmptyView(R.string.my_home_not_gift_01, R.string.my_home_not_gift_02));
        giftAdapter.setOnItemClickListener(this::onGiftItemClick);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible, and EventBus rejects registering the
        // same subscriber twice, so the check avoids a second register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 用户编辑完信息后会发送类型过来
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUsersInfoChangeEvent(final TabTypeBox box) {
        try {
            // 如果更新了资料，那么重新更新界面
            if (UserSession.getInstance().getLoginUser() == null) {
                // Events arriving with no logged-in user are ignored.
                return;
            }
            user = UserSession.getInstance().getLoginUser();
            // USERS redraws the info and pictures, ANSWER the answers, and TAGS the tags. Other
            // values change nothing, and gift records are never refreshed here.
            if (box.value == TabTypeBox.TabType.USERS) {
                // 更新基本信息
                bindUserInfo(
                        user.uid, user.nickname, user.signature, user.birthday, user.sex, user.isMember,
                        user.job, user.hometownProvince, user.hometownCity, user.edu, user.emotion,
                        true, null, 0.0, null);
                // 用户图集
                showPictures(user.pictures);
            } else if (box.value == TabTypeBox.TabType.ANSWER) {
                // 展示问题列表
                showAnswers(user.myAnswers);
            } else if (box.value == TabTypeBox.TabType.TAGS) {
                // 展示用户的标签
                showTags(user.usersTags);
            }
        } catch (Exception e) {
            // As in loadUserInfo, a failure is printed and swallowed, so a bad field leaves the
            // page partly updated.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消eventBus订阅
        EventBus.getDefault().unregister(this);
    }
}
