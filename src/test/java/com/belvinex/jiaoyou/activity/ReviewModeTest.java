/*
 * Logs in with password through the login screens as an account whose reviewStatus is 1. The app
 * then starts the channel module's MainActivity instead of the usual one. The test checks that
 * screen's bottom navigation and waits for its first page's user list to show Mia.
 */
package com.belvinex.jiaoyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.belvinex.channel.fragment.ChannelMainNavFragment01;
import com.belvinex.channel.fragment.ChannelMainNavFragment01_01;

import com.belvinex.jiaoyou.AppHost;
import com.belvinex.jiaoyou.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.UserSession;

/** An account in review (the demo account 13800000005) logs in to the com.belvinex.channel main screen. */
@RunWith(RobolectricTestRunner.class)
public class ReviewModeTest {

    @After
    public void close() {
        AccountSteps.endSession();
    }

    @Test
    public void accountInReviewOpensTheChannelMainScreen() throws Exception {
        AppHost.start();
        AccountSteps.agreedStart();
        // The password 123456 is shared by the seeded accounts.
        AccountPwdLoginActivity login = AccountSteps.loginWithPassword("13800000005", "123456");
        com.belvinex.channel.activity.MainActivity main = AccountSteps.open(com.belvinex.channel.activity.MainActivity.class,
                AccountSteps.nextStarted(login, com.belvinex.channel.activity.MainActivity.class));
        // The session's user must report reviewStatus 1.
        assertEquals(1, UserSession.getInstance().getLoginUser().reviewStatus);
        // The channel screen's bottom navigation lives in binding2 and must contain the first
        // channel item.
        assertNotNull(main.binding2.bottomNavigation.getMenu().findItem(R.id.channel_bottom_navigation_01));
        // its first page lists the server's users
        Fragment page = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ChannelMainNavFragment01).findFirst().get();
        // Child fragments of the first page appear only after it has been attached, so the test
        // waits before taking the first one.
        AppHost.until(() -> !page.getChildFragmentManager().getFragments().isEmpty());
        ChannelMainNavFragment01_01 users = (ChannelMainNavFragment01_01) page.getChildFragmentManager().getFragments().get(0);
        // Checks only that Mia is among the nicknames, not her position in the list.
        assertTrue(Screens.awaitTexts(users.binding.recyclerView, R.id.nickname).contains("Mia"));
    }
}
