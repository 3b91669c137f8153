/*
 * Shows another user's profile page. It reads a "uid" intent extra and, for a uid other than the
 * logged-in user's, fetches the profile, fills the shared views inherited from BaseHomeActivity,
 * and saves a browse record and a visitor entry. Buttons on the page start a chat, follow or
 * unfollow, send gifts, report and blacklist, each through a request subclass whose callback shows
 * a toast. When a gift send returns code 1, a coin top-up sheet opens and the chosen price is
 * handed to PayManager. The event bus delivers payment results and follow changes between onStart
 * and onDestroy, and most handlers read the user field, which stays null until a load succeeds.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseHomeActivity;
import com.belvinex.jiaoyou.db.table.UsersBrowseRecordTable;
import com.belvinex.jiaoyou.dialog.CoinTopupBottomSheetDialog;
import com.belvinex.jiaoyou.dialog.GiftStoreBottomSheetDialog;
import com.belvinex.jiaoyou.model.BlacklistModel;
import com.belvinex.jiaoyou.model.CityModel;
import com.belvinex.jiaoyou.model.CoinPriceModel;
import com.belvinex.jiaoyou.model.CountryModel;
import com.belvinex.jiaoyou.model.FollowModel;
import com.belvinex.jiaoyou.model.GiftRecordModel;
import com.belvinex.jiaoyou.model.GiftStoreModel;
import com.belvinex.jiaoyou.model.ProvinceModel;
import com.belvinex.jiaoyou.model.SendGiftModel;
import com.belvinex.jiaoyou.model.UsersModel;
import com.belvinex.jiaoyou.net.AddBlacklistRequest;
import com.belvinex.jiaoyou.net.AddReportRequest;
import com.belvinex.jiaoyou.net.AddVisitorsRequest;
import com.belvinex.jiaoyou.net.FollowRequest;
import com.belvinex.jiaoyou.net.SendGiftRequest;
import com.belvinex.jiaoyou.net.UsersInfoRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.library.ui.dialog.OKBottomDialog;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import app.ui.binding.UsersHomeBinding;
import app.ui.binding.CommonUserHomeBinding;

import app.db.helper.FollowDb;
import app.db.helper.BrowseRecordDb;

import data.wrapper.FollowModelBox;
import data.wrapper.PayRespBox;

import app.pay.PayManager;

import app.config.AppNavigator;
import app.config.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.blankj.utilcode.util.BarUtils;
import util.ToastUtil;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Assigns the inherited view fields from its own binding and adds the page-specific buttons,
 * dialogs and network callbacks on top of the base home screen.
 */
public class UsersHomeActivity extends BaseHomeActivity {

    /**
     * Inflated in onCreate; holds both this page's own buttons and the included shared profile
     * layout.
     */
    public UsersHomeBinding binding;

    /**
     * Profile on display. It is assigned only in LoadUserInfo.onPostExecute, and getCacheAddr
     * later overwrites its hometown and country fields from the local browse record.
     */
    public UsersModel user;

