/*
 * Builds a vertical browser panel: a 48 dp toolbar with a back button, a title and a refresh
 * button, then a 2 dp progress bar, then a WebView that fills the rest. The constructor creates
 * all three in that order. Page events reach outside code through small callback interfaces that
 * are set after construction. setChromeProxy carries titles, prompts and progress,
 * setWebClientProxy carries the page lifecycle, errors and URL overrides, and setWebEventProxy
 * receives toolbar taps. When a callback returns false, the WebView's default handling runs
 * instead. Options decides whether the toolbar and progress bar show, and destroyWebView tears the
 * panel down.
 */
package app.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.reflect.Method;

import config.WebConfig;
import util.Base64ImageLoader;
import util.UserAgents;

public class BrowserView extends LinearLayout {
    /**
     * Shared by every instance and bound to the main looper, so delayed runnables such as the
     * button re-enabling always run on the UI thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Screen density is read once in the constructor, and dpToPx multiplies by it, so it must be
     * set before the build methods run.
     */
    public final float density;

    /**
     * Never null after construction: a null argument is replaced by an Options with both the
     * toolbar and the progress bar off.
     */
    public final Options options;
    public final WebConfig webConfig;
    /**
     * The anonymous clients read these fields when each event fires rather than capturing the
     * argument, so the field must stay non-null while its client is installed.
     */
    public ChromeClientCallback chromeProxy;
    public WebClientCallback webClientProxy;
    public OnToolbarClickListener eventProxy;

    public WebView webView;
    public ProgressBar progressBar;
    public ImageView backButton;
    public TextView titleView;
    public ImageView refreshButton;
    /**
     * The back and refresh buttons share this listener, which tells them apart by comparing the
     * tapped view against the stored fields.
     */
    public OnClickListener clickListener = new OnClickListener() {
        public void onClick(final View view) {

            OnToolbarClickListener proxy = BrowserView.this.eventProxy;

            // With no listener set, a tap does nothing and the button stays enabled.
            if (proxy == null) {
                return;
            }

            // Block repeated taps for a short moment
            view.setEnabled(false);

            // Re-enables the same view after 256 ms. The proxy call below still runs at once, so
            // only further taps inside that window are dropped.
            mainHandler.postDelayed(new Runnable() {
                public void run() {
                    view.setEnabled(true);
                }
            }, 256);

            if (view == backButton) {
                proxy.onBackClicked(BrowserView.this);
            } else if (view == refreshButton) {
                proxy.onRefreshClicked(BrowserView.this);
            }
        }
    };

    public BrowserView(Context context, AttributeSet attrs,
                       WebConfig webConfig, Options options) {
        super(context, attrs);
        // Options must be set before buildToolbar, which reads showToolbar to pick the bar's
        // visibility.
        this.options = options == null ? new Options(false, false) : options;
        this.webConfig = webConfig;
        this.density = context.getResources().getDisplayMetrics().density;
        // Children stack top to bottom in the order the three build methods add them: toolbar,
        // progress bar, web view.
        this.setOrientation(VERTICAL);
        this.buildToolbar(context);
        this.buildProgressBar(context);
        this.buildWebView(context);
    }

    public BrowserView(Context context, WebConfig webConfig, Options options) {
        this(context, null, webConfig, options);
    }

    /**
     * Truncates rather than rounds: with density 2.75, 12 dp gives 33 px and 1 dp gives 2 px.
     */
    public final int dpToPx(int dp) {
        return (int) (dp * this.density);
    }

    /**
     * Detaches every child, then clears both clients so no further callbacks reach the proxies,
     * and only then destroys the WebView. The panel should not be used afterwards.
     */
    public void destroyWebView() {
        this.removeAllViews();
        this.webView.removeAllViews();
        this.webView.setWebViewClient(null);
        this.webView.setWebChromeClient(null);
        this.webView.destroy();
    }

