/*
 * Shows a paged grid of gifts in a bottom sheet, with the coin balance and an optional gift info
 * header, and forwards picks and the confirm tap to a listener. loadGifts takes the gift list from
 * a JSON disk cache and builds the pager at once. Only when the cache yields nothing does it start
 * a GiftStoreRequest, whose non-empty result replaces the list and rebuilds the pager and page
 * indicator. Gift taps and the confirm tap reach the listener separately, and the dialog keeps no
 * selection of its own.
 */
package com.belvinex.jiaoyou.dialog;

import androidx.annotation.NonNull;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.GiftStoreModel;
import com.belvinex.jiaoyou.net.AllGiftStoreRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import app.adapter.GiftStoreAdapter;

import app.ui.binding.DialogGiftStoreBinding;

import app.config.UserSession;

import app.widget.refresh.CircleIndicator;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import util.ToastUtil;
import app.util.ImageLoader;

public class GiftStoreBottomSheetDialog extends BottomSheetDialog {
    public DialogGiftStoreBinding binding;
    /**
     * Null until the cache or the network supplies a non-empty list; it is replaced as a whole,
     * not refilled.
     */
    public List<GiftStoreModel> gifts;

    /**
     * With rowCount this gives 4 × 2 = 8 gifts per page; both values feed the adapter and the page
     * count in setupIndicator.
     */
    public final int columnCount = 4;
    public final int rowCount = 2;
    public GiftStoreDialogListener listener;

    public interface GiftStoreDialogListener{
        void onGiftSelected(Dialog dialog, GiftStoreModel gift);
        void onConfirmClick(Dialog dialog);
        void onHeightChanged(Dialog dialog, int height);
        void onShow(Dialog dialog);
        void onDismiss(Dialog dialog);
    }


    public GiftStoreBottomSheetDialog(@NonNull Context context, String nickname, String avatar) {
        super(context);
        binding = DialogGiftStoreBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        bindUserInfo(nickname,avatar);
        loadGifts();
        setupListeners();
    }

    public final void loadGifts() {
        try {
            String storeJson = CacheDiskUtils.getInstance()
                    .getString("gift_store.json");
            if (!TextUtils.isEmpty(storeJson)) {
                Type type = new TypeToken<List<GiftStoreModel>>() {
                }.getType();
                // A cache that parses to null or to an empty list falls through to the network
                // request below.
                gifts = new Gson().fromJson(storeJson, type);
            }
            if(gifts!=null&&gifts.size()>0){
                setupAdapter();
            }else{
                // Started only when the cache has nothing; a cached list is not refreshed here.
                new GiftStoreRequest().request();
            }

            // Shows 0 when there is no logged-in user or wallet.
            int coinNum = UserSession.getInstance().getLoginUser()!=null&&UserSession.getInstance().getLoginUser().wallet!=null?
                    UserSession.getInstance().getLoginUser().wallet.coinNum : 0;
            binding.coinBalance.setText(String.valueOf(coinNum));
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public class GiftStoreRequest extends AllGiftStoreRequest{
        @Override
        public void onPostExecute(List<GiftStoreModel> list) {
            if(list!=null&&list.size()>0){
                // A new adapter and indicator are built so the page count matches the new list. A
                // null or empty reply leaves the pager as it was.
                gifts = list;
                setupAdapter();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtil.show(errorResult.msg);
        }
    }

    public final void setupAdapter() {
        try {
            // The adapter reports taps through this::onGiftSelected, which passes them on to the
            // listener.
            GiftStoreAdapter adapter = new GiftStoreAdapter(gifts, columnCount, rowCount, this::onGiftSelected);
            binding.pager.setAdapter(adapter);
            setupIndicator();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setPage(int index){
        binding.pager.setCurrentItem(index);
    }

    public final void setupIndicator() {
        try {
            if(getContext()!=null){
                CircleIndicator indicator = new CircleIndicator(getContext());
                int perTotal = columnCount * rowCount;
                // Float division keeps the remainder. 19 gifts / 8 = 2.375, and ceil gives 3
                // pages, where integer division would give 2; 16 gifts give exactly 2.
                int totalPage = (int) Math.ceil(gifts.size()/ (float)perTotal);
                indicator.setCircleCount(totalPage);
                indicator.setNormalCircleColor(Color.parseColor("#D6D6D6"));
                indicator.setSelectedCircleColor(Color.parseColor("#8B8B8B"));
                // Tapping a dot jumps the pager to that page through setPage.
                indicator.setCircleClickListener(this::setPage);
                binding.indicator.setNavigator(indicator);
                // Binds the indicator to the pager so that swiping moves the selected dot.
                ViewPagerHelper.bind(binding.indicator,binding.pager);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupListeners() {
        binding.root.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed on its first call so the height is sent once, after layout. Returning
                // true lets the frame draw.
                binding.root.getViewTreeObserver().removeOnPreDrawListener(this);
                if(listener!=null){
                    listener.onHeightChanged(GiftStoreBottomSheetDialog.this,binding.root.getHeight());
                }
                return true;
            }
        });
        binding.confirm.setOnClickListener(this::onConfirmClick);
    }

    private void onGiftSelected(GiftStoreModel gift) {
        if (listener != null) {
            listener.onGiftSelected(this, gift);
        }
    }

    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onConfirmClick(this);
        }
    }

    public final void bindUserInfo(String nickname, String avatar) {
        // The gift info header appears only when both nickname and avatar are non-empty. Otherwise
        // it is set to GONE and takes no space.
        if(TextUtils.isEmpty(nickname)||TextUtils.isEmpty(avatar)){
            binding.giftInfo.setVisibility(View.GONE);
        }else{
            // default_avatar is passed for both fallback image arguments of the loader.
            ImageLoader.loadWebpWithPlaceholder(getContext(),binding.avatar,avatar,R.mipmap.default_avatar,R.mipmap.default_avatar);
            binding.nickname.setText(getContext().getString(R.string.gift_info_format,nickname));
            binding.giftInfo.setVisibility(View.VISIBLE);
        }
    }



    public void setListener(GiftStoreDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        // The listener is told after the dialog has closed, and only if it was set before then.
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
