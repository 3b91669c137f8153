/*
 * Shows the logged-in user's avatar, nickname and coin balance above a list of coin price options,
 * and starts a payment for the option the user selects. The list is filled first from the disk
 * cache entry "coin_price.json", and then a network request replaces it, rewrites that entry and
 * records when it did so. The activity registers on EventBus in onStart and unregisters in
 * onDestroy. While registered, wallet-change events redraw the header and WeChat pay responses go
 * to PayManager. onResume asks PayManager to recheck the pay status each time the screen returns.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.CoinPriceModel;
import com.belvinex.jiaoyou.net.CoinPriceListRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import app.adapter.CoinPriceAdapter;

import binding.CoinTopupBinding;

import data.wrapper.PayRespBox;
import data.wrapper.WalletBox;

import app.config.UserSession;

import app.pay.PayManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util.ImageLoader;
import app.util.SharedPrefs;
import util.ToastUtil;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 金币充值
 * */
public class CoinTopupActivity extends BaseActivity {

    public CoinTopupBinding binding;

    //adapter
    public CoinPriceAdapter adapter;

    //data
    public List<CoinPriceModel> coinPrices;

    /**
     * loadCoinPrices runs before bindListeners, so the adapter that onPayClick reads the selection
     * from exists by the time the pay button gets its listener.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CoinTopupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //加载金币价格数据
        loadCoinPrices();
        //事件监听
        bindListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onStart, so the subscription stays alive across
        // onStop and ends only when the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every return to the foreground, not only the first, so a payment that
        // finished while the screen was hidden gets rechecked.
        PayManager.getInstance().recheckPayStatus();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again after each onStop without an onDestroy in between, and EventBus
        // throws when the same subscriber registers twice, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    //设置adapter
    public final void setupAdapter() {
        //视图-列表adapter
        adapter = new CoinPriceAdapter(coinPrices, binding.headerView);
        // coinPrices is handed over as is, and CoinPriceFetcher later edits this same list in
        // place and only calls notifyDataSetChanged instead of building a new adapter.
        binding.recyclerView.setAdapter(adapter);

        //列表项点击监听
        adapter.setOnItemClickListener(this::onPriceItemClick);
    }

    //加载金币价格数据
    public final void loadCoinPrices() {
        try {
            //刷新用户信息
            refreshUserInfo();
            // The field is created before the cache is read, so setupAdapter and onPayClick get a
            // list even when the cache is empty.
            coinPrices = new ArrayList<>();
            // This is the string returned for "coin_price.json", the key CoinPriceFetcher passes
            // to put with fresh JSON. A null or empty result leaves the list empty until the
            // request answers.
            String syncResult = CacheDiskUtils
                    .getInstance()
                    .getString("coin_price.json");
            if (!TextUtils.isEmpty(syncResult)) {
                Type pagingType = new TypeToken<
                        List<CoinPriceModel>>(){}
                        .getType();
                // This local list shadows the field, which is why the next lines write to
                // this.coinPrices.
                List<CoinPriceModel> coinPrices = new Gson().fromJson(syncResult, pagingType);
                if (coinPrices != null && coinPrices.size() > 0) {
                    this.coinPrices.addAll(coinPrices);
                }
            }
            //设置adapter
            setupAdapter();
            //请求金币价格列表
            CoinPriceFetcher priceFetcher = new CoinPriceFetcher();
            // The request goes out after setupAdapter, so onPostExecute always finds an adapter to
            // notify.
            priceFetcher.request();
        } catch (Exception e) {
            // If parsing the cached JSON throws, setupAdapter and the request are both skipped,
            // because they sit inside this same try.
            e.printStackTrace();
        }
    }

    //事件监听
    public final void bindListeners() {
        //点击充值
        binding.payButton.setOnClickListener(this::onPayClick);
    }
    // 刷新用户信息
    public final void refreshUserInfo() {
        try {
            //用户头像
            String avatarPath = null;
            if (UserSession.getInstance().getLoginUser() != null) {
                avatarPath = UserSession.getInstance().getLoginUser().avatarUrl;
            }
            // With no logged-in user the path is null, and the same default_avatar mipmap is
            // passed for both image arguments.
            ImageLoader.loadWebpWithPlaceholder(this, binding.avatarImage, avatarPath, R.mipmap.default_avatar, R.mipmap.default_avatar);

            //用户昵称
            String nickname = null;
            if (UserSession.getInstance().getLoginUser() != null) {
                nickname = UserSession.getInstance().getLoginUser().nickname;
            }
            binding.nicknameText.setText(nickname);

            //用户金币余额
            int balance = 0;
            // Balance stays 0 when there is no user or no wallet, so the formatted text shows 0
            // rather than failing.
            if (UserSession.getInstance().getLoginUser() != null
                    && UserSession.getInstance().getLoginUser().wallet != null) {
                balance = UserSession.getInstance().getLoginUser().wallet.coinNum;
            }
            //金币余额文字
            String balanceStr = getString(R.string.account_balance_format, balance);
            binding.balanceText.setText(balanceStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //点击充值按钮
    private void onPayClick(View view) {
        try {
            // The selected position indexes coinPrices. An empty list or an out-of-range index
            // throws, the exception is caught here, and the click does nothing.
            PayManager.getInstance().pay(this, coinPrices.get(adapter.getSelectedPosition()).payInfo, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //服务支付金额选中
    private void onPriceItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter is ignored, and the selection goes to the field adapter.
        this.adapter.setSelectedPosition(position);
    }

    //金币余额更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletChangeEvent(WalletBox walletChange) {
        // The event payload is not read, and the header is redrawn from UserSession.
        refreshUserInfo();
    }

    //订阅-微信支付响应
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatPayEvent(PayRespBox resp) {
        PayManager.getInstance().onWxPayResp(resp);
    }

    //充值服务数据获取监听
    public class CoinPriceFetcher extends CoinPriceListRequest {

        /**
         * A null or empty response leaves the list that is shown, the cache and the sync time as
         * they were.
         */
        @Override
        public void onPostExecute(List<CoinPriceModel> coinPrices) {
            try {
                if (coinPrices != null && coinPrices.size() > 0) {
                    CoinTopupActivity.this.coinPrices.clear();
                    CoinTopupActivity.this.coinPrices.addAll(coinPrices);
                    adapter.notifyDataSetChanged();
                    // Storing the response here lets the next loadCoinPrices show these prices
                    // before its own request answers.
                    CacheDiskUtils
                            .getInstance()
                            .put("coin_price.json", new Gson().toJson(coinPrices));
                    // The time saved is epoch milliseconds from the moment of this write.
                    SharedPrefs.setLong(CoinTopupActivity.this,
                            "syn_coin_price_time",
                            System.currentTimeMillis());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            ToastUtil.show(error.msg);
        }
    }
}
