/*
 * The membership purchase screen. It shows the user's avatar, nickname and membership deadline, a
 * selectable list of price plans and a fixed list of nine privileges. Prices come from the disk
 * cache first and are then replaced by the network result, which is written back to the cache.
 * Paying uses the plan selected in the price adapter. EventBus events for wallet changes and
 * payment responses keep the header and payment state current, and onResume asks PayManager to
 * recheck payment when the user returns.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.MemberPriceModel;
import com.belvinex.jiaoyou.model.MemberPrivilegeModel;
import com.belvinex.jiaoyou.net.MemberPriceListRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import adapter.MemberPriceAdapter;
import adapter.MemberPrivilegeAdapter;

import databinding.ActivityMemberCentreBinding;

import data.wrapper.WalletBox;
import data.wrapper.PayRespBox;

import app.pay.PayManager;

import app.config.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util.ImageLoader;
import app.util.SharedPrefs;
import com.blankj.utilcode.util.BarUtils;
import util.ToastUtil;

import org.greenrobot.eventbus.ThreadMode;

public class MemberCentreActivity extends BaseActivity {

    public ActivityMemberCentreBinding binding;

    public List<MemberPriceModel> priceList;
    public MemberPriceAdapter priceAdapter;
    public MemberPrivilegeAdapter privilegeAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMemberCentreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Passing false selects light status-bar icons, which suit the dark header. The toolbar
        // comes from BaseActivity and may be null.
        BarUtils.setStatusBarLightMode(getWindow(), false);
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.mipmap.ic_back_white);
        }

        applyStatusBarMargin();

        loadMemberPrices();

        bindPayButton();
    }

    /**
     * The list is created before setupPriceList so the adapter and onPayClick share the same
     * object. Cached JSON is shown at once, and an empty or missing cache leaves the list empty
     * until the network reply arrives. Any failure, including malformed cached JSON, is caught and
     * printed, and every step after the failing one is skipped.
     */
    public final void loadMemberPrices() {
        try {
            priceList = new ArrayList<>();
            String cache_json = CacheDiskUtils.getInstance().getString("member_price.json");
            if (!TextUtils.isEmpty(cache_json)) {
                Type type = new TypeToken<List<MemberPriceModel>>() {
                }.getType();
                Gson jsonHelper = new Gson();
                List<MemberPriceModel> list = jsonHelper.fromJson(cache_json, type);
                if (list != null && list.size() > 0) {
                    priceList.addAll(list);
                }
            }
            setupPriceList();
            setupPrivileges();
            new MemberPriceSyncRequest().request();
            refreshUserInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindPayButton() {
        binding.payButton.setOnClickListener(this::onPayClick);
    }

    /**
     * Puts the header below the status bar and action bar; for example, a 72 px status bar and a
     * 144 px action bar give a top margin of 216 px. The margin is set on the existing params
     * object in place.
     */
    public final void applyStatusBarMargin() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.headerLayout.getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + BarUtils.getActionBarHeight();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checks payment state again on every resume, for example after coming back from an
        // external payment app.
        PayManager.getInstance().recheckPayStatus();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Guarded because onStart runs on every return to the screen; the single unregister in
        // onDestroy matches it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    public final void setupPriceList() {
        priceAdapter = new MemberPriceAdapter(priceList);
        binding.priceRecycler.setAdapter(priceAdapter);
        priceAdapter.setOnItemClickListener(this::onPriceItemClick);
    }

    /**
     * The privileges are built locally on each call and do not depend on the price data or on
     * server responses.
     */
    public final void setupPrivileges() {
        List<MemberPrivilegeModel> privileges = new ArrayList<>();

        MemberPrivilegeModel userPrivilege = new MemberPrivilegeModel();
        userPrivilege.title = "无限畅聊";
        userPrivilege.descr = "与任意异性用户自由无限畅聊";
        userPrivilege.iconUrl = "https://static.example/shejiao_v2/icon/member/12.png";
        privileges.add(userPrivilege);

        MemberPrivilegeModel nameCard = new MemberPrivilegeModel();
        nameCard.title = "专属名牌";
        nameCard.descr = "VIP专属标识，土豪标配";
        nameCard.iconUrl = "https://static.example/shejiao_v2/icon/member/1.png";
        privileges.add(nameCard);

        MemberPrivilegeModel message = new MemberPrivilegeModel();
        message.title = "消息读取回执";
        message.descr = "聊天全掌握，可查看发送的消息对方是否读取";
        message.iconUrl = "https://static.example/shejiao_v2/icon/member/11.png";
        privileges.add(message);

        MemberPrivilegeModel likedMe = new MemberPrivilegeModel();
        likedMe.title = "查看谁喜欢我";
        likedMe.descr = "查看对我心动的人，我的人气全掌握";
        likedMe.iconUrl = "https://static.example/shejiao_v2/icon/member/3.png";
        privileges.add(likedMe);

        MemberPrivilegeModel likeMeVisitor = new MemberPrivilegeModel();
        likeMeVisitor.title = "动态访客";
        likeMeVisitor.descr = "相访问即缘，不错过任何一次缘分";
        likeMeVisitor.iconUrl = "https://static.example/shejiao_v2/icon/member/4.png";
        privileges.add(likeMeVisitor);

        MemberPrivilegeModel emoji = new MemberPrivilegeModel();
        emoji.title = "会员表情";
        emoji.descr = "趣味聊天专属表情，秀出个性";
        emoji.iconUrl = "https://static.example/shejiao_v2/icon/member/10.png";
        privileges.add(emoji);

        MemberPrivilegeModel spottedAttention = new MemberPrivilegeModel();
        spottedAttention.title = "关注上限";
        spottedAttention.descr = "好友较多，关注用户数量无上限";
        spottedAttention.iconUrl = "https://static.example/shejiao_v2/icon/member/9.png";
        privileges.add(spottedAttention);

        MemberPrivilegeModel ads = new MemberPrivilegeModel();
        ads.title = "会员免广告";
        ads.descr = "广告全干掉，我只专注交友";
        ads.iconUrl = "https://static.example/shejiao_v2/icon/member/6.png";
        privileges.add(ads);

        MemberPrivilegeModel cloudMessage = new MemberPrivilegeModel();
        cloudMessage.title = "消息云管理";
        cloudMessage.descr = "消息不丢，聊天记录随时同步";
        cloudMessage.iconUrl = "https://static.example/shejiao_v2/icon/member/7.png";
        privileges.add(cloudMessage);

        privilegeAdapter = new MemberPrivilegeAdapter(privileges);
        binding.privilegeRecycler.setAdapter(privilegeAdapter);
    }

    /**
     * With no logged-in user, the avatar URL is null, so the default avatar placeholder is shown,
     * and the nickname is set to null. The deadline line shows the stored millisecond deadline
     * formatted as yyyy-MM-dd only for members; everyone else sees the not-member text.
     */
    public final void refreshUserInfo() {
        try {
            String avatar = UserSession.getInstance().getLoginUser() != null ? UserSession.getInstance().getLoginUser().avatarUrl : null;
            ImageLoader.loadWebpWithPlaceholder(MemberCentreActivity.this, binding.avatarImage, avatar, R.mipmap.default_avatar, R.mipmap.default_avatar);
            binding.nicknameText.setText(UserSession.getInstance().getLoginUser() != null ? UserSession.getInstance().getLoginUser().nickname : null);

            if (UserSession.getInstance().getLoginUser() != null && UserSession.getInstance().getLoginUser().isMember) {
                binding.memberDeadlineText.setText(getString(R.string.memebr_deadline, TimeUtils.millis2String(UserSession.getInstance().getLoginUser().memberDeadline, "yyyy-MM-dd")));
            } else {
                binding.memberDeadlineText.setText(R.string.not_memebr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the adapter keeps the selection, and onPayClick reads it back from the adapter.
     */
    private void onPriceItemClick(BaseQuickAdapter adapter, View view, int position) {
        priceAdapter.setSelectedPosition(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletChangeEvent(WalletBox event) {
        // A wallet change may change membership, so the whole header is redrawn from the session
        // user.
        refreshUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatPayEvent(PayRespBox event) {
        PayManager.getInstance().onWxPayResp(event);
    }

    /**
     * Pays with the payInfo of the selected plan. If the list is empty or the selected position is
     * outside it, get throws, the exception is printed, and pay is never called.
     */
    private void onPayClick(View view) {
        try {
            PayManager.getInstance().pay(MemberCentreActivity.this, priceList.get(priceAdapter.getSelectedPosition()).payInfo, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An inner class, so its callbacks can reach this activity's priceList, priceAdapter and
     * context.
     */
    public class MemberPriceSyncRequest extends MemberPriceListRequest {
        @Override
        public void onPostExecute(List<MemberPriceModel> list) {
            // A null result leaves the cached list showing. A non-null list is cleared and
            // refilled in place rather than replaced, so the reference held by the adapter stays
            // valid. It is then saved as the new cache together with a sync timestamp.
            if (list != null) {
                try {
                    priceList.clear();
                    priceList.addAll(list);
                    priceAdapter.notifyDataSetChanged();

                    Gson jsonHelper = new Gson();
                    CacheDiskUtils.getInstance().put("member_price.json", jsonHelper.toJson(list));
                    SharedPrefs.setLong(MemberCentreActivity.this, "syn_member_price_time", System.currentTimeMillis());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            // The error only shows a toast, and whatever prices are on screen remain.
            ToastUtil.show(errorResult.msg);
        }
    }
}
