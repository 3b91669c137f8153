/*
 * Shows the personal tab: a header with the logged-in user's avatar and nickname from UserSession,
 * and a set of entries that each open an activity or an AppNavigator page. Some entries are shown
 * or hidden based on AppNavigator.isReviewPassed() and the server config, and the member badge is
 * re-evaluated on every resume. The fragment registers with EventBus in onStart and reloads the
 * header whenever a TabTypeBox event of type USERS arrives.
 */
package com.belvinex.jiaoyou.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.ChatActivity;
import com.belvinex.jiaoyou.activity.CoinTopupActivity;
import com.belvinex.jiaoyou.activity.FollowActivity;
import com.belvinex.jiaoyou.activity.HelpFeedbackActivity;
import com.belvinex.jiaoyou.activity.MemberCentreActivity;
import com.belvinex.jiaoyou.activity.MyDatingActivity;
import com.belvinex.jiaoyou.activity.MyGiftActivity;
import com.belvinex.jiaoyou.activity.SettingActivity;
import com.belvinex.jiaoyou.activity.StickerStoreHomeActivity;
import com.belvinex.jiaoyou.activity.VisitorsActivity;
import com.belvinex.jiaoyou.fragment.base.BaseNavFragment;

import app.ui.binding.MyNavBinding;

import data.wrapper.TabTypeBox;

import app.config.AppNavigator;
import app.config.ConfigManager;
import app.config.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util.ImageLoader;

import org.greenrobot.eventbus.ThreadMode;

public class MainNavFragment04 extends BaseNavFragment {

    /**
     * Set on the first onCreateView and reused with rootView. Every view method relies on it being
     * non-null.
     */
    public MyNavBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // fragment销毁前 共用布局 不需要重新创建
        if (rootView == null) {
            // Visibility, user info and listeners are applied only on first inflation. Later
            // changes come from onResume and the USERS event.
            binding = MyNavBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();

            // setToolbarTitle传入string资源 和 toolbar的id
            this.setToolbarTitle(R.string.bottom_navigation_title_04, R.id.toolbar);


            //刷新和审核 显示和隐藏服务
            updateServiceVisibility();
            //刷新用户信息
            refreshUserInfo();


            //绑定监听
            bindClickListeners();
        }

