/*
 * Runs the in-app payment flow, from choosing a pay method through order creation, launching the
 * platform-specific payment, and confirming the result with the server. pay or startPayWithMethod
 * leads to createOrder, whose CreateOrderRequest stores the returned order and sends it to an SDK
 * call, a WebView, a deeplink or a QR/web activity. Each payment callback ends in startQuery, and
 * QueryOrderRequest then polls order status through retryQuery until it succeeds, fails or runs
 * out of retries. State is shared through the singleton instance: the current order, the last
 * activity, the WeChat prepayId and the two retry counters.
 */
package app.pay;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.sdk.app.PayTask;
import com.dafei.tl.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.belvinex.jiaoyou.activity.PayWebViewActivity;
import com.belvinex.jiaoyou.activity.QRCodePayActivity;
import com.belvinex.jiaoyou.alipay.PayResult;
import com.belvinex.jiaoyou.dialog.PayDialog;
import com.belvinex.jiaoyou.model.PayMethodModel;
import com.belvinex.jiaoyou.model.PayModel;
import com.belvinex.jiaoyou.model.PayOrderModel;
import com.belvinex.jiaoyou.model.PayQueryModel;
import com.belvinex.jiaoyou.model.WalletModel;
import com.belvinex.jiaoyou.net.PayOrderCreateRequest;
import com.belvinex.jiaoyou.net.PayOrderQueryRequest;
import com.belvinex.jiaoyou.net.UsersWalletBalanceRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.alipay.sdk.util.H5PayResultModel;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import data.wrapper.PayRespBox;

import app.config.ConfigManager;
import app.config.UserSession;
import app.config.WxApiManager;

import toolbar.dialog.LoadingDialogManager;

import util.ToastUtil;

import okhttp3.Call;

public class PayManager {

    /**
     * What the Alipay SDK thread sends to payHandler when payV2 returns.
     */
    public static final int MSG_PAY_RESULT = 1;
    /**
     * Limits order-status queries per payment cycle and wallet-refresh retries.
     */
    public static final int MAX_RETRY_COUNT = 3;
    public static PayManager instance;

    /**
     * The order being paid; it is set before the payment is launched and cleared on success or
     * final failure, and callbacks that find it null drop their result.
     */
    public PayOrderModel order;
    /**
     * The most recent activity passed to createOrder; it is reused for dialogs, SDK calls,
     * WebViews and intents until the next order.
     */
    public Activity activity;
    /**
     * Counts status queries in the current cycle; every QueryOrderRequest.request raises it, and
     * only success or onPayFailed reset it.
     */
    public int retryCount = 0;
    /**
     * Counts wallet-balance retries after payment; it is reset on success or when the retries are
     * used up.
     */
    public int walletRetryCount = 0;

    public static PayManager getInstance() {
        if (instance == null) {
            instance = new PayManager();
        }
        return instance;
    }

    /**
     * Callback from the payment dialog: the product comes from the PayModel and the payCode from
     * the method the user picked.
     */
    public static void startPayWithMethod(Activity activity, int payType, PayModel payModel, PayMethodModel item) {
        getInstance().createOrder(activity, payModel.productId, item.payCode, payType);
    }

