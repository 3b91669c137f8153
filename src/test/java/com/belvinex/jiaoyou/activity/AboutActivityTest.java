/*
 * Starts the test servers, consents to the privacy policy and opens AboutActivity, then taps the
 * user-agreement row. The WebView in the dialog that opens must have loaded the API server's
 * agreement page, and that page must answer HTTP 200 when fetched directly. The @After step ends
 * the session.
 */
package com.belvinex.jiaoyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.belvinex.jiaoyou.AppHost;
import com.belvinex.jiaoyou.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @After
    public void end() {
        AccountSteps.endSession();
    }

    @Test
    public void userAgreementIsLoadedFromTheServer() throws Exception {
        ApiServer api = AppHost.start();
        AccountSteps.agreedStart();
        AboutActivity about = AccountSteps.open(AboutActivity.class, null);
        // The tap opens a dialog, so the WebView is looked up in the latest dialog, not in the
        // activity.
        Screens.touch(about.binding.userAgreementLayout);

        WebView page = ShadowDialog.getLatestDialog().findViewById(R.id.web_view);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith(api.baseUrl() + "/app/agreement?"));
        // OkHttp fetches the same URL to show the server really serves it; try-with-resources
        // closes the response.
        try (Response answer = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, answer.code());
        }
    }
}