        // addView前 先从原来的布局中 remove
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // The cached rootView is detached from its old parent because a View cannot be added to
        // two containers.
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }



    /**
     * 绑定监听
     */
    public final void bindClickListeners() {
        binding.vipLay.setOnClickListener(this::openVipPurchase);
        binding.memberCentreLay.setOnClickListener(this::openMemberCentre);
        binding.coinTopupLay.setOnClickListener(this::openCoinTopup);
        binding.followLay.setOnClickListener(this::openFollow);
        binding.visitorsLay.setOnClickListener(this::openVisitors);
        binding.myGiftLay.setOnClickListener(this::openMyGift);
        binding.myDatingLay.setOnClickListener(this::openMyDating);
        binding.settingsLay.setOnClickListener(this::openSettings);
        binding.rechargeLay.setOnClickListener(this::openRechargeCenter);
        binding.stickerStoreLay.setOnClickListener(this::openStickerStore);
        binding.helpLay.setOnClickListener(this::openHelpFeedback);
        binding.customerServiceLay.setOnClickListener(this::openCustomerService);
    }
    // 打开VIP购买
    private void openVipPurchase(View v) {
        // Uses getActivity(), which can be null; the entries below use requireContext() instead.
        AppNavigator.getInstance().openMyHomePage(getActivity());
    }
    // 打开会员中心
    private void openMemberCentre(View v) {
        Intent intent = new Intent(requireContext(), MemberCentreActivity.class);
        startActivity(intent);
    }
    // 打开金币充值
    private void openCoinTopup(View v) {
        Intent intent = new Intent(requireContext(), CoinTopupActivity.class);
        startActivity(intent);
    }
    // 打开我的关注
    private void openFollow(View v) {
        Intent intent = new Intent(requireContext(), FollowActivity.class);
        startActivity(intent);
    }
    // 打开最近来访
    private void openVisitors(View v) {
        Intent intent = new Intent(requireContext(), VisitorsActivity.class);
        startActivity(intent);
    }
    // 打开我的礼物
    private void openMyGift(View v) {
        Intent intent = new Intent(requireContext(), MyGiftActivity.class);
        startActivity(intent);
    }
    // 打开我的约会
    private void openMyDating(View v) {
        Intent intent = new Intent(requireContext(), MyDatingActivity.class);
        startActivity(intent);
    }
    // 打开设置
    private void openSettings(View v) {
        Intent intent = new Intent(requireContext(), SettingActivity.class);
        startActivity(intent);
    }
    // 打开充值中心
    private void openRechargeCenter(View v) {
        // This entry calls openAboutPage on AppNavigator, not an activity intent.
        AppNavigator.getInstance().openAboutPage(requireContext());
    }
    // 打开表情商店
    private void openStickerStore(View v) {
        Intent intent = new Intent(requireContext(), StickerStoreHomeActivity.class);
        startActivity(intent);
    }
    // 打开帮助反馈
    private void openHelpFeedback(View v) {
        Intent intent = new Intent(requireContext(), HelpFeedbackActivity.class);
        startActivity(intent);
    }
    // 打开客服
    private void openCustomerService(View v) {
        Intent i = new Intent(requireActivity(), ChatActivity.class);
        // Customer service opens a chat with the fixed account 10002.
        i.putExtra("to_account", 10002);
        // These flags reuse an existing ChatActivity in the task instead of stacking another one.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }




    // 审核期间的功能限制
    public final void updateServiceVisibility() {
        boolean isPublishReview = AppNavigator.getInstance().isReviewPassed();
        // When isReviewPassed() is true, the member centre, coin top-up and gift entries are
        // hidden. Nothing here shows them again if the flag later becomes false.
        if (isPublishReview) {
            //会员中心、金币充值、礼物
            binding.memberCentreLay.setVisibility(View.GONE);
            binding.coinTopupLay.setVisibility(View.GONE);
            binding.myGiftLay.setVisibility(View.GONE);
        }

        // Shown only when the config's getEnableOnlineKefu() is true. It is evaluated once, at
        // first inflation.
        binding.customerServiceLay.setVisibility(ConfigManager.getInstance().getConfig().getEnableOnlineKefu() ? View.VISIBLE : View.GONE);
    }
    // 刷新用户数据
    public final void refreshUserInfo() {
        try {
            //获取头像地址
            String avatarURL = null;
            if (null != UserSession.getInstance().getLoginUser()) {
                avatarURL = UserSession.getInstance().getLoginUser().avatarUrl;
            }
            // With no user or an empty URL, the avatar view is left as it was, so a previous image
            // is not cleared.
            if (!TextUtils.isEmpty(avatarURL)) {
                ImageLoader.loadWebpWithPlaceholder(getContext(),
                        binding.avatarImage, avatarURL,
                        R.mipmap.default_avatar, R.mipmap.default_avatar);
            }
            //显示用户昵称
            binding.nicknameText.setText(UserSession.getInstance().getLoginUser() != null ? UserSession.getInstance().getLoginUser().nickname : null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }






    @Override
    public void onStart() {
        super.onStart();
        // The guard prevents registering twice on repeated onStart calls. Events are still
        // delivered while stopped, until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // The badge needs three things: a logged-in user, isMember set, and isReviewPassed()
        // false. Otherwise, it is hidden.
        if (null != UserSession.getInstance().getLoginUser() && UserSession.getInstance().getLoginUser().isMember && !AppNavigator.getInstance().isReviewPassed()) {
            binding.memberBadge.setVisibility(View.VISIBLE);
        } else {
            binding.memberBadge.setVisibility(View.GONE);
        }
    }


    // 接收用户信息被改变事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUsersInfoChangeEvent(TabTypeBox value) {
        // Other tab types are ignored. Only USERS reloads the header.
        if (value.value == TabTypeBox.TabType.USERS) {
            refreshUserInfo();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This undoes the registration from onStart.
        EventBus.getDefault().unregister(this);
    }
}
