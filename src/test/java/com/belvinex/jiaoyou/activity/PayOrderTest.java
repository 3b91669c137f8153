/*
 * Buys coins on the top-up screen through its pay dialog with two methods. A QR-code order opens
 * the QR screen, and a later resume of the top-up screen reports failure because the order stays
 * unpaid. Web pay opens a web view on the server's pay page, which the test also fetches directly.
 * Each test builds its own top-up activity and tears it down afterwards.
 */
package com.belvinex.jiaoyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.belvinex.jiaoyou.AppHost;
import com.belvinex.jiaoyou.R;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Buying coins on the top-up screen with a pay method whose order the app checks with the server. */
@RunWith(RobolectricTestRunner.class)
public class PayOrderTest {
    /**
     * Holds the controller each test builds, so close can run the activity through its remaining
     * lifecycle.
     */
    private ActivityController<CoinTopupActivity> topup;

    @After
    public void close() {
        // Pauses, stops and destroys the activity before the session ends.
        topup.pause().stop().destroy();
        AccountSteps.endSession();
    }

    /** The top-up screen's pay button, then the method picked in the pay dialog and confirmed. */
    private CoinTopupActivity payWith(String method) throws Exception {
        AppHost.start();
        SignIn.as("13800000003");
        // setup() creates, starts and resumes the activity, which then loads its coin prices.
        topup = Robolectric.buildActivity(CoinTopupActivity.class).setup();
        CoinTopupActivity screen = topup.get();
        // Pay is clicked only after coinPrices has been filled from the server.
        AppHost.until(() -> !screen.coinPrices.isEmpty());
        screen.binding.payButton.performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        // The method is chosen by its visible text in the dialog's view tree, once that text is
        // shown.
        AppHost.until(() -> Screens.withText(pay.getWindow().getDecorView(), method) != null);
        Screens.withText(pay.getWindow().getDecorView(), method).performClick();
        pay.findViewById(R.id.pay).performClick();
        return screen;
    }

    @Test
    public void qrCodeOrderIsShownAndStaysUnpaid() throws Exception {
        CoinTopupActivity screen = payWith("QR code");
        QRCodePayActivity qr = AccountSteps.open(QRCodePayActivity.class, AccountSteps.nextStarted(screen, QRCodePayActivity.class));
        assertEquals("Save the QR code", qr.binding.saveQrcodeButton.getText().toString());
        // The description must contain the order amount, ¥30.00.
        assertTrue(qr.binding.payDescr.getText().toString().contains("¥30.00"));

        // Back on the top-up screen the app asks the server, which still has the order unpaid.
        topup.pause().resume();
        // The test passes once the latest toast shows the pay-failure string.
        AppHost.until(() -> screen.getString(R.string.pay_failure).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void webPayOpensTheServersPayPage() throws Exception {
        Intent web = AccountSteps.nextStarted(payWith("Web pay"), PayWebViewActivity.class);
        PayWebViewActivity page = AccountSteps.open(PayWebViewActivity.class, web);
        String url = shadowOf(page.binding.webView).getLastLoadedUrl();
        // The URL must start with the base URL of the server that AppHost.start() returns,
        // followed by /pay/web.
        assertTrue(url, url.startsWith(AppHost.start().baseUrl() + "/pay/web"));
        // The page is fetched over HTTP outside the web view, and its HTML must say the order is
        // not paid.
        String html = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("not paid"));
    }
}