    // ===================== 生命周期 =====================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before loadIntentUser runs, because that call may write to
        // binding.followButton right away.
        binding = UsersHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadIntentUser();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the page comes back to the foreground. The isRegistered check keeps
        // register from being repeated for this same activity.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including after leaving for a payment started
        // from topupListener.
        PayManager.getInstance().recheckPayStatus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onStart, so no bus events reach the page after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_users_home, menu);
        // Stores the "more" item in the inherited menuItem field so the base class can reach it.
        menuItem = menu.findItem(R.id.more);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the "more" item is handled here, and the super result is returned for every item.
        if (id == R.id.more) showMoreMenu();
        return super.onOptionsItemSelected(item);
    }

    // ===================== 初始化视图 =====================

    @Override
    public void updateTopLayout() {
        // Every view must be copied into the inherited fields before super.updateTopLayout() runs,
        // because the base call works on these fields.
        CommonUserHomeBinding home = binding.includeBinding;
        appBarLayout = home.appBar;
        collapsingToolbar = home.toolbarLayout;
        magicIndicator = home.magicIndicator;
        pictureNumTag = home.pictureNum;
        viewPager = home.viewPager;
        nameText = home.includeUsersInfo.nameText;
        genderTag = home.includeUsersInfo.genderTag;
        timeTag = home.includeUsersInfo.timeTag;
        boostTag = home.includeUsersInfo.boostTag;
        answerList = home.includeUsersInfo.answerList;
        giftList = home.includeUsersInfo.giftList;
        ageItem = home.includeUsersInfo.ageItem;
        locationItem = home.includeUsersInfo.locationItem;
        jobItem = home.includeUsersInfo.jobItem;
        eduItem = home.includeUsersInfo.eduItem;
        emotionItem = home.includeUsersInfo.emotionItem;
        bioText = home.includeUsersInfo.bioText;
        tagContainer = home.includeUsersInfo.tagContainer;
        bioLayout = home.includeUsersInfo.bioLayout;
        clickLayout = home.includeUsersInfo.clickLayout;
        tagLayout = home.includeUsersInfo.tagLayout;
        distanceText = home.includeUsersInfo.distanceText;
        onlineStatusText = home.includeUsersInfo.onlineStatusText;
        distanceView = home.includeUsersInfo.distanceView;

        super.updateTopLayout();

        BarUtils.setStatusBarLightMode(getWindow(), false);
        // The send-gift button is hidden when isReviewPassed() returns true and shown otherwise.
        if (AppNavigator.getInstance().isReviewPassed()) {
            binding.sendGiftButton.setVisibility(View.GONE);
        } else {
            binding.sendGiftButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindScrollListener() {
        super.bindScrollListener();
        // Each handler reads user when it is clicked, so these buttons depend on the profile
        // having loaded.
        binding.chatButton.setOnClickListener(this::openChat);
        // The info click area, the gift list and the send-gift button all open the same gift
        // store.
        binding.includeBinding.includeUsersInfo.clickLayout.setOnClickListener(this::onGiftClick);
        binding.includeBinding.includeUsersInfo.giftList.setOnClickListener(this::onGiftButtonClick);
        binding.sendGiftButton.setOnClickListener(this::onSendGiftClick);
        binding.followButton.setOnClickListener(this::onFollowClick);
    }

    @Override
    public void showGiftRecords(List<GiftRecordModel> list) {
        super.showGiftRecords(list);
        // 设置空布局
        int src = user.sex == 0 ? R.string.users_home_not_gift_01 : R.string.users_home_not_gift_03;
        int tips = user.sex == 0 ? R.string.users_home_not_gift_02 : R.string.users_home_not_gift_04;
        View empty = createEmptyView(src, tips);
        giftAdapter.setEmptyView(empty);
        // 设置点击监听
        giftAdapter.setOnItemClickListener((adapter, view, position) -> onGiftItemClick(adapter, view, position));
    }

    /**
     * Cached addresses are applied first so bindUserInfo sees them. An exception at any step skips
     * every later step, for example leaving the pictures, answers and gift records unbound.
     */
    public final void refreshUserInfo() {

        try {
            // 获取缓存中的地址
            getCacheAddr();

            showTags(user.usersTags);
            bindUserInfo(
                    user.juid,
                    user.nickname,
                    user.signature,
                    user.birthday,
                    user.sex,
                    user.isMember,
                    user.job,
                    user.hometownProvince,
                    user.hometownCity,
                    user.edu,
                    user.emotion,
                    user.isOnline,
                    user.offlineContent,
                    user.distance,
                    user.country
            );
            showPictures(user.pictures);
            showAnswers(user.myAnswers);
            showGiftRecords(user.giftRecords);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ===================== 加载数据 =====================

    public final void loadIntentUser() {
        // A missing extra yields -1. That case only shows a toast and leaves the page open with no
        // request sent.
        int uid = getIntent().getIntExtra("uid", -1);
        if (uid != -1) {
            // When no user is logged in, or the uid is the logged-in user's own, the own home page
            // opens and this page finishes. Only a different uid with an active session loads a
            // profile.
            if (UserSession.getInstance().getLoginUser() != null && uid != UserSession.getInstance().getLoginUser().uid) {
                // The follow label comes from the local FollowDb before the network returns, so
                // the button shows a state straight away.
                updateFollowButton(FollowDb.isFollowing(uid));
                new LoadUserInfo().request(uid);
            } else {
                AppNavigator.getInstance().openMyHomePage(this);
                finish();
            }
        } else {
            ToastUtil.show("ID错误");
        }
    }

    /**
     * An inner class so it can assign user and update the binding. A null result does nothing,
     * which leaves the shimmer placeholder running.
     */
    public class LoadUserInfo extends UsersInfoRequest {
        @Override
        public void onPostExecute(UsersModel data) {
            if (data != null) {
                try {
                    user = data;
                    // For a frozen account the shimmer stops but stays visible. A dialog that
                    // cannot be cancelled closes the page on OK, and no browse record or visitor
                    // entry is sent.
                    if (user.isFreeze) {
                        binding.includeShimmer.shimmer.stopShimmer();
                        OKBottomDialog freezeDialog = new OKBottomDialog(UsersHomeActivity.this)
                                .setContent(getString(R.string.account_freeze_tips))
                                .setOkText(getString(R.string.ok))
                                .setOnOkClickListener(this::finishActivity);
                        freezeDialog.setCancelable(false);
                        freezeDialog.show();
                    } else {
                        refreshUserInfo();

                        // user and data are the same object here, so the saved record already
                        // contains the province, city and country that getCacheAddr merged in from
                        // the earlier record.
                        BrowseRecordDb.saveBrowseRecord(data);

                        binding.includeShimmer.shimmer.stopShimmer();
                        // The shimmer is hidden and the content fades in over 400 ms.
                        binding.includeShimmer.shimmer.setVisibility(View.GONE);
                        AlphaAnimation hideAnimation = new AlphaAnimation(1.0f, 0.0f);
                        hideAnimation.setDuration(400);
                        binding.includeShimmer.shimmer.startAnimation(hideAnimation);

                        binding.contentLayout.setVisibility(View.VISIBLE);
                        AlphaAnimation showAnimation = new AlphaAnimation(0.0f, 1.0f);
                        showAnimation.setDuration(400);
                        binding.contentLayout.startAnimation(showAnimation);

                        BarUtils.setStatusBarLightMode(getWindow(), false);

                        // A visitor entry is sent only for a profile that loaded and is not
                        // frozen. Its result is not handled on this page.
                        new AddVisitorsRequest().request(data.uid);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            // Any load error shows the server message and closes the page, since there is no
            // profile to show.
            ToastUtil.show(error.msg);
            finish();
        }

        private void finishActivity(View view) {
            finish();
        }
    }

    /**
     * A static class, so it holds no reference to the page. The same request serves both follow
     * and unfollow, and follow.isFollow gives the resulting state. The posted FollowModelBox
     * reaches onFollowChangeEvent on every registered subscriber, and that is how this page's
     * button gets updated.
     */
    public static class FollowCallback extends FollowRequest {
        @Override
        public void onPostExecute(FollowModel follow) {
            if (follow != null) {

                // 本地更新
                FollowDb.saveFollow(follow);

                // 发送刷新通知
                EventBus.getDefault().post(new FollowModelBox(follow));

                if (follow.isFollow) {
                    ToastUtil.show(R.string.follow_success);
                } else {
                    ToastUtil.show(R.string.follow_cancle);
                }
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            ToastUtil.show(error.msg);
        }
    }

    public static class BlacklistCallback extends AddBlacklistRequest {
        @Override
        public void onPostExecute(BlacklistModel data) {
            // The success toast shows whatever the returned data contains, including null.
            ToastUtil.show(R.string.add_blacklist_success);
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            ToastUtil.show(error.msg);
        }
    }

    public static class ReportCallback extends AddReportRequest {
        @Override
        public void onPostExecute(Boolean data) {
            ToastUtil.show(R.string.report_success);
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            ToastUtil.show(error.msg);
        }
    }

    // ===================== 按钮点击事件 =====================

    private void openChat(View view) {
        Intent chatIntent = new Intent(this, ChatActivity.class);
        // The chat screen identifies the other party by uid under the "to_account" extra.
        chatIntent.putExtra("to_account", user.uid);
        // With CLEAR_TOP, a ChatActivity already running in the task has the activities above it
        // closed, instead of a second instance being stacked.
        chatIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(chatIntent);
    }

    private void onBlacklistClick(View view) {
        new BlacklistCallback().request(user.uid);
    }

    private void onFollowClick(View view) {
        new FollowCallback().request(user.uid);
    }

    private void onGiftClick(View view) {
        showGiftStore();
    }

    private void onGiftButtonClick(View view) {
        showGiftStore();
    }

    private void onSendGiftClick(View view) {
        showGiftStore();
    }

    // ===================== 送礼物 =====================

    public class SendGiftCallback extends SendGiftRequest {
        @Override
        public void onPostExecute(SendGiftModel data) {
            if (data != null) {
                try {
                    // Code 0 writes the returned balance into the cached wallet and persists the
                    // session user. Code 1 opens the top-up sheet with data.price. Any other code
                    // does nothing visible.
                    if (data.code == 0) {
                        // The balance is stored only when a logged-in user with a wallet is
                        // present. Otherwise only the toast appears.
                        if (UserSession.getInstance().getLoginUser() != null &&
                                UserSession.getInstance().getLoginUser().wallet != null) {
                            UserSession.getInstance().getLoginUser().wallet.coinNum = data.balance;
                            UserSession.getInstance().saveUserInfo(UserSession.getInstance().getLoginUser());
                        }
                        ToastUtil.show(R.string.send_gift_success);
                    } else if (data.code == 1) {
                        CoinTopupBottomSheetDialog dialog = new CoinTopupBottomSheetDialog(UsersHomeActivity.this, data.price);
                        dialog.setListener(topupListener);
                        dialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            ToastUtil.show(error.msg);
        }
    }

    /**
     * 送礼物点击事件处理
     */
    public final void showGiftStore() {
        try {
            GiftStoreBottomSheetDialog dialog = new GiftStoreBottomSheetDialog(this, user.nickname, user.avatarUrl);
            dialog.setListener(new GiftStoreBottomSheetDialog.GiftStoreDialogListener() {
                @Override
                public void onShow(Dialog dialog) {

                }

                @Override
                public void onHeightChanged(Dialog dialog, int height) {

                }

                @Override
                public void onGiftSelected(Dialog dialog, GiftStoreModel gift) {
                    dialog.dismiss();
                    new SendGiftCallback().request(user.uid, gift.id);
                }

                @Override
                public void onConfirmClick(Dialog dialog) {
                    dialog.dismiss();
                    CoinTopupBottomSheetDialog dialog2 = new CoinTopupBottomSheetDialog(UsersHomeActivity.this, 0);
                    dialog2.setListener(topupListener);
                    dialog2.show();
                }

                @Override
                public void onDismiss(Dialog dialog) {

                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onGiftItemClick(BaseQuickAdapter adapter, View view, int position) {
        showGiftStore();
    }

    /**
     * Shared by both top-up paths, the code-1 reply and the store's confirm button. The selected
     * price's payInfo goes to PayManager, and the outcome comes back through onWechatPayEvent.
     */
    public CoinTopupBottomSheetDialog.CoinTopupDialogListener topupListener = new CoinTopupBottomSheetDialog.CoinTopupDialogListener() {
        @Override
        public void onShow(Dialog dialog) {

        }

        @Override
        public void onHeightChanged(Dialog dialog, int height) {

        }

        @Override
        public void onCoinPriceSelected(Dialog dialog, CoinPriceModel selectPrice) {
            dialog.dismiss();
            PayManager.getInstance().pay(UsersHomeActivity.this, selectPrice.payInfo, 1);
        }

        @Override
        public void onDismiss(Dialog dialog) {

        }
    };

    /**
     * 更多点击事件处理
     */
    public final void showMoreMenu() {
        try {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            builder.setTitle(R.string.operating);
            String[] items = new String[]{
                    getString(R.string.report),
                    getString(R.string.blacklist)
            };
            // The item index passed to onMoreOptionClick follows this array order: 0 is report, 1
            // is blacklist.
            builder.setItems(items, this::onMoreOptionClick);
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onMoreOptionClick(DialogInterface dialog, int which) {
        // Index 0 opens the report dialog and index 1 asks for blacklist confirmation. Any other
        // index is ignored.
        switch (which) {
            case 0:
                showReportDialog();
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                // The blacklist request is sent only from this dialog's OK button, through
                // onBlacklistClick.
                OKBottomDialog blacklistDialog = new OKBottomDialog(this).setContent(getString(R.string.add_blacklist_tips)).setCancelText(getString(R.string.cancel)).setOkText(getString(R.string.blacklist)).setOnOkClickListener(this::onBlacklistClick);
                blacklistDialog.setCancelable(false);
                blacklistDialog.show();
                break;
        }
    }

    /**
     * 举报点击事件处理
     */
    public final void showReportDialog() {
        try {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            builder.setTitle(R.string.report_abuse);
            String[] reports = getResources().getStringArray(R.array.reports);
            final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.item_single_choice,
                    reports);
            // Index 0 is preselected, so getCheckedItemPosition has a checked entry when the user
            // confirms. The null listener leaves the choice tracked by the list alone.
            builder.setSingleChoiceItems(arrayAdapter, 0, null);
            builder.setNegativeButton(R.string.cancel, UsersHomeActivity::onDialogCancel);
            builder.setPositiveButton(R.string.ok, this::onReportChoiceConfirm);
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onDialogCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onReportChoiceConfirm(DialogInterface dialog, int which) {
        ListView listView = ((AlertDialog) dialog).getListView();
        // The reason is sent as the displayed text of the checked entry from the reports array,
        // not as an index.
        String reason = (String) listView.getAdapter().getItem(listView.getCheckedItemPosition());
        new ReportCallback().request(user.uid, reason);
    }

    // ===================== 微信支付回调通知 =====================

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatPayEvent(PayRespBox wxPayResp) {
        // Payment results posted on the bus are handed to PayManager on the main thread.
        PayManager.getInstance().onWxPayResp(wxPayResp);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChangeEvent(FollowModelBox followModelBox) {
        try {
            // Only changes for the displayed uid update the button. Before a profile loads, user
            // is null and the resulting exception is caught and printed.
            if (followModelBox.value.uid == user.uid) {
                updateFollowButton(followModelBox.value.isFollow);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取并判断本地缓存中的地址
     */
    public final void getCacheAddr() {
        try {
            // Each non-empty JSON column replaces the matching field on user. A missing record or
            // an empty column keeps the server value. A parse failure is caught and skips any
            // columns after it.
            UsersBrowseRecordTable record = BrowseRecordDb.getBrowseRecord(user.uid);
            if (record != null) {
                if (!TextUtils.isEmpty(record.province)) {
                    user.hometownProvince = new Gson().fromJson(record.province, ProvinceModel.class);
                }
                if (!TextUtils.isEmpty(record.city)) {
                    user.hometownCity = new Gson().fromJson(record.city, CityModel.class);
                }
                if (!TextUtils.isEmpty(record.country)) {
                    user.country = new Gson().fromJson(record.country, CountryModel.class);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新关注按钮
     */
    public final void updateFollowButton(boolean isFollow) {
        // true shows the already_support label, and false shows the follow label.
        if (isFollow) {
            binding.followButton.setText(getResources().getString(R.string.already_support));
        } else {
            binding.followButton.setText(getResources().getString(R.string.follow));
        }
    }

}