    /**
     * Checks whether any installed activity resolves the alipays scheme, and treats any exception
     * as not installed.
     */
    public boolean isAlipayInstalled(Context context) {
        try {
            Uri uri = Uri.parse("alipays://platformapi/startapp");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            ComponentName componentName = intent.resolveActivity(context.getPackageManager());
            return componentName != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Shows the loading dialog and starts a query; fromUser decides whether a non-paid result is
     * retried (true) or ends the payment as failed (false).
     */
    public void startQuery(boolean fromUser, String orderSn, int payType) {
        LoadingDialogManager.getInstance().showDialogRes(this.activity, R.string.dialog_request_submit);
        new QueryOrderRequest(fromUser).request(orderSn, payType);
    }

    public void createOrder(Activity activity, int productId, String payCode, int payType) {
        this.activity = activity;
        new CreateOrderRequest().request(productId, payCode, payType);
    }

    /**
     * Re-queries in retrying mode when an order is pending and its isClientCallback flag is false;
     * with no pending order it does nothing.
     */
    public void recheckPayStatus() {
        if (getInstance().order == null) return;
        if (!getInstance().order.isClientCallback) {
            getInstance().startQuery(true, getInstance().order.orderSn, getInstance().order.payType);
        }
    }

    public void pay(Activity activity, PayModel payModel, int payType) {
        if (payModel == null) {
            return;
        }

        try {
            //如果用户只能用一种支付方式，直接尝试支付
            if (ConfigManager.getInstance().getConfig().getSoleDefaultPay()) {
                List<PayMethodModel> payConfigs = payModel.payConfigs;
                if (payConfigs != null && payConfigs.size() == 1) {
                    getInstance().createOrder(activity, payModel.productId, payModel.payConfigs.get(0).payCode, payType);
                    return;
                }
            }

            //弹出支付窗口
            PayDialog dialog = new PayDialog(activity, payModel);
            dialog.setListener((m, pm) -> {
                startPayWithMethod(activity, payType, m, pm);
            });
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends a payment cycle as failed: hides the loading dialog, toasts, and clears the retry
     * counter and the order so late callbacks are ignored.
     */
    public final void onPayFailed() {
        LoadingDialogManager.getInstance().onCountdownFinished();
        ToastUtil.show(R.string.pay_failure);
        retryCount = 0;
        getInstance().order = null;
    }

    /**
     * payInfo is a JSON object whose "url" is opened with ACTION_VIEW; parse or launch errors are
     * only logged.
     */
    public final void deeplinkPay(PayOrderModel payOrder) {
        try {
            Map<String, String> map = new Gson().fromJson(payOrder.payInfo, new TypeToken<Map<String, String>>() {
            }.getType());
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(map.get("url")));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * payV2 blocks until the user finishes, so it runs on a new thread and its result goes back
     * through payHandler.
     */
    public final void alipayAsync(PayOrderModel payOrder) {
        try {
            Runnable runnable = () -> runAlipaySdk(payOrder);
            Thread payThread = new Thread(runnable);
            payThread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the raw result map in a MSG_PAY_RESULT message so it is handled on the main looper.
     */
    private void runAlipaySdk(PayOrderModel payOrder) {
        PayTask aliPay = new PayTask(activity);
        Map<String, String> result = aliPay.payV2(payOrder.payInfo, true);
        Message msg = new Message();
        msg.what = MSG_PAY_RESULT;
        msg.obj = result;
        payHandler.sendMessage(msg);
    }

    /**
     * Retries after 1500 ms while retryCount is below 3, and otherwise fails the payment. Starting
     * from 0, the first query makes the count 1, and two retries take it to 3, so the next call
     * fails: at most three queries per cycle.
     */
    public final void retryQuery(boolean fromUser) {
        try {
            if (retryCount < MAX_RETRY_COUNT) {
                new Handler().postDelayed(() -> queryOrder(fromUser), 1500);
            } else {
                onPayFailed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The order may have been cleared during the delay, so a null order stops the retry.
     */
    private void queryOrder(boolean fromUser) {
        if (getInstance().order == null) return;
        new QueryOrderRequest(fromUser).request(getInstance().order.orderSn, getInstance().order.payType);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void webViewPay(PayOrderModel item) {
        try {
            Map<String, String> map = new Gson().fromJson(item.payInfo, new TypeToken<Map<String, String>>() {
            }.getType());

            String url = map.get("url");
            if (TextUtils.isEmpty(url)) {
                ToastUtil.show(R.string.pay_failure);
                return;
            }

            WebView webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            if (!TextUtils.isEmpty(map.get("referer"))) {
                Map<String, String> httpheadermap = new HashMap<>();
                httpheadermap.put("Referer", map.get("referer"));
                webView.loadUrl(url, httpheadermap);
            } else {
                webView.loadUrl(url);
            }

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // Each page start shows a loading dialog limited to 6000 ms; the branches
                    // below hide it when they take over navigation.
                    LoadingDialogManager.getInstance().showDialogResTimed(activity, R.string.dialog_request_submit, 6000);
                }

                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    // Any SSL error cancels the load instead of proceeding.
                    sslErrorHandler.cancel();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView mWebView, WebResourceRequest mWebResourceRequest) {
                    try {
                        // For the alipayH5 method, every navigation is handed to
                        // shouldInterceptUrl. For other methods, a URL matching deeplinkPrefix
                        // (compared case-insensitively) opens externally and is kept out of the
                        // WebView.
                        if ("alipayH5".equals(item.payCode)) {
                            LoadingDialogManager.getInstance().onCountdownFinished();
                            return shouldInterceptUrl(mWebView, mWebResourceRequest);
                        } else if (!TextUtils.isEmpty(item.deeplinkPrefix) && mWebResourceRequest.getUrl().toString().toUpperCase().startsWith(item.deeplinkPrefix.toUpperCase())) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, mWebResourceRequest.getUrl());
                            activity.startActivity(intent);
                            LoadingDialogManager.getInstance().onCountdownFinished();
                            return true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Other URLs, or any that threw above, fall through to the default WebView
                    // behaviour.
                    return super.shouldOverrideUrlLoading(mWebView, mWebResourceRequest);
                }

            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always returns true, so the WebView never navigates by itself. Non-http URLs are dropped,
     * and http(s) URLs go to the SDK interceptor, which reports through onAlipayResult. If the SDK
     * declines a URL, it is loaded explicitly into the same WebView.
     */
    public final boolean shouldInterceptUrl(WebView webView, WebResourceRequest mWebResourceRequest) {
        try {
            String url = mWebResourceRequest.getUrl().toString();
            if (!url.startsWith("http") && !url.startsWith("https")) {
                return true;
            } else {
                PayTask payTask = new PayTask(activity);
                boolean interceptUrl = payTask.payInterceptorWithUrl(url, true, PayManager::onAlipayResult);
                if (!interceptUrl) {
                    webView.loadUrl(url);
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Posts to payHandler so the query runs on the main looper whatever thread the callback comes
     * on; a "9000" result code queries in retrying mode, and any other code queries once.
     */
    public static void onAlipayResult(H5PayResultModel event) {
        getInstance().payHandler.post(() -> {
            if (getInstance().order == null) return;
            getInstance().startQuery("9000".equals(event.getResultCode()), getInstance().order.orderSn, getInstance().order.payType);
        });
    }

    /**
     * prepayId of the last WeChat request; onWxPayResp matches responses against it.
     */
    public String prepayId;

    /**
     * Copies the payInfo JSON keys into a PayReq, records its prepayId, builds the WeChat API for
     * the returned appid and sends the request.
     */
    public final void wxPay(PayOrderModel item) {
        try {
            Map<String, String> map = new Gson().fromJson(item.payInfo, new TypeToken<Map<String, String>>() {
            }.getType());

            PayReq request = new PayReq();
            request.appId = map.get("appid");
            request.partnerId = map.get("partnerid");
            request.prepayId = map.get("prepayid");
            request.packageValue = map.get("package");
            request.nonceStr = map.get("noncestr");
            request.timeStamp = map.get("timestamp");
            request.sign = map.get("sign");

            prepayId = request.prepayId;

            WxApiManager.getInstance().createCustomWxApi(request.appId);
            WxApiManager.getInstance().getCustomWxApi().sendReq(request);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Responses whose prepayId doesn't match the pending one are ignored, and clearing it first
     * means a duplicate response is dropped. Code 0 with an order starts a retrying query; -1 and
     * -2 both show the failure toast, and other codes do nothing.
     */
    public void onWxPayResp(PayRespBox wxPayEvent) {
        try {
            if (wxPayEvent.value == null) return;
            if (getInstance().prepayId == null || !getInstance().prepayId.equals(wxPayEvent.value.prepayId)) return;
            getInstance().prepayId = null;
            if (wxPayEvent.value.errCode == 0 && getInstance().order != null) {
                getInstance().startQuery(true, getInstance().order.orderSn, getInstance().order.payType);
            } else if (wxPayEvent.value.errCode == -1) {
                ToastUtil.show(R.string.pay_failure);
            } else if (wxPayEvent.value.errCode == -2) {
                ToastUtil.show(R.string.pay_failure);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Built on the main looper so that SDK results from background threads update the UI and start
     * queries on the main thread.
     */
    public final Handler payHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            try {
                switch (msg.what) {
                    case MSG_PAY_RESULT:
                        if (getInstance().order == null) return;
                        @SuppressWarnings("unchecked") PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        String resultStatus = payResult.getResultStatus();
                        // The Alipay result status picks the query mode the same way as
                        // onAlipayResult: "9000" retries on non-paid results, and any other status
                        // fails after one query.
                        getInstance().startQuery(TextUtils.equals(resultStatus, "9000"), getInstance().order.orderSn, getInstance().order.payType);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Polls the server for order status and decides among success, retry and failure.
     */
    public class QueryOrderRequest extends PayOrderQueryRequest {
        public boolean fromUser;

        public QueryOrderRequest(boolean fromUser) {
            this.fromUser = fromUser;
        }

        @Override
        public Call request(String orderSn, int payType) {
            // Counting here, rather than in retryQuery, makes the first query count too, which
            // gives three attempts in total.
            retryCount++;
            return super.request(orderSn, payType);
        }

        /**
         * A null result is always retried. orderStatus 1 means paid: toast, reset the counter,
         * refresh the wallet and clear the order. Other statuses retry only in fromUser mode and
         * otherwise fail at once.
         */
        @Override
        public void onPostExecute(PayQueryModel result) {
            if (result == null) {
                retryQuery(this.fromUser);
            } else if (result.orderStatus == 1) {
                ToastUtil.show(R.string.pay_success);
                retryCount = 0;
                new WalletBalanceRequest().request();
                getInstance().order = null;
            } else if (this.fromUser) {
                retryQuery(this.fromUser);
            } else {
                onPayFailed();
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            if (this.fromUser) {
                retryQuery(this.fromUser);
            } else {
                onPayFailed();
            }
        }

    }

    /**
     * Creates the server order and sends the result to the matching payment launcher.
     */
    public class CreateOrderRequest extends PayOrderCreateRequest {

        @Override
        public void onPostExecute(PayOrderModel payOrder) {
            try {
                LoadingDialogManager.getInstance().onCountdownFinished();
                // A null order just closes the loading dialog, with no toast and no state change.
                if (payOrder == null) return;

                //检查是否安装支付宝
                try {
                    // An app-missing result stops before the order is stored; an exception in
                    // these checks is logged and payment continues.
                    if (payOrder.isCheckAlipayInstall && !isAlipayInstalled(activity)) {
                        ToastUtil.show(R.string.no_install_alipay);
                        return;
                    }
                    if (payOrder.isCheckWechatInstall && !WxApiManager.getInstance().getWxApi().isWXAppInstalled()) {
                        ToastUtil.show(R.string.no_install_wx);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Stored before launching so the SDK, WebView and WeChat callbacks can find the
                // order number and type.
                getInstance().order = payOrder;

                // The platform string is checked before the flags, and the first true flag wins;
                // if nothing matches, the order is stored but no payment is launched.
                if ("alipay".equals(payOrder.payPlatform)) {
                    alipayAsync(payOrder);
                } else if ("wxpay".equals(payOrder.payPlatform)) {
                    wxPay(payOrder);
                } else if (payOrder.isWebLaunchPay) {
                    webViewPay(payOrder);
                } else if (payOrder.isWebViewLoadPay) {
                    Map<String, String> map = new Gson().fromJson(payOrder.payInfo, new TypeToken<Map<String, String>>() {
                    }.getType());
                    Intent intent = new Intent(activity, PayWebViewActivity.class);
                    intent.putExtra("extra_url", map.get("url"));
                    // payType 0 titles the page as a member recharge; any other type uses the coin
                    // recharge title.
                    intent.putExtra("extra_title", payOrder.payType == 0 ? activity.getString(R.string.member_recharge) : activity.getString(R.string.coin_recharge));
                    intent.putExtra("deeplink_prefix", payOrder.deeplinkPrefix);
                    activity.startActivity(intent);
                } else if (payOrder.isDeeplinkPay) {
                    deeplinkPay(payOrder);
                } else if (payOrder.isQrcode) {
                    Intent intent = new Intent(activity, QRCodePayActivity.class);
                    intent.putExtra("pay_order", payOrder);
                    activity.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            // Closes the loading dialog and shows the server's error message; no order is stored.
            LoadingDialogManager.getInstance().onCountdownFinished();
            ToastUtil.show(result.msg);
        }

        @Override
        public Call request(int productId, String payCode, int payType) {
            // The loading dialog opened here is closed by either result handler.
            LoadingDialogManager.getInstance().showDialogRes(activity, R.string.dialog_request_submit);
            return super.request(productId, payCode, payType);
        }
    }

    /**
     * Refreshes the wallet after a successful payment. A null result or an error triggers up to 3
     * extra requests, so at most 4 requests are made.
     */
    public class WalletBalanceRequest extends UsersWalletBalanceRequest {

        @Override
        public void onPostExecute(WalletModel model) {
            try {
                if (model != null) {
                    // The loading dialog stays open across retries and closes only on success, on
                    // giving up, or on an exception.
                    LoadingDialogManager.getInstance().onCountdownFinished();
                    UserSession.getInstance().updateWallet(model);
                    walletRetryCount = 0;
                } else {
                    if (walletRetryCount < MAX_RETRY_COUNT) {
                        walletRetryCount++;
                        new WalletBalanceRequest().request();
                    } else {
                        LoadingDialogManager.getInstance().onCountdownFinished();
                        walletRetryCount = 0;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                LoadingDialogManager.getInstance().onCountdownFinished();
                walletRetryCount = 0;
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            // Only the final error, after the retries are used up, is shown to the user.
            if (walletRetryCount < MAX_RETRY_COUNT) {
                walletRetryCount++;
                new WalletBalanceRequest().request();
            } else {
                LoadingDialogManager.getInstance().onCountdownFinished();
                walletRetryCount = 0;
                ToastUtil.show(result.msg);
            }
        }

    }

}
