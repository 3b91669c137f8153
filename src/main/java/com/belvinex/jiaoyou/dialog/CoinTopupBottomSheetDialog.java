/*
 * Shows a bottom sheet of coin top-up packages and reports the user's choice to a listener.
 * loadCoinPrices fills the list from a JSON disk cache, builds the adapter on it, then starts a
 * CoinPriceRequest when the cache is empty or the last sync is stale. A non-empty network result
 * refills that same list, rewrites the cache and stamps the sync time. The selected row lives in
 * the adapter and is read back on the pay click. The listener is read only when an event fires, so
 * setListener may come after construction but must precede show() and the first draw to receive
 * onShow and the height.
 */
package com.belvinex.jiaoyou.dialog;

import androidx.annotation.NonNull;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.CoinPriceModel;
import com.belvinex.jiaoyou.net.CoinPriceListRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.adapter.CoinPriceAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import app.ui.binding.CoinRechargeDialogBinding;

import app.config.UserSession;

import util.ToastUtil;
import app.util.SharedPrefs;

public class CoinTopupBottomSheetDialog extends BottomSheetDialog {
    public CoinRechargeDialogBinding binding;
    public List<CoinPriceModel> coinPrices;
    public CoinPriceAdapter adapter;
    /**
     * Coins the caller needs; compared with the wallet balance to choose the hint text.
     */
    public int requiredCoins;

    public interface CoinTopupDialogListener {
        void onCoinPriceSelected(Dialog dialog, CoinPriceModel coinPrice);
        void onHeightChanged(Dialog dialog, int height);
        void onShow(Dialog dialog);
        void onDismiss(Dialog dialog);
    }

    public CoinTopupDialogListener listener;

    public CoinTopupBottomSheetDialog(@NonNull Context context, int requiredCoins) {
        super(context);
        binding = CoinRechargeDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        this.requiredCoins = requiredCoins;
        loadCoinPrices();
        setupListeners();
    }

    public final void loadCoinPrices() {
        try {
            // A new list is made on each call, and CoinPriceRequest later refills this same object
            // in place. That keeps the list handed to the adapter the one that onConfirmClick
            // indexes.
            coinPrices = new ArrayList<>();
            String storeJson = CacheDiskUtils.getInstance()
                    .getString("coin_price.json");
            if (!TextUtils.isEmpty(storeJson)) {
                Type type = new TypeToken<List<CoinPriceModel>>() {
                }.getType();
                List<CoinPriceModel> list = new Gson().fromJson(storeJson, type);
                if(list!=null&&list.size()>0){
                    coinPrices.addAll(list);
                }
            }
            // Built even when the cache is empty, because the network callback calls
            // adapter.notifyDataSetChanged and needs the adapter to exist.
            setupAdapter();
            long lastSyncTime = SharedPrefs.getLong2(getContext(),"syn_coin_price_time");
            // refresh the cached prices at most every five minutes
            boolean syn = (System.currentTimeMillis() - lastSyncTime) > 5 * 60 * 1000;
            // Example: synced at T and reopened at T+200000 ms with a cached list, no request is
            // made; reopened at T+400000 ms, a request starts. An empty cache always requests.
            if(coinPrices.size()<=0||syn){
                new CoinPriceRequest().request();
            }
            if(UserSession.getInstance().getLoginUser()!=null&&UserSession.getInstance().getLoginUser().wallet!=null){
                // Example: required 50 with balance 30 gives the format_01 hint; required 30 with
                // balance 30 gives format_02 with the balance. With no logged-in user or wallet
                // the hint stays as laid out.
                if(requiredCoins>UserSession.getInstance().getLoginUser().wallet.coinNum){
                    binding.coinBalanceTips.setText(getContext().getString(R.string.coin_topup_format_01));
                }else{
                    binding.coinBalanceTips.setText(getContext().getString(R.string.coin_topup_format_02, UserSession.getInstance().getLoginUser().wallet.coinNum));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public class CoinPriceRequest extends CoinPriceListRequest {
        @Override
        public void onPostExecute(List<CoinPriceModel> list) {
            try {
                // A null or empty reply changes nothing, so the cache and the old sync time stay
                // and the next open tries again.
                if(list!=null&&list.size()>0){
                    coinPrices.clear();
                    coinPrices.addAll(list);
                    adapter.notifyDataSetChanged();
                    // Stored in the same JSON list shape that loadCoinPrices parses back. The sync
                    // time is written only after a successful refill.
                    CacheDiskUtils.getInstance().put(
                            "coin_price.json",new Gson().toJson(list)
                    );
                    SharedPrefs.setLong(CoinTopupBottomSheetDialog.this.getContext(),"syn_coin_price_time",
                            System.currentTimeMillis());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            // On failure the cached list stays on screen and only the message is shown.
            ToastUtil.show(errorResult.msg);
        }
    }

    public final void setupAdapter() {
        adapter = new CoinPriceAdapter(coinPrices, null);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    public final void setupListeners() {
        // Removed on its first call so the height is reported once, after layout. Returning true
        // lets that frame draw.
        binding.rootLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                binding.rootLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                if(listener!=null){
                    listener.onHeightChanged(CoinTopupBottomSheetDialog.this,binding.rootLayout.getHeight());
                }
                return true;
            }
        });

        binding.pay.setOnClickListener(this::onConfirmClick);
    }

    /**
     * The selection is kept only in the adapter; onConfirmClick reads it back.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.adapter.setSelectedPosition(position);
    }

    private void onConfirmClick(View view) {
        // The bounds check skips the call when nothing is selected (a negative position) or the
        // position lies past the list. For example, row 5 may be selected before a refresh leaves
        // 3 items.
        if(listener!=null&&adapter.getSelectedPosition()>=0&&adapter.getSelectedPosition()<coinPrices.size()){
            listener.onCoinPriceSelected(this,coinPrices.get(adapter.getSelectedPosition()));
        }
    }

    public void setListener(CoinTopupDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        // The listener hears of the dismissal after the dialog has closed. Android's Dialog.cancel
        // also goes through dismiss.
        super.dismiss();
        if(listener!=null){
            listener.onDismiss(this);
        }
    }

    @Override
    public void show() {
        super.show();
        if(listener!=null){
            listener.onShow(this);
        }
    }

}