    public final void buildToolbar(Context context) {
        LinearLayout barBar = new LinearLayout(context);
        barBar.setBackgroundColor(0xF2FFFFFF);
        barBar.setOrientation(HORIZONTAL);
        barBar.setGravity(Gravity.CENTER_VERTICAL);
        // The bar is always built, so the button and title fields are never null. Only its
        // visibility depends on Options, and GONE also removes its 48 dp from the layout.
        barBar.setVisibility(Options.isShowToolbar(options) ? VISIBLE : GONE);

        {
            this.backButton = new ImageView(context);
            this.backButton.setOnClickListener(clickListener);
            this.backButton.setScaleType(ImageView.ScaleType.CENTER);
            this.backButton.setImageDrawable(Base64ImageLoader
                    .load("iVBORw0KGgoAAAANSUhEUgAAAEgAAABIBAMAAACnw650AAAAFVBMVEUAAAARjusRkOkQjuoRkeoRj+oQjunya570AAAABnRSTlMAinWeSkk7CjRNAAAAZElEQVRIx+3MOw6AIBQF0YsrMDGx1obaLeGH/S9BQgkJ82rypp4ceTN1ilvyKizmZIAyU7FML0JVYig55BBAfQ2EU4V4CpZJ+2AiSj11C6rUoTannBpRn4W6xNQjLBSI2+TN0w/+3HT2wPClrQAAAABJRU5ErkJggg==", context));
            // 12 dp of padding on each side widens the tap area around the centred icon.
            this.backButton.setPadding(this.dpToPx(12), 0, this.dpToPx(12), 0);

            LinearLayout.LayoutParams linear = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

            barBar.addView(this.backButton, linear);
        }

        {
            // A 1 dp by 25 dp vertical separator between the back button and the title.
            View divider = new View(context);
            divider.setBackgroundColor(0xFFD9D9D9);
            barBar.addView(divider, new LinearLayout.LayoutParams(
                    this.dpToPx(1), this.dpToPx(25)));
        }

        {
            this.titleView = new TextView(context);
            this.titleView.setTextColor(0xFF111111);
            this.titleView.setTextSize(17);
            this.titleView.setMaxLines(1);
            this.titleView.setEllipsize(TextUtils.TruncateAt.END);

            // With weight 1 the title takes all the width left after the back button, the divider
            // and the refresh button, which pushes the refresh button to the right edge. Long
            // titles are cut to one line with a trailing ellipsis.
            LinearLayout.LayoutParams linear = new LinearLayout.LayoutParams(
                    LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);

            linear.setMargins(this.dpToPx(17), 0, 0, 0);
            linear.weight = 1;

            barBar.addView(this.titleView, linear);
        }

        {
            this.refreshButton = new ImageView(context);
            this.refreshButton.setOnClickListener(clickListener);
            this.refreshButton.setScaleType(ImageView.ScaleType.CENTER);
            this.refreshButton.setImageDrawable(Base64ImageLoader
                    .load("iVBORw0KGgoAAAANSUhEUgAAAEgAAABICAMAAABiM0N1AAAAmVBMVEUAAAARj+oQjuoRkOsVk/AQj+oRjuoQj+oSkO3///8Rj+kRj+oQkOsTk+whm/8Qj+oRj+oQj+oSkus2p/8QjuoQj+oQj+oQj+oQj+oRj+oTkuwRj+oQj+oRj+oRj+oSkOsSkO0ZlfMbk+8XnPgQj+oRj+oQj+oQj+sSj+sRkOoSkescqv8Rj+oQj+oSj+sXku4Rj+kQjuoQjumXGBCVAAAAMnRSTlMAxPtPF8ry7CoB9npbGwe6lm0wBODazb1+aSejm5GEYjcTDwvls6uJc0g/CdWfRCF20AXrk5QAAAJqSURBVFjD7ZfXmpswEIUFphmDCxi3talurGvm/R8uYSDe5FNBwlzsxf6XmvFBmiaZ/PCdWDk9CWn61OhHCMAaXfoRAth7wx6EkMXnWyrho4yg4bDpquI8Jy78Q7eoj9cmUFijsaLM0JsD9CD0uQAa9aNdPuCFvbA7B9t/Becap8Pu6Q/2jcyH81VHc/WCHDQZXwbvtUhQ61iDlqadncU6Rp31yGkZIzOAu7AjtPpYGREzq/pY5DRFHS1siyO6HfkOKTrMjdb2qevV4zosK7MbkFY2LmYk55hL6juCIFWMOI2KGzblmho3b18EIbxL1hs6r5m2Q2WaEElwS3NW4xh6ZZJuzTtUsBKT4G0h35s4y1mNgkNoS6TZ8SKBXTZQGBNYdPTozXGYKoyLAmOasttjThT4xT6Ch+2qIjRhV9Ja3NC87Kyo5We1vCNEMW1T+j1VLZ9UhE54Q1DL52r5piJ0YxdegvWlHOwTu76uKkJX+MOTHno4YFSEbHYdhViojsLrCTg/MKnhKWaEYzvkZFM8aOkPH7iTSvoFZKD7jGEJbarkRaxQyOeWvGVIbsji152jK7TbDgRzcIuz7SGj89BFU8d30TqWeDtrILxyTkD1IXfvmHseuU3lVHDz607bw0f3xDqejm5ncd0j8VDwfoibRy8RcgTkWHBvocbDbMlJsQAkGnAOHwGy90kLmQY1Wkob07/GaCNRIzdoWK7/+6y/XkLDJCcynOGFuUrKIMuCMonNr9VpSOQoIxBgJ0SacGbzZNy4ICrkscvU2fpElYz+U3sd+aQThjfVmjNa5i15kLcojM3Gz8kP34jf4VaV3X55gNEAAAAASUVORK5CYII=", context));
            this.refreshButton.setPadding(this.dpToPx(12), 0, this.dpToPx(12),
                    0);

            LinearLayout.LayoutParams linear = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

            barBar.addView(this.refreshButton, linear);
        }

        // The toolbar height is fixed at 48 dp, and its children are centred vertically within it.
        this.addView(barBar, new LinearLayout.LayoutParams(
                LayoutParams.FILL_PARENT, this.dpToPx(48)));
    }

