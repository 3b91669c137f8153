/*
 * Shows a dialog along the bottom of the screen that lists membership prices and the logged-in
 * user's avatar and nickname, and reports the chosen price and dialog events to a Listener.
 * onCreateDialog builds the binding and window first. loadData then fills priceList from a
 * disk-cached JSON copy and may start MemberPriceSyncRequest, whose result refills the list,
 * refreshes the adapter and rewrites the cache and sync time. binding, adapter and priceList are
 * shared by these steps, so the binding must exist before loadData and setupListeners run.
 * Instances come from newInstance, which sets the listener and puts a show_background flag into
 * the arguments.
 */
package com.belvinex.jiaoyou.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.blankj.utilcode.util.CacheDiskUtils;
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

import util.ToastUtil;
import app.util.SharedPrefs;
import app.util.ImageLoader;

import app.config.UserSession;

public class MemberBottomSheetDialogFragment extends AppCompatDialogFragment {

    /**
     * Each call site checks this for null; with no listener set, the buy button only shows the
     * data error toast.
     */
    public Listener listener;

    public MemberCenterDialogBinding binding;
    public MemberPriceAdapter adapter;
    /**
     * The sync request refills this list in place with clear and addAll rather than replacing it,
     * then notifies the adapter.
     */
    public List<MemberPriceModel> priceList;

    private MemberBottomSheetDialogFragment() {

    }

    private void onConfirmClick(View v) {
        // The size check keeps the selected position inside the list, e.g. a selection of 2 with
        // only 2 prices shows the error instead. dismiss runs before the callback, so the dialog
        // is already closing when the listener gets the price.
        if (listener != null && priceList.size() > adapter.getSelectedPosition()) {
            dismiss();
            listener.onPriceSelected(priceList.get(adapter.getSelectedPosition()));
        } else {
            ToastUtil.show(R.string.data_error);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the selection is stored here; nothing is reported until the buy button is pressed.
        this.adapter.setSelectedPosition(position);
    }

    private void onMemberCentreClick(View v) {
        startActivity(new Intent(getContext(), MemberCentreActivity.class));
    }

    /**
     * On success this refreshes the shown list and the disk cache; on error it only shows the
     * server message as a toast.
     */
    public class MemberPriceSyncRequest extends MemberPriceListRequest {
        @Override
        public void onPostExecute(List<MemberPriceModel> models) {
            // A null result keeps the cached prices shown. An empty list clears them and still
            // records a sync time.
            if (models != null) {
                try {
                    priceList.clear();
                    priceList.addAll(models);

                    adapter.notifyDataSetChanged();

                    // These two keys are the ones loadData reads to decide whether a new request
                    // is needed.
                    CacheDiskUtils.getInstance().put("member_price.json", new Gson().toJson(models));
                    SharedPrefs.setLong(MemberBottomSheetDialogFragment.this.getContext(), "syn_member_price_time", System.currentTimeMillis());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastUtil.show(result.msg);
        }
    }

    private void onDialogShow(DialogInterface dialog) {
        if (listener != null) {
            listener.onShown(getDialog());
        }
    }

    public final void loadData() {
        // loadData starts from a new empty list, so the shown prices come only from the cache and
        // any later sync. Any exception, for example from malformed cached JSON, is printed and
        // the rest of the method is skipped.
        try {
            priceList = new ArrayList<>();
            String json = CacheDiskUtils.getInstance().getString("member_price.json");
            if (!TextUtils.isEmpty(json)) {
                Type type = new TypeToken<List<MemberPriceModel>>() {
                }.getType();
                List<MemberPriceModel> models = new Gson().fromJson(json, type);
                if (models != null && models.size() > 0) {
                    priceList.addAll(models);
                }
            }
            // The adapter is attached before any request so cached prices appear at once.
            setupAdapter();

            // Re-sync prices when the cached copy is older than five minutes
            long lastTime = SharedPrefs.getLong2(getContext(), "syn_member_price_time");
            // For example, a sync made 200,000 ms ago gives false against the 300,000 ms limit, so
            // a request is made only if the cache gave no prices.
            boolean needSyn = System.currentTimeMillis() - lastTime > 5 * 60 * 1000;

            // 获取价格数据
            if (priceList.size() <= 0 || needSyn) {
                new MemberPriceSyncRequest().request();
            }
            // 加载头像
            String avatar = UserSession.getInstance().getLoginUser() != null ? UserSession.getInstance().getLoginUser().avatarUrl : null;
            ImageLoader.loadWebpWithPlaceholder(getContext(), binding.avatar, avatar, R.mipmap.default_avatar, R.mipmap.default_avatar);

            String nickname = UserSession.getInstance().getLoginUser() != null ? UserSession.getInstance().getLoginUser().nickname : null;
            binding.nickname.setText(nickname);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupAdapter() {
        adapter = new MemberPriceAdapter(priceList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    public final void setupListeners() {
        // The listener removes itself on the first pre-draw, once the root layout has been
        // measured, so the height is reported only once. Returning true lets that frame draw.
        binding.rootLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                binding.rootLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                if (listener != null) {
                    listener.onPreDrawHeight(getDialog(), binding.rootLayout.getHeight());
                }
                return true;
            }
        });
        binding.buy.setOnClickListener(v -> onConfirmClick(v));
        binding.memberCenterLay.setOnClickListener(v -> onMemberCentreClick(v));
    }

    public interface Listener {
        void onPriceSelected(MemberPriceModel memberPriceModel);

        void onShown(Dialog dialog);

        void onPreDrawHeight(Dialog dialog, int height);

        void onDismissed(Dialog dialog);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * This must run before loadData and setupListeners, which read binding. Bottom gravity and
     * full width make the window span the bottom edge.
     */
    public final void setupDialog(Dialog dialog) {
        try {
            binding = MemberCenterDialogBinding.inflate(getLayoutInflater());

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(binding.getRoot());
            dialog.setCanceledOnTouchOutside(true);

            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attrs = window.getAttributes();
                attrs.gravity = Gravity.BOTTOM;
                attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(attrs);
            }
            // 监听
            dialog.setOnShowListener(dialog1 -> onDialogShow(dialog1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any pause closes the dialog. The state-loss variant avoids the exception a plain dismiss
        // can throw after state has been saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismissed(getDialog());
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Without a context the default dialog is returned and none of the setup below runs.
        if (getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        }

        if (getArguments() != null) {
            getArguments().getBoolean("show_background");
        }
        // setupDialog creates the binding that loadData and setupListeners then use.
        Dialog dialog = new Dialog(getContext());
        setupDialog(dialog);
        loadData();
        setupListeners();
        return dialog;
    }

    public static MemberBottomSheetDialogFragment newInstance(boolean showBackground, Listener listener) {
        MemberBottomSheetDialogFragment fragment = new MemberBottomSheetDialogFragment();
        fragment.setListener(listener);

        Bundle bundle = new Bundle();
        bundle.putBoolean("show_background", showBackground);
        fragment.setArguments(bundle);
        return fragment;
    }
}
