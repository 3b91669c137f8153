/*
 * Robolectric test that blocks a user from their home screen and then unblocks them from the
 * blacklist screen, against an app host started once for the class. The test registers two
 * accounts and signs in as the second. It drives the menus and dialogs through Robolectric shadows
 * and checks both the screen and the server's blacklist. The session ends after every test so the
 * next sign-in starts clean.
 */
package com.belvinex.jiaoyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;

import com.belvinex.jiaoyou.AppHost;
import com.belvinex.jiaoyou.R;

import java.util.Collections;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BlacklistActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppHost.start();
    }

    @After
    public void endSession() {
        AccountSteps.endSession();
    }

    /**
     * Clicks the row at this position in the latest dialog, which must be an AlertDialog with a
     * list. getChildAt only reaches rows that are already laid out, so the position must be
     * visible.
     */
    private static void chooseItem(int position) {
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        menu.getListView().performItemClick(menu.getListView().getChildAt(position), position, position);
    }

    @Test
    public void userBlockedFromTheirHomeIsListedAndCanBeRemoved() throws Exception {
        int eve = SignIn.register("13977700031", "Eve");
        SignIn.register("13977700032", "Finn");
        SignIn.as("13977700032");
        UsersHomeActivity home = UsersHomeActivityTest.openHome(eve);
        shadowOf(home).clickMenuItem(R.id.more);
        // The second entry of the "more" menu opens the dialog whose blacklist button is pressed
        // next; the toast confirms that the server accepted the block.
        chooseItem(1);
        Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.blacklist)).performClick();
        AppHost.until(() -> home.getString(R.string.add_blacklist_success).equals(ShadowToast.getTextOfLatestToast()));

        BlacklistActivity list = AccountSteps.open(BlacklistActivity.class, null);
        assertEquals(Collections.singletonList("Eve"), Screens.awaitTexts(list.binding.recyclerView, R.id.nickname));
        assertEquals(eve, list.blacklist.get(0).uid);

        // A long press opens the row's menu. Its second entry removes Eve from the local list at
        // once, while the server list empties later, so only the server side is polled.
        list.binding.recyclerView.getChildAt(0).performLongClick();
        chooseItem(1);
        assertTrue(list.blacklist.isEmpty());
        AppHost.until(() -> SignIn.data("/users/blacklist/list").getAsJsonArray().isEmpty());
    }
}
