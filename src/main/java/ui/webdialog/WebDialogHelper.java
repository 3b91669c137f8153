/*
 * Shows a Material alert dialog titled with title, whose body is a WebView loading url after
 * MyOkHttp.resolveUrl, with JavaScript on and a single OK button that dismisses it. Any exception
 * while building or loading is caught and printed, so the caller gets no error and no dialog.
 */
package ui.webdialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ScreenUtils;
import com.dafei.tl.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.util.SharedPrefs;
import com.belvinex.jiaoyou.net.base.MyOkHttp;

public class WebDialogHelper {

    @SuppressLint("SetJavaScriptEnabled")
    public static void showWebDialog(Context context, String title, String url) {
        try {
            // The URL is logged only when the "is_debug_model" preference is true; a missing
            // preference counts as false.
            if (SharedPrefs.getBoolean2(context, "is_debug_model", false)) {
                Log.d("test", "url:" + url);
            }

            View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_view_13, null);
            // Starts the content view at full screen height instead of sizing it to a WebView that
            // has not loaded anything yet.
            contentView.setMinimumHeight(ScreenUtils.getScreenHeight());

            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);
            dialogBuilder.setTitle(title);
            dialogBuilder.setView(contentView);
            dialogBuilder.setPositiveButton(R.string.ok, (dialogInterface, i) -> dialogInterface.dismiss());
            Dialog dialog = dialogBuilder.create();

            WebView webView = contentView.findViewById(R.id.web_view);
            webView.setBackgroundColor(Color.TRANSPARENT);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl(MyOkHttp.resolveUrl(url));

            webView.setLongClickable(true);
            // Returning true consumes every long press, so the WebView's own long-press handling,
            // such as text selection, never runs.
            webView.setOnLongClickListener(v -> true);
            // Each override only calls super, so this client behaves like a plain WebViewClient;
            // having a client set keeps clicked links loading inside this WebView.
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                }

                @Override
                public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                    super.onPageStarted(webView, url, bitmap);
                }

                @Override
                public void onPageFinished(WebView webView, String url) {
                    super.onPageFinished(webView, url);
                }

            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
