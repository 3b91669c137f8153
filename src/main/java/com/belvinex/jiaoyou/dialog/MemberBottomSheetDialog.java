/*
 * Shows membership price options in a bottom sheet, lets the user pick one, and reports the pick
 * to a MemberDialogListener along with show, dismiss and first-layout height events. The
 * constructor inflates the layout, fills memberPrices from a disk cache, binds that list to the
 * adapter, and starts a network sync when the cache is empty or more than five minutes old. The
 * sync callback clears and refills the same list, refreshes the adapter, and rewrites both the
 * cache and its timestamp. A tap on a price only moves the adapter's selection, and the buy button
 * turns the selection into the callback.
 */
package com.belvinex.jiaoyou.dialog;

import androidx.annotation.NonNull;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.MemberCentreActivity;
import com.belvinex.jiaoyou.model.MemberPriceModel;
import com.belvinex.jiaoyou.net.MemberPriceListRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import adapter.MemberPriceAdapter;

import app.ui.binding.MemberCenterDialogBinding;

import app.config.UserSession;

import util.ToastUtil;
import app.util.SharedPrefs;
import app.util.ImageLoader;

public class MemberBottomSheetDialog extends BottomSheetDialog {
    public MemberCenterDialogBinding binding;
    public MemberPriceAdapter adapter;
    /**
     * Created once in loadData and only mutated after that; the sync callback clears and refills
     * this list instead of assigning a new one.
     */
    public List<MemberPriceModel> memberPrices;
    public MemberDialogListener listener;

    public MemberBottomSheetDialog(@NonNull Context context) {
        super(context);
        binding = MemberCenterDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // The binding must exist before loadData, because loadData fills the RecyclerView, avatar
        // and nickname views through it.
        loadData();
        setupListeners();
    }

    public final void setupAdapter() {
        adapter = new MemberPriceAdapter(memberPrices);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onPriceItemClick(adapter, view, position));
    }

    private void onPriceItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap only records the selection; nothing is reported until the buy button calls
        // onConfirmClick.
        this.adapter.setSelectedPosition(position);
    }

    private void onConfirmClick(View view) {
        // This bounds check avoids an out-of-range get, for example when the list is empty and the
        // position is 0; that case, like a missing listener, falls through to the data-error
        // toast.
        if (listener != null && memberPrices.size() > adapter.getSelectedPosition()) {
            // Dismissing first means onDismissed reaches the listener before onMemberSelected.
            dismiss();
            listener.onMemberSelected(memberPrices.get(adapter.getSelectedPosition()));
        } else {
            ToastUtil.show(R.string.data_error);
        }
    }


    private void openMemberCentre(View view) {
        Intent intent = new Intent(getContext(), MemberCentreActivity.class);
        getContext().startActivity(intent);
    }

    public final void loadData() {
        try {
            memberPrices = new ArrayList<>();
            // This cache key is the one the sync callback writes, so the last successful sync is
            // what the next dialog opens with.
            String jsonStr = CacheDiskUtils.getInstance().getString("member_price.json");
            if (!TextUtils.isEmpty(jsonStr)) {
                Type type = new TypeToken<List<MemberPriceModel>>() {
                }.getType();
                Gson jsonHelper = new Gson();
                List<MemberPriceModel> models = jsonHelper.fromJson(jsonStr, type);
                // A null or empty parse result leaves memberPrices empty, and the check below then
                // forces a network sync.
                if (models != null && models.size() > 0) {
                    memberPrices.addAll(models);
                }
            }
            // The adapter is attached even when the list is empty, so a later sync can fill it in
            // place.
            setupAdapter();
            long memberPriceSyncTime = SharedPrefs.getLong2(getContext(), "syn_member_price_time");
            // Refresh the cached prices when they are older than five minutes
            boolean needLoad = System.currentTimeMillis() - memberPriceSyncTime > 5 * 60 * 1000;
            if (memberPrices.size() <= 0 || needLoad) {
                new MemberPriceSyncRequest().request();
            }
            String url = UserSession.getInstance().getLoginUser() != null ? UserSession.getInstance().getLoginUser().avatarUrl : null;
            ImageLoader.loadWebpWithPlaceholder(getContext(), binding.avatar, url, R.mipmap.default_avatar, R.mipmap.default_avatar);
            binding.nickname.setText(UserSession.getInstance().getLoginUser() != null ? UserSession.getInstance().getLoginUser().nickname : null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupListeners() {
        // This is a one-shot hook: it removes itself on the first pre-draw, so the height is
        // reported once, after layout. Returning true lets that frame draw.
        binding.rootLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                binding.rootLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                if (listener != null) {
                    listener.onHeightChanged(MemberBottomSheetDialog.this, binding.rootLayout.getHeight());
                }
                return true;
            }
        });

        binding.buy.setOnClickListener(view -> onConfirmClick(view));
        binding.memberCenterLay.setOnClickListener(view -> openMemberCentre(view));

    }

    public void setListener(MemberDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        // onConfirmClick goes through this override as well, so every dismissal path notifies the
        // listener.
        super.dismiss();
        if (listener != null) {
            listener.onDismissed(this);
        }
    }

    @Override
    public void show() {
        super.show();
        if (listener != null) {
            listener.onShown(this);
        }
    }

    public interface MemberDialogListener {
        void onDismissed(Dialog dialog);
        void onShown(Dialog dialog);
        void onHeightChanged(Dialog dialog, int height);
        void onMemberSelected(MemberPriceModel member);
    }

    /**
     * Non-static inner class, so the callbacks can reach the dialog's list, adapter and context.
     */
    public class MemberPriceSyncRequest extends MemberPriceListRequest {
        @Override
        public void onPostExecute(List<MemberPriceModel> memberPrices) {
            if (memberPrices != null) {
                try {
                    MemberBottomSheetDialog.this.memberPrices.clear();
                    MemberBottomSheetDialog.this.memberPrices.addAll(memberPrices);
                    // The cache and its timestamp are written only after the list and adapter are
                    // updated. An exception in either of those steps leaves the old cache time in
                    // place, so the next open tries again.
                    MemberBottomSheetDialog.this.adapter.notifyDataSetChanged();
                    CacheDiskUtils.getInstance().put("member_price.json", new Gson().toJson(memberPrices));
                    SharedPrefs.setLong(MemberBottomSheetDialog.this.getContext(), "syn_member_price_time", System.currentTimeMillis());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            // A failed sync only shows the server message and keeps the cached prices on screen.
            ToastUtil.show(result.msg);
        }
    }
}
