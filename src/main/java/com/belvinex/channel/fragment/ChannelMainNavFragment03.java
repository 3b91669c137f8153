/*
 * Builds the third tab, a profile page. On first creation it sets the toolbar title, shows or
 * hides the online customer-service row from the app config, fills the avatar and nickname from
 * the logged-in user, and wires each row to open another screen. The root view is cached in
 * rootView and detached again on later calls instead of being re-inflated. While started, the
 * fragment is registered on the default EventBus, and a TabTypeBox event carrying USERS re-reads
 * the user info on the main thread. The member tag is recomputed on every resume.
 */
package com.belvinex.channel.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dafei.tl.R;
import com.belvinex.jiaoyou.activity.ChatActivity;
import com.belvinex.jiaoyou.activity.FollowActivity;
import com.belvinex.jiaoyou.activity.HelpFeedbackActivity;
import com.belvinex.jiaoyou.activity.SettingActivity;
import com.belvinex.jiaoyou.activity.VisitorsActivity;
import com.belvinex.jiaoyou.fragment.base.BaseNavFragment;

import app.ui.binding.ChannelFragmentMainNav03Binding;

import data.wrapper.TabTypeBox;

import app.config.AppNavigator;
import app.config.ConfigManager;
import app.config.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util.ImageLoader;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 底部导航第三页的fragment，显示当前用户信息和各功能入口
 */
public class ChannelMainNavFragment03 extends BaseNavFragment {
    public ChannelFragmentMainNav03Binding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Later calls rebuild nothing. The customer-service row keeps the visibility set here, and
        // user info reaches the view again only through onUsersInfoChangeEvent.
        if (rootView == null) {
            binding = ChannelFragmentMainNav03Binding.inflate(inflater, container, false);
            rootView = binding.getRoot();

            setToolbarTitle(R.string.channel_bottom_navigation_title_03, R.id.toolbar);

            updateOnlineKefuVisibility();
            loadUserInfo();
            bindClickListeners();
        }

        // The cached view may still be attached to a previous container, and a View can have only
        // one parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    public final void bindClickListeners() {
        // The about row calls onMemberClick, which opens the about page, while lay01 calls
        // openMembership, which opens the user's own home page.
        binding.lay01.setOnClickListener(this::openMembership);
        binding.follow.setOnClickListener(this::openFollowList);
        binding.visitor.setOnClickListener(this::openVisitors);
        binding.setting.setOnClickListener(this::openSettings);
        binding.about.setOnClickListener(this::onMemberClick);
        binding.helpFeedback.setOnClickListener(this::openHelpFeedback);
        binding.onlineKefu.setOnClickListener(this::openCustomerService);
    }

    private void openHelpFeedback(View view) {
        startActivity(new Intent(requireContext(), HelpFeedbackActivity.class));
    }

    private void openCustomerService(View view) {
        Intent intent = new Intent(requireActivity(), ChatActivity.class);
        // 客服的ID
        intent.putExtra("to_account", 10002);
        // CLEAR_TOP reuses an existing ChatActivity in the task and finishes the activities above
        // it instead of stacking another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void openSettings(View view) {
        startActivity(new Intent(requireContext(), SettingActivity.class));
    }

    private void openVisitors(View view) {
        startActivity(new Intent(requireContext(), VisitorsActivity.class));
    }

    private void openFollowList(View view) {
        startActivity(new Intent(requireContext(), FollowActivity.class));
    }

    private void openMembership(View view) {
        AppNavigator.getInstance().openMyHomePage(getActivity());
    }

    private void onMemberClick(View view) {
        AppNavigator.getInstance().openAboutPage(requireContext());
    }

    public final void updateOnlineKefuVisibility() {
        // 根据配置显示或隐藏在线客服项
        if (ConfigManager.getInstance().getConfig().getEnableOnlineKefu()) {
            binding.onlineKefu.setVisibility(View.VISIBLE);
        } else {
            binding.onlineKefu.setVisibility(View.GONE);
        }
    }

    public final void loadUserInfo() {
        try {
            // With no logged-in user, both the avatar URL and the nickname are null.
            String avatarUrl = UserSession.getInstance().getLoginUser() != null ? UserSession.getInstance().getLoginUser().avatarUrl : null;

            // The image is loaded only for a non-empty URL; otherwise the view keeps whatever it
            // already shows.
            if (!TextUtils.isEmpty(avatarUrl)) {
                // default_avatar serves as both the placeholder and the error image.
                ImageLoader.loadWebpWithPlaceholder(getContext(), binding.avatarImg, avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            }

            // 更新用户昵称
            String nickname = UserSession.getInstance().getLoginUser() != null
                    ? UserSession.getInstance().getLoginUser().nickname : null;
            // The text is set even when the nickname is null, which clears any earlier name.
            binding.nickname.setText(nickname);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The VIP tag shows only when a user is logged in, isMember is true and isReviewPassed
        // returns false; in every other case it is hidden. Checking on each resume shows
        // membership changes made while another screen was in front.
        if (UserSession.getInstance().getLoginUser() != null && UserSession.getInstance().getLoginUser().isMember &&
                !AppNavigator.getInstance().isReviewPassed()) {
            binding.vipTag.setVisibility(View.VISIBLE);
        } else {
            binding.vipTag.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart runs every time the fragment becomes visible again, and EventBus throws if the
        // same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUsersInfoChangeEvent(TabTypeBox value) {
        // Events carrying any other TabType are ignored.
        if (value.value == TabTypeBox.TabType.USERS) {
            loadUserInfo();
        }
    }
}
