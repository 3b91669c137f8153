/*
 * Gus buys 1980 coins through a server-marked order and sends a 1314-coin gift to Ivy from her
 * home page. A second send exceeds his balance, so it opens the top-up sheet and charges nothing.
 * Both users' gift pages list the gift. Ivy binds an Alipay account, sees her income and withdraws
 * part of it, and an over-limit amount is rejected before submission. The helper sendGift opens
 * the gift sheet and taps a gift by name. The helper tab finds a gift page's list by fragment
 * type.
 */
package com.belvinex.jiaoyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.jiaoyou.AppHost;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.dialog.CoinTopupBottomSheetDialog;
import com.belvinex.jiaoyou.fragment.ReceiveGiftFragment;
import com.belvinex.jiaoyou.fragment.SendGiftFragment;

import java.util.Collections;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class GiftTest {
    /**
     * Test server handle from AppHost.start, needed to mark the coin order paid.
     */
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
    public void giftFromTheirHomeIsListedOnBothSidesAndItsIncomeWithdrawn() throws Exception {
        int ivy = SignIn.register("13977700158", "Ivy");
        SignIn.register("13977700159", "Gus");
        SignIn.as("13977700159");
        // 1980 coins bought; the payment platform's notice stands in the test alone.
        api.markPaid(SignIn.data("/coin/order/create", "pid", "4", "payCode", "alipay").getAsJsonObject().get("orderSn").getAsString());
        UsersHomeActivity home = UsersHomeActivityTest.openHome(ivy);
        sendGift(home, "Castle");
        AppHost.until(() -> home.getString(R.string.send_gift_success).equals(ShadowToast.getTextOfLatestToast()));
        // 1980 − 1314 = 666 coins remain after one Castle.
        assertEquals(1980 - 1314, SignIn.data("/users/wallet/balance").getAsJsonObject().get("coinNum").getAsInt());
        // A second Castle costs 1314, more than the 666 left, so the top-up sheet appears and the
        // balance stays 666.
        sendGift(home, "Castle");
        AppHost.until(() -> ShadowDialog.getLatestDialog() instanceof CoinTopupBottomSheetDialog);
        assertEquals(1980 - 1314, SignIn.data("/users/wallet/balance").getAsJsonObject().get("coinNum").getAsInt());

        MyGiftActivity sent = AccountSteps.open(MyGiftActivity.class, null);
        Screens.withText(sent.binding.magicIndicator, sent.getString(R.string.send_gift)).performClick();
        assertEquals(Collections.singletonList("Castle"), Screens.awaitTexts(tab(sent, SendGiftFragment.class), R.id.gift_name));

        // Ivy's Alipay account bound on the server (the Alipay SDK's host is out of reach here), then her sign-in.
        AccountSteps.endSession();
        SignIn.as("13977700158");
        SignIn.data("/bind/alipay", "auth_code", "ivy");
        SignIn.as("13977700158");
        MyGiftActivity received = AccountSteps.open(MyGiftActivity.class, null);
        ViewGroup list = tab(received, ReceiveGiftFragment.class);
        assertEquals(Collections.singletonList("Castle"), Screens.awaitTexts(list, R.id.gift_name));
        list.getChildAt(0).performClick();
        GiftIncomeActivity income = AccountSteps.open(GiftIncomeActivity.class, AccountSteps.nextStarted(received, GiftIncomeActivity.class));
        // Income from the one Castle as the income screen shows it.
        assertEquals("65.70", income.binding.incomeText.getText().toString());
        income.binding.withdrawButton.performClick();
        GiftIncomeWithdrawActivity withdraw = AccountSteps.open(GiftIncomeWithdrawActivity.class,
                AccountSteps.nextStarted(income, GiftIncomeWithdrawActivity.class));
        AppHost.until(() -> withdraw.withdrawInfo != null);
        // 66 exceeds the 65.70 available, so the error shows and submit is disabled, while 50
        // enables it.
        withdraw.binding.amountInput.setText("66");
        assertEquals(View.VISIBLE, withdraw.binding.errorText.getVisibility());
        assertFalse(withdraw.binding.submitButton.isEnabled());
        withdraw.binding.amountInput.setText("50");
        assertTrue(withdraw.binding.submitButton.isEnabled());
        withdraw.binding.submitButton.performClick();
        AccountSteps.nextStarted(withdraw, SuccessActivity.class);
        // 65.70 − 50 = 15.70 remains, compared within 0.001.
        assertEquals(15.7, SignIn.data("/users/wallet/balance").getAsJsonObject().get("giftIncome").getAsDouble(), 0.001);
    }

    /** The gift store as the home's send-gift button opens it, and a tap on the named gift. */
    private static void sendGift(UsersHomeActivity home, String gift) {
        home.binding.sendGiftButton.performClick();
        // The gift store is a dialog, so its views are searched from the latest dialog's decor
        // view.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppHost.until(() -> Screens.withText(sheet, gift) != null);
        View item = Screens.withText(sheet, gift);
        // Climbs from the text view to the RecyclerView's direct child, the item view that takes
        // the click.
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performClick();
    }

    /** The list of the gift page's tab with this fragment. */
    private static ViewGroup tab(MyGiftActivity gifts, Class<? extends Fragment> type) {
        // get() throws if the page has no fragment of this type.
        Fragment tab = gifts.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
        // requireView throws if the fragment's view has not been created.
        return tab.requireView().findViewById(R.id.recycler_view);
    }
}