    /**
     * resumeTimers applies to every WebView in the process, so starting a load here also undoes
     * any earlier pause made elsewhere.
     */
    public void loadUrl(String url) {
        this.webView.loadUrl(url);
        BaseWebView.resumeWebTimers(this.webView);
    }

    /**
     * The string from UserAgents is appended with no separator, so any space between the two parts
     * must come from that string.
     */
    public void appendUserAgent(WebView webView, Context context) {
        String originalUserAgent = webView.getSettings().getUserAgentString();

        webView.getSettings().setUserAgentString(
                originalUserAgent + UserAgents.get(context));
    }

    /**
     * Sends postData as the body of a POST to url. Unlike loadUrl, this does not resume timers.
     */
    public void postUrl(String url, byte[] postData) {
        this.webView.postUrl(url, postData);
    }

    public final void buildProgressBar(Context context) {
        this.progressBar = new ProgressBar(context, null,
                android.R.attr.progressBarStyleHorizontal);
        this.progressBar
                .setProgressDrawable(context
                        .getResources()
                        .getDrawable(android.R.drawable.progress_horizontal));
        // The range 0 to 100 matches the newProgress values that onProgressChanged passes in.
        this.progressBar.setMax(100);
        this.progressBar.setBackgroundColor(0xF2FFFFFF);

        // A 2 dp strip under the toolbar. It starts visible at 0 and only changes once a chrome
        // proxy is set.
        LinearLayout.LayoutParams linear = new LinearLayout.LayoutParams(
                LayoutParams.FILL_PARENT, dpToPx(2));

        this.addView(this.progressBar, linear);
    }

