/*
 * Checks the visitors page for both kinds of account. Dan's single visit to Cora's home shows to
 * Cora, not yet a member, only as a count of 1 behind the membership prompt, with no list adapter
 * built. After a member order is created and marked paid on the server, the same page lists Dan
 * and a tap opens his home. The server handle is kept static so the test can mark the order paid.
 */
package com.belvinex.jiaoyou.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.belvinex.jiaoyou.AppHost;
import com.belvinex.jiaoyou.R;

import java.util.Collections;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class VisitorsActivityTest {
    private static ApiServer api;

    @BeforeClass
    public static void servers() throws Exception {
        api = AppHost.start();
    }

    @After
    public void endSession() {
        AccountSteps.endSession();
    }

    @Test
    public void visitIsCountedForANonMemberAndListedForAMember() throws Exception {
        int cora = SignIn.register("13977700021", "Cora");
        int dan = SignIn.register("13977700022", "Dan");
        SignIn.as("13977700022");
        // Opening Cora's home while signed in as Dan is what records the visit.
        UsersHomeActivityTest.openHome(cora);

        SignIn.as("13977700021");
        VisitorsActivity upsell = AccountSteps.open(VisitorsActivity.class, null);
        assertEquals(View.VISIBLE, upsell.binding.notVipLay.getVisibility());
        assertEquals(upsell.getString(R.string.visitors_num_format, 1), upsell.binding.visitorsNum.getText().toString());
        assertEquals(null, upsell.adapter);

        // Membership bought; the payment platform's notice stands in the test alone.
        api.markPaid(SignIn.data("/member/order/create", "pid", "1", "payCode", "alipay").getAsJsonObject().get("orderSn").getAsString());
        // Signing in again loads Cora's account after the payment.
        SignIn.as("13977700021");
        VisitorsActivity visitors = AccountSteps.open(VisitorsActivity.class, null);
        assertEquals(Collections.singletonList("Dan"), Screens.awaitTexts(visitors.binding.recyclerView, R.id.nickname));
        visitors.binding.recyclerView.getChildAt(0).performClick();
        Intent home = shadowOf(visitors).getNextStartedActivity();
        assertEquals(UsersHomeActivity.class.getName(), home.getComponent().getClassName());
        // The tap passes the uid that registering Dan returned.
        assertEquals(dan, home.getIntExtra("uid", -1));
    }
}
