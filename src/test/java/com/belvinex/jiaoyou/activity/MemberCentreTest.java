/*
 * Signs up a fresh account, opens the member centre and checks the three price rows and the
 * not-member deadline text. It then picks the 3-month price and starts a QR-code payment, but
 * never pays. The order is checked to have status 0, and the server's wallet is checked to report
 * no membership and zero coins. The server starts once for the class, and every test ends its
 * session afterwards.
 */
package com.belvinex.jiaoyou.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.jiaoyou.AppHost;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.PayOrderModel;
import com.google.gson.JsonObject;

import java.util.stream.Collectors;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MemberCentreTest {

    @BeforeClass
    public static void servers() throws Exception {
        // Runs once before all tests of the class, so later tests share this server's accounts and
        // orders.
        AppHost.start();
    }

    @After
    public void endSession() {
        AccountSteps.endSession();
    }

    @Test
    public void pricesShownAndAnOrderLeftUnpaidChangesNeitherMembershipNorCoins() throws Exception {
        // A newly registered phone begins with no membership and no coins, which the wallet checks
        // below depend on.
        SignIn.register("13977700153", "Olga");
        SignIn.as("13977700153");
        MemberCentreActivity centre = AccountSteps.open(MemberCentreActivity.class, null);
        RecyclerView prices = centre.binding.priceRecycler;
        // awaitTexts waits until at least one price row is bound, so this reads the first shown
        // row rather than an empty list.
        assertEquals("1 month", Screens.awaitTexts(prices, R.id.price_desc).get(0));
        // Compares the screen's price data rather than its rows, because not every row need be
        // laid out in the recycler.
        assertEquals(asList("1 month", "3 months", "12 months"), centre.priceList.stream().map(p -> p.priceDesc).collect(Collectors.toList()));
        assertEquals(centre.getString(R.string.not_memebr), centre.binding.memberDeadlineText.getText().toString());
        // Scrolls so that the 3-month row gets bound; withText only searches views that exist.
        prices.scrollToPosition(1);
        AppHost.until(() -> Screens.withText(prices, "3 months") != null);
        // findContainingItemView climbs from the matching text view to its row, and a click on
        // that row selects the price.
        prices.findContainingItemView(Screens.withText(prices, "3 months")).performClick();
        centre.binding.payButton.performClick();
        // The pay-method sheet is the latest dialog shown after the pay button.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppHost.until(() -> Screens.withText(sheet, "QR code") != null);
        Screens.withText(sheet, "QR code").performClick();
        sheet.findViewById(R.id.pay).performClick();
        QRCodePayActivity qr = AccountSteps.open(QRCodePayActivity.class, AccountSteps.nextStarted(centre, QRCodePayActivity.class));
        PayOrderModel member = qr.payOrder;
        assertEquals("Membership 3 months", member.productName);
        // The server's query for this order number returns orderStatus 0, the value this test
        // treats as unpaid.
        assertEquals(0, SignIn.data("/member/order/query", "orderSn", member.orderSn).getAsJsonObject().get("orderStatus").getAsInt());

        JsonObject wallet = SignIn.data("/users/wallet/balance").getAsJsonObject();
        assertFalse(wallet.get("isMember").getAsBoolean());
        assertEquals(0, wallet.get("coinNum").getAsInt());
        // The deadline text is read again to confirm the unpaid order left the screen as it was.
        assertEquals(centre.getString(R.string.not_memebr), centre.binding.memberDeadlineText.getText().toString());
    }
}
