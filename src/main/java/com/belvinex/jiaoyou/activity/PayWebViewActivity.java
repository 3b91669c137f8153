/*
 * Shows a payment page in a WebView, using the URL, title and deep-link prefix passed as intent
 * extras. onCreate inflates the binding, and initPage then applies the WebView settings, installs
 * the client, loads the URL and sets the action-bar title. When the page navigates to a URL that
 * starts with the prefix, the client passes it to the system as an ACTION_VIEW intent instead of
 * loading it, so the payment result can return through a deep link.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;

import com.belvinex.jiaoyou.activity.base.BaseActivity;

import databinding.PayWebViewBinding;

/**
 * 在线支付订单页
 * <p> 1.使用WebView组件显示。
 * <p> 2.支持URL深度链接回调。
 */
public class PayWebViewActivity extends BaseActivity {

    /**
     * Intent extra keys that callers fill in; all three are read in initPage.
     */
    public final static String EXTRA_TITLE = "extra_title";
    public final static String EXTRA_URL = "extra_url";
    public final static String EXTRA_DEEPLINK_PREFIX = "deeplink_prefix";

    public PayWebViewBinding binding;

    /**
     * 初始化页面内容。
     */
    public final void initPage() {
        // 支付网址
        String url = getIntent().getStringExtra(EXTRA_URL);
        // 返回结果的深度链接前缀
        String deepLinkPrefix = getIntent().getStringExtra(EXTRA_DEEPLINK_PREFIX);

        // Settings are applied before setupWebView calls loadUrl, so the first page load already
        // runs with JavaScript and DOM storage enabled.
        configureWebSettings();
        setupWebView(url, deepLinkPrefix);

        // The title is set only when the activity has an action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(
                    getIntent().getStringExtra(EXTRA_TITLE)
            );
        }
    }

    /**
     * 配置WebView设置
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void configureWebSettings() {
        // Each setting changes this WebView instance only.
        WebSettings webSettings = binding.webView.getSettings();
        // 启用JavaScript（如果页面需要）
        webSettings.setJavaScriptEnabled(true);
        // 启用DOM存储
        webSettings.setDomStorageEnabled(true);
        // 允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 页面自适应屏幕
        webSettings.setUseWideViewPort(true);
        // Together with the wide viewport, this zooms the page out to fit the screen width on
        // first load.
        webSettings.setLoadWithOverviewMode(true);
    }

    /**
     * 配置并加载WebView
     */
    public final void setupWebView(String url, String deepLinkPrefix) {
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // SSL证书错误时取消加载
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Without a prefix, every URL loads inside the WebView as usual.
                if (!TextUtils.isEmpty(deepLinkPrefix)) {
                    String requestUrl = request.getUrl().toString();
                    // Both sides are upper-cased, so the prefix matches whatever case the page
                    // uses for the same URL.
                    if (requestUrl.toUpperCase().startsWith(deepLinkPrefix.toUpperCase())) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                        startActivity(intent);

                        // Returning true tells the WebView not to load this URL itself, since the
                        // intent already handled it.
                        return true;
                    }
                }

                // Every other URL falls through to the default WebViewClient handling.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        binding.webView.loadUrl(url);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = PayWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initPage();
    }

}