    public final void buildWebView(Context context) {
        this.webView = new WebView(context);
        this.webView.setVerticalScrollbarOverlay(true);
        // Runs before any settings are changed, so the suffix is added to the WebView's default
        // user agent.
        this.appendUserAgent(this.webView, context);

        {
            WebSettings settings = this.webView.getSettings();

            settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            // Off, as the chrome client here does not override onCreateWindow: a link or script
            // that asks for a new window loads in this view.
            settings.setSupportMultipleWindows(false);
            settings.setUseWideViewPort(true);

            // The application cache is limited to 5 * 1024 * 1024 = 5,242,880 bytes and is stored
            // in the app's cache directory.
            settings.setAppCacheMaxSize(5 * 1024 * 1024);
            settings.setAppCachePath(context.getCacheDir().getAbsolutePath());
            // File access, content access and cross-origin reads from file URLs are all turned off
            // for this view.
            settings.setAllowFileAccess(false);
            settings.setTextSize(WebSettings.TextSize.NORMAL);

            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);

            settings.setAppCacheEnabled(true);
            settings.setJavaScriptEnabled(true);
            settings.setSavePassword(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);

            // Cached resources are used whenever present, even if expired, and the network is used
            // only when nothing is cached, so older copies can be shown after content changes.
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            settings.setDomStorageEnabled(true);
            settings.setAllowContentAccess(false);
        }

