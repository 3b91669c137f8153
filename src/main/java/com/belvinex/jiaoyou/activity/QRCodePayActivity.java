/*
 * Shows a payment order passed in the intent and lets the user save its QR code to pay elsewhere.
 * initData reads the order, formats the price and parses the order's payInfo JSON into a string
 * map. The map supplies the QR image URL, the HTML description and the button text. Pressing the
 * button downloads that image into the pictures directory, adds it to the media store and shows a
 * bottom dialog, which can offer a deep-link jump to a payment app. From onStart until onDestroy
 * the screen listens on EventBus, and a SyncSignal event closes it with a payment-success toast.
 */
package com.belvinex.jiaoyou.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.PayOrderModel;
import com.belvinex.jiaoyou.net.DownloadFileRequest;
import com.belvinex.library.ui.dialog.OKBottomDialog;

import java.io.File;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import app.ui.binding.QrcodePayBinding;

import data.wrapper.SyncSignal;

import util.FileUtil;
import app.util.ImageLoader;
import com.blankj.utilcode.util.BarUtils;
import util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QRCodePayActivity extends BaseActivity {

    /**
     * Built in initData and then read by the download and dialog code. The keys used are url,
     * pay_descr, button_text, pay_jump_text and to_deeplink.
     */
    public Map<String, String> payData;
    public QrcodePayBinding binding;
    public PayOrderModel payOrder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing false turns status-bar light mode off so the icons are light, matching the white
        // back icon and title colour set below.
        BarUtils.setStatusBarLightMode(getWindow(), false);
        binding = QrcodePayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.mipmap.ic_back_white);
            toolbar.setTitleTextColor(Color.WHITE);
        }
        initListeners();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs every time the screen returns to the foreground, but unregister happens
        // only in onDestroy, and EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public final void initData() {
        // The intent must carry a "pay_order" parcelable, because the lines below use it without a
        // null check.
        payOrder = getIntent().getParcelableExtra("pay_order");
        // The pattern always gives two decimals and at least one integer digit, so 12.5 becomes
        // "12.50" and 0.5 becomes "0.50".
        DecimalFormat df = new DecimalFormat("##0.00");
        binding.price.setText(getString(R.string.rmb_symbol_format, df.format(payOrder.price)));
        binding.productName.setText(payOrder.productName);
        // The anonymous TypeToken subclass keeps the generic type, so Gson builds a Map of String
        // to String instead of a raw map.
        Type type = new TypeToken<Map<String, String>>() { }.getType();
        Gson gson = new Gson();
        payData = gson.fromJson(payOrder.payInfo, type);
        ImageLoader.loadUrl(this, binding.qrcodeImg, payData.get("url"));
        // Flag 0 is the legacy HTML mode, and this two-argument overload needs API 24 or later.
        binding.payDescr.setText(Html.fromHtml(payData.get("pay_descr"), 0));
        binding.saveQrcodeButton.setText(payData.get("button_text"));
    }

    public final void initListeners() {
        binding.saveQrcodeButton.setOnClickListener(this::onSaveButtonClick);
    }

    private void onSaveButtonClick(View v) {
        saveQrCodeImage();
    }

    public final void saveQrCodeImage() {
        try {
            // A millisecond timestamp gives each save its own file, so saving again does not
            // overwrite an earlier image.
            String picName = System.currentTimeMillis() + ".jpg";
            File file = new File(FileUtil.getDir(FileUtil.DIR_PICTURES), picName);
            DownloadFileRequest request = new DownloadFileRequest();
            // Of all the listener callbacks, only taskEnd acts; the others are left empty.
            request.request(payData.get("url"), file, null, new DownloadListener() {
                @Override
                public void taskStart(@NonNull DownloadTask task) {

                }

                @Override
                public void connectTrialStart(@NonNull DownloadTask task, @NonNull Map<String, List<String>> requestHeaderFields) {

                }

                @Override
                public void connectTrialEnd(@NonNull DownloadTask task, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

                }

                @Override
                public void downloadFromBeginning(@NonNull DownloadTask task, @NonNull BreakpointInfo info, @NonNull ResumeFailedCause cause) {

                }

                @Override
                public void downloadFromBreakpoint(@NonNull DownloadTask task, @NonNull BreakpointInfo info) {

                }

                @Override
                public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {

                }

                @Override
                public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

                }

                @Override
                public void fetchStart(@NonNull DownloadTask task, int blockIndex, long contentLength) {

                }

                @Override
                public void fetchProgress(@NonNull DownloadTask task, int blockIndex, long increaseBytes) {

                }

                @Override
                public void fetchEnd(@NonNull DownloadTask task, int blockIndex, long contentLength) {

                }

                @Override
                public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                    try {
                        // This runs for every end cause, and only a completed task with a file
                        // is saved.
                        if (cause == EndCause.COMPLETED && task.getFile() != null) {
                            // Add the saved QR code to the gallery, then offer the jump to the payment app if configured
                            MediaStore.Images.Media.insertImage(getContentResolver(), task.getFile().getPath(), String.valueOf(task.getId()), "description");
                            setTheme(R.style.AppTheme);
                            // If either the jump text or the deep link is missing, a single-button
                            // notice is shown. Only when both are set does the dialog offer cancel
                            // and go-to-pay.
                            if (TextUtils.isEmpty(payData.get("pay_jump_text")) || TextUtils.isEmpty(payData.get("to_deeplink"))) {
                                new OKBottomDialog(QRCodePayActivity.this)
                                        .setContent(getString(R.string.qrcode_save_success_to_pay))
                                        .setOkText(getString(R.string.knew))
                                        .show();
                            } else {
                                new OKBottomDialog(QRCodePayActivity.this)
                                        .setContent(payData.get("pay_jump_text"))
                                        .setCancelText(getString(R.string.cancel))
                                        .setOkText(getString(R.string.go_to_pay))
                                        .setOnOkClickListener(this::openDeeplink)
                                        .show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                private void openDeeplink(View view) {
                    try {
                        Uri deepLink = Uri.parse(payData.get("to_deeplink"));
                        // ACTION_VIEW lets the system pick whichever app handles the link. If no
                        // app does, startActivity throws and the catch below prints the error.
                        Intent jumpIntent = new Intent(Intent.ACTION_VIEW, deepLink);
                        startActivity(jumpIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // Only errors raised while building the file or starting the request land here;
            // download outcomes arrive later through taskEnd.
            e.printStackTrace();
        }
    }

    /**
     * MAIN mode runs finish and the toast on the UI thread whatever thread posts the event. Any
     * SyncSignal posted while this screen is registered closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQRCodePaySuccessEvent(SyncSignal event) {
        finish();
        ToastUtil.show(R.string.pay_success);
    }
}
