/*
 * Abstract frame layout base that keeps its hosting Activity and a version tag. It offers a static
 * helper that resumes timers and a way to write cookies, and leaves page loading and history to
 * subclasses.
 */
package app.webview;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

public abstract class BaseWebView extends FrameLayout {
    public static final String VERSION_1 = "v1";
    public static final String VERSION_2 = "v2";
    public final String version;
    public Activity activity;

    public BaseWebView(Activity activity, String version) {
        super(activity);
        this.activity = activity;
        this.version = version;
    }

    /**
     * Resumes timers for all WebViews in the process. A null argument is ignored and any error is
     * swallowed.
     */
    public static void resumeWebTimers(WebView webView) {
        try {
            if (webView != null) {
                webView.resumeTimers();
            }
        } catch (Throwable e) {

        }
    }

    /**
     * A null or empty cookie string does nothing. Otherwise the sync manager is created on the
     * application context before writing, and it syncs again afterwards so the new cookie is
     * flushed to storage.
     */
    public void setCookie2(String url, String cookies) {
        if (TextUtils.isEmpty(cookies)) {
            return;
        }

        CookieSyncManager.createInstance(this.activity.getApplicationContext())
                .sync();

        CookieManager cookieManager = CookieManager.getInstance();

        cookieManager.setCookie(url, cookies);
        CookieSyncManager.getInstance().sync();
    }

    public abstract void loadPage(String url);

    public abstract boolean canGoBack();

    public abstract void clearHistory();

    public boolean isVersion1() {
        // The constant is the receiver of equals, so a null version gives false.
        return BaseWebView.VERSION_1.equals(this.version);
    }
}
