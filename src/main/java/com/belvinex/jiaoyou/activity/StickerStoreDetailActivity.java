/*
 * Shows one sticker pack, whose id arrives as the sticker_packs_id extra, and lets the user add
 * it. onCreate sizes the cover and sends StickerPacksDetailCallback, whose success stores the pack
 * in stickerPack and calls showStickerPack to fill the views, set the button state and build the
 * sticker grid. The main button and the preview dialog both lead to downloadSticker, which gates
 * member-only packs unless AppNavigator.isReviewPassed. AddStickerPacksCallback moves the button
 * to state 2, then to 1 on success or back to 0 on error. Every method that reads stickerPack
 * depends on the detail request having succeeded first.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.db.table.StickerPacksTable;
import com.belvinex.jiaoyou.db.table.StickersTable;
import com.belvinex.jiaoyou.net.AddStickerPacksRequest;
import com.belvinex.jiaoyou.net.StickerPacksDetailRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import adapters.StickerAdapter;

import app.ui.binding.StickerStoreDetailBinding;

import app.db.helper.StickerDb;

import data.wrapper.StickerPacksBox;

import app.config.AppNavigator;
import app.config.UserSession;

import util.ToastUtil;
import app.util.ImageLoader;

import org.greenrobot.eventbus.EventBus;

import database.store.DbManager;

import okhttp3.Call;

// 表情包详情页面
public class StickerStoreDetailActivity extends BaseActivity {

    public StickerStoreDetailBinding binding;
    /**
     * Null until the detail request succeeds; it is assigned only in StickerPacksDetailCallback.
     */
    public StickerPacksTable stickerPack;
    public StickerAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StickerStoreDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        adjustCoverHeight();
        loadStickerPack();
        setupListeners();
    }

    public final void adjustCoverHeight() {
        // 调整封面图片高度
        int coverHeight = (int) (ScreenUtils.getScreenWidth() * 0.53);
        binding.coverBg.getLayoutParams().height = coverHeight;
    }

    public final void loadStickerPack() {
        // -1 marks a missing extra, in which case no request is sent and showStickerPack never
        // runs.
        long stickerPacksId = getIntent().getLongExtra("sticker_packs_id", -1);
        if (stickerPacksId != -1) {
            // 请求表情包详情
            new StickerPacksDetailCallback().request((int) stickerPacksId);
        }
    }

    public final void setupListeners() {
        binding.addStickerButton.setOnClickListener(this::onDownloadClick);
    }

    private void onDownloadClick(View v) {
        downloadSticker();
    }

    /**
     * State 0 enables the button with a download or member-free label, 1 disables it as
     * downloaded, and 2 disables it as downloading. Any other value leaves the button unchanged.
     */
    public final void setDownloadState(int state) {
        // 设置下载状态
        // 0：未下载
        // 1：已下载
        // 2：正在下载
        if (state == 0) {
            // 未下载
            if (AppNavigator.getInstance().isReviewPassed()) {
                // Once review has passed, every pack is labelled as a plain download and the
                // member flag is ignored.
                binding.addStickerButton.setText(getString(R.string.download));
            } else {
                if (stickerPack.isMember) {
                    binding.addStickerButton.setText(getString(R.string.member_free));
                } else {
                    binding.addStickerButton.setText(getString(R.string.download));
                }
            }
            binding.addStickerButton.setEnabled(true);
        } else if (state == 1) {
            // 已下载
            binding.addStickerButton.setText(getResources().getString(R.string.already_download));
            binding.addStickerButton.setEnabled(false);
        } else if (state == 2) {
            // 正在下载
            binding.addStickerButton.setText(getResources().getString(R.string.downloading));
            binding.addStickerButton.setEnabled(false);
        }
    }

    public final void showStickerPack() {
        // 显示表情包内容
        // 移除加载进度条视图
        binding.includeBinding.loadingView.stopLoading();
        binding.includeBinding.loadingView.setVisibility(View.GONE);
        AlphaAnimation animation1 = new AlphaAnimation(1.0f, 0.0f);
        animation1.setDuration(400);
        binding.includeBinding.loadingView.startAnimation(animation1);

        // 显示内容
        binding.rootLay.setVisibility(View.VISIBLE);
        // Content fades in over 400 ms, the same duration as the loading view's fade-out.
        AlphaAnimation animation2 = new AlphaAnimation(0.0f, 1.0f);
        animation2.setDuration(400);
        binding.rootLay.startAnimation(animation2);

        // 设置表情详情数据
        ImageLoader.loadUrlWithPlaceholder(this, binding.stickerImg, stickerPack.iconUrl, R.drawable.default_sticker_bg, R.drawable.default_sticker_bg);
        ImageLoader.loadUrlWithPlaceholder(this, binding.coverBg, stickerPack.coverUrl, R.drawable.default_img_bg, R.drawable.default_img_bg);
        binding.title.setText(stickerPack.name);
        binding.description.setText(stickerPack.description);

        // 如果是动态表情包，显示动态标签
        if (stickerPack.isAnim) {
            binding.animTag.setVisibility(View.VISIBLE);
        } else {
            binding.animTag.setVisibility(View.GONE);
        }

        // 设置标题栏标题
        if (titleView != null) {
            // titleView is not declared in this class; the check skips it when null.
            titleView.setText(stickerPack.name);
        }

        // 设置价格
        if (AppNavigator.getInstance().isReviewPassed()) {
            // The price mirrors the button label: free after review passed, otherwise member-free
            // in a distinct colour for member-only packs.
            binding.price.setTextColor(Color.parseColor("#888888"));
            binding.price.setText(R.string.free);
        } else {
            if (stickerPack.isMember) {
                binding.price.setTextColor(Color.parseColor("#34A853"));
                binding.price.setText(R.string.member_free);
            } else {
                binding.price.setTextColor(Color.parseColor("#888888"));
                binding.price.setText(R.string.free);
            }
        }

        // 判断是否已经添加过表情包
        if (StickerDb.hasStickerPack(stickerPack.id)) {
            // Local storage through StickerDb decides whether the pack shows as already
            // downloaded.
            setDownloadState(1);
        } else {
            setDownloadState(0);
        }

        setupStickerList();
    }

    public final void setupStickerList() {
        // 设置表情列表
        adapter = new StickerAdapter(stickerPack.stickers);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            try {
                // The clicked item is taken from the adapter's own data and cast to StickersTable;
                // any exception is only logged.
                showStickerPreview((StickersTable) adapter1.getData().get(position));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public final void showStickerPreview(StickersTable sticker) {
        try {
            // 显示表情
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_view_07, null);
            dialogBuilder.setView(dialogView);
            androidx.appcompat.app.AlertDialog mDialog = dialogBuilder.create();
            Window window = mDialog.getWindow();
            // The background is set only when the dialog window exists.
            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.inset_round_dialog_bg);
            }
            mDialog.show();
            ImageView stickerImg = dialogView.findViewById(R.id.sticker_img);
            ImageView closeView = dialogView.findViewById(R.id.close);
            Button addButton = dialogView.findViewById(R.id.add_sticker);

            // 设置按钮文本
            if (AppNavigator.getInstance().isReviewPassed()) {
                // Uses the same label rules as setDownloadState; the label is then replaced with
                // already_download when the pack is stored locally.
                addButton.setText(getString(R.string.download));
            } else {
                if (stickerPack.isMember) {
                    addButton.setText(getString(R.string.member_free));
                } else {
                    addButton.setText(getString(R.string.download));
                }
            }

            // 判断是否已经下载过表情包
            if (StickerDb.hasStickerPack(stickerPack.id)) {
                addButton.setText(getResources().getString(R.string.already_download));
                addButton.setEnabled(false);
            } else {
                addButton.setEnabled(true);
            }

            // 调整表情图片大小
            int size = ScreenUtils.getScreenWidth() / 2;
            // The preview is a square half the screen width, for example 540 px on a 1080 px
            // screen.
            stickerImg.getLayoutParams().width = size;
            stickerImg.getLayoutParams().height = size;

            // 加载表情图片
            if (!TextUtils.isEmpty(sticker.animatedUri)) {
                // An animated URI takes precedence and loads through the WebP loader; otherwise
                // the static uri is used.
                ImageLoader.loadWebpWithPlaceholder(this, stickerImg, sticker.animatedUri, R.drawable.default_sticker_bg, R.drawable.default_sticker_bg);
            } else {
                ImageLoader.loadUrlWithPlaceholder(this, stickerImg, sticker.uri, R.drawable.default_sticker_bg, R.drawable.default_sticker_bg);
            }
            closeView.setOnClickListener(v -> mDialog.dismiss());
            addButton.setOnClickListener(v -> {
                // Closes the preview, then follows the same download path as the main button.
                mDialog.dismiss();
                downloadSticker();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void downloadSticker() {
        try {
            // 下载表情包
            if (AppNavigator.getInstance().isReviewPassed()) {
                // Once review has passed, any pack is requested directly. Otherwise a member-only
                // pack is requested only for a member user, non-members are sent to
                // MemberCentreActivity with no request, and packs without the flag are requested
                // directly.
                new AddStickerPacksCallback().request(stickerPack.id);
            } else {
                // 判断表情包是否需要会员才能下载
                if (stickerPack.isMember) {
                    // 判断用户是否已经是会员
                    if (UserSession.getInstance().getLoginUser().isMember) {
                        // 已经是会员，直接下载表情包
                        new AddStickerPacksCallback().request(stickerPack.id);
                    } else {
                        // 用户不是会员，进入会员中心界面
                        startActivity(new Intent(StickerStoreDetailActivity.this, MemberCentreActivity.class));
                    }
                } else {
                    // 不需要会员即可下载，直接下载表情包
                    new AddStickerPacksCallback().request(stickerPack.id);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 表情包详情请求
    public class StickerPacksDetailCallback extends StickerPacksDetailRequest {

        @Override
        public void onPostExecute(StickerPacksTable stickerPacksTable) {
            // 请求成功
            if (stickerPacksTable != null) {
                // The response replaces stickerPack before showStickerPack reads it; a null
                // response is ignored and the loading view stays.
                stickerPack = stickerPacksTable;
                // 显示表情详情数据
                showStickerPack();
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            // 请求失败
            ToastUtil.show(result.msg);
        }
    }

    // 请求添加表情包
    public class AddStickerPacksCallback extends AddStickerPacksRequest {

        @Override
        public Call request(long stickerPacksId) {
            // 开始请求
            setDownloadState(2);
            // Marking the button as downloading here covers every caller; success later sets 1 and
            // an error resets it to 0.
            return super.request(stickerPacksId);
        }

        @Override
        public void onPostExecute(StickerPacksTable stickerPacksTable) {
            // 请求成功，保存表情包
            try {
                // The pack is put into the store first, then its fetched stickers list is copied
                // into its sticker field before StickerDb saves it.
                DbManager.getStore().boxFor(StickerPacksTable.class).put(stickerPacksTable);
                stickerPacksTable.sticker.addAll(stickerPacksTable.stickers);
                StickerDb.saveStickerPack(stickerPacksTable);
                setDownloadState(1);
                // Tells EventBus subscribers a pack was added by posting a StickerPacksBox.
                EventBus.getDefault().post(new StickerPacksBox(stickerPacksTable));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            // 请求失败
            ToastUtil.show(result.msg);
            // Re-enables the button so the download can be retried.
            setDownloadState(0);
        }
    }
}