        this.webView.setVerticalScrollbarOverlay(true);
        // The WebView does not handle downloads itself: the URL is handed to an ACTION_VIEW intent
        // so another app can open it.
        this.webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimeType, long contentLength) {

                // Any failure, such as no activity able to handle the URL, is swallowed, and the
                // download simply does not happen.
                try {
                    Uri destinationFolder = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, destinationFolder);

                    // NEW_TASK allows starting the activity even when context is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Throwable e) {

                }
            }
        });

        // Remove JavaScript bridges that older WebViews expose by default
        try {
            this.webView.removeJavascriptInterface("searchBoxJavaBridge_");
            this.webView.removeJavascriptInterface("accessibility");
            this.webView.removeJavascriptInterface("accessibilityTraversal");
        } catch (Exception e) {
            // The fallback looks the method up by reflection and calls it with the same three
            // names. Any error on this path is ignored.
            try {
                Method m = this.webView.getClass().getMethod(
                        "removeJavascriptInterface", String.class);

                if (m != null) {
                    m.invoke(this.webView, "searchBoxJavaBridge_");
                    m.invoke(this.webView, "accessibility");
                    m.invoke(this.webView, "accessibilityTraversal");
                }
            } catch (Throwable e2) {

            }
        }

        // Timers are resumed at creation so page scripts run even if WebView timers were paused
        // earlier in the process.
        BaseWebView.resumeWebTimers(this.webView);

        // Fills all the height left below the toolbar and progress bar.
        LinearLayout.LayoutParams linear = new LinearLayout.LayoutParams(
                LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);

        this.addView(this.webView, linear);
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ProgressBar getProgressbar() {
        return progressBar;
    }

    public ImageView getRefreshButton() {
        return refreshButton;
    }

    public TextView getTitle() {
        return titleView;
    }

    /**
     * Returns the inner WebView's current URL, which is null before any page has loaded.
     */
    public String getUrl() {
        return this.webView.getUrl();
    }

    public WebView getWebView() {
        return this.webView;
    }

    /**
     * Replaces any earlier chrome client. After a null argument, titles, prompts and progress no
     * longer reach this view, and the progress bar keeps its last state.
     */
    public void setChromeProxy(ChromeClientCallback chromeProxy) {
        this.chromeProxy = chromeProxy;

        if (chromeProxy == null) {
            this.webView.setWebChromeClient(null);
        } else {
            this.webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsPrompt(WebView view, String url,
                                          String message, String defaultValue, final JsPromptResult result) {
                    // The callback's result is returned as is, so returning true means the
                    // callback has taken over result and must confirm or cancel it.
                    return BrowserView.this.chromeProxy.onJsPrompt2(
                            BrowserView.this, url, message, defaultValue, result);
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // Progress above 90 hides the bar with INVISIBLE, which keeps its 2 dp slot so
                    // the layout does not jump. For example, 50 shows the bar at 50 and 95 hides
                    // it. The next value at or below 90 shows it again.
                    if (Options.isShowProgress(BrowserView.this.options)) {

                        if (newProgress > 90) {
                            BrowserView.this.progressBar
                                    .setVisibility(View.INVISIBLE);
                        } else {

                            if (BrowserView.this.progressBar.getVisibility() == View.INVISIBLE) {
                                BrowserView.this.progressBar
                                        .setVisibility(View.VISIBLE);
                            }

                            BrowserView.this.progressBar
                                    .setProgress(newProgress);
                        }

                    } else {
                        // With progress turned off the bar is GONE, so its space goes to the
                        // WebView.
                        BrowserView.this.progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    // The title is only passed on; titleView is never written by this class
                    // itself.
                    BrowserView.this.chromeProxy
                            .onReceivedTitle2(BrowserView.this, title);
                }
            });
        }
    }

    /**
     * Each override asks the proxy first and falls back to the WebViewClient default only when it
     * returns false. A null argument removes the client entirely.
     */
    public void setWebClientProxy(WebClientCallback webClientProxy) {
        this.webClientProxy = webClientProxy;

        if (webClientProxy == null) {
            this.webView.setWebViewClient(null);
        } else {
            this.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    if (!BrowserView.this.webClientProxy.onPageFinished2(
                            BrowserView.this, url)) {
                        super.onPageFinished(view, url);
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url,
                                          Bitmap favicon) {
                    if (!BrowserView.this.webClientProxy.onPageStarted2(
                            BrowserView.this, url)) {
                        super.onPageStarted(view, url, favicon);
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode,
                                            String description, String failingUrl) {
                    if (!BrowserView.this.webClientProxy
                            .onReceivedError2(BrowserView.this, errorCode,
                                    description, failingUrl)) {
                        super.onReceivedError(view, errorCode, description,
                                failingUrl);
                    }
                }

                @Override
                public void onReceivedSslError(WebView view,
                                               SslErrorHandler handler, SslError error) {

                    // A false result falls through to the default, which cancels the load. A proxy
                    // that returns true must call proceed or cancel on handler itself.
                    if (!BrowserView.this.webClientProxy
                            .onReceivedSslError2(BrowserView.this, handler,
                                    error)) {
                        super.onReceivedSslError(view, handler, error);
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    // A true result consumes the URL so the WebView does not load it. A false
                    // result defers to the default, which lets the WebView load it.
                    if (!BrowserView.this.webClientProxy.shouldOverrideUrl(
                            BrowserView.this, url)) {
                        return super.shouldOverrideUrlLoading(view, url);
                    }

                    return true;
                }
            });
        }
    }

    /**
     * Receives back and refresh taps; until it is set, taps are ignored.
     */
    public void setWebEventProxy(OnToolbarClickListener eventProxy) {
        this.eventProxy = eventProxy;
    }

    public interface OnToolbarClickListener {
        void onRefreshClicked(BrowserView webview);

        void onBackClicked(BrowserView webview);
    }

    /**
     * Mutable flags. showToolbar is read only once, by buildToolbar, so changing it later has no
     * effect, while showProgress is read again on every progress event.
     */
    public static final class Options {
        public boolean showToolbar;
        public boolean showProgress;

        public Options(boolean showToolbar, boolean showProgress) {
            this.showToolbar = showToolbar;
            this.showProgress = showProgress;
        }

        /**
         * These helpers expect a non-null options, which the constructor guarantees for its own
         * field.
         */
        public static boolean isShowToolbar(Options options) {
            return options.showToolbar;
        }

        public static boolean isShowProgress(Options options) {
            return options.showProgress;
        }
    }

    /**
     * onJsPrompt2 returning true means the prompt result has been taken over by the callback.
     */
    public interface ChromeClientCallback {
        void onReceivedTitle2(BrowserView webView, String title);

        boolean onJsPrompt2(BrowserView webView, String url, String message,
                            String defaultValue, JsPromptResult result);
    }

    /**
     * Each boolean reports whether the callback fully handled the event. False lets BrowserView
     * fall back to WebViewClient's default behaviour.
     */
    public interface WebClientCallback {
        boolean onPageStarted2(BrowserView webView, String url);

        boolean onPageFinished2(BrowserView webView, String url);

        boolean onReceivedError2(BrowserView webView, int errorCode,
                                 String description, String failingUrl);

        boolean shouldOverrideUrl(BrowserView webView, String url);

        boolean onReceivedSslError2(BrowserView webView, SslErrorHandler handler,
                                    SslError error);
    }
}
