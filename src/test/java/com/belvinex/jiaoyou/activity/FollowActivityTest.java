/*
 * Sets up follow relations straight through the server API, then checks the follow screen's two
 * tabs. The fans tab lists a follower with a button to follow back. The follow tab empties when it
 * refreshes after the relation is ended outside the app. The server starts once per class, and
 * each test ends its session afterwards.
 */
package com.belvinex.jiaoyou.activity;

import static org.junit.Assert.assertEquals;

import com.belvinex.jiaoyou.AppHost;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.fragment.FansListFragment;
import com.belvinex.jiaoyou.fragment.FollowListFragment;

import java.util.Collections;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FollowActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppHost.start();
    }

    @After
    public void endSession() {
        AccountSteps.endSession();
    }

    @Test
    public void fansTabListsAFollowerWhoCanBeFollowedBack() throws Exception {
        int hana = SignIn.register("13977700051", "Hana");
        int ivan = SignIn.register("13977700052", "Ivan");
        SignIn.as("13977700052");
        // Ivan follows Hana on the server before Hana signs in, so she has exactly one fan.
        SignIn.data("/users/follow", "uid", String.valueOf(hana));

        SignIn.as("13977700051");
        FollowActivity follows = AccountSteps.open(FollowActivity.class, null);
        // The fans tab is reached through the indicator's text and sits at pager index 1.
        Screens.withText(follows.binding.magicIndicator, follows.getString(R.string.fan)).performClick();
        assertEquals(1, follows.binding.viewPager.getCurrentItem());
        FansListFragment fans = (FansListFragment) follows.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FansListFragment).findFirst().get();
        assertEquals(Collections.singletonList("Ivan"), Screens.awaitTexts(fans.binding.recyclerView, R.id.nickname));
        // Hana does not follow Ivan yet, so his button offers to follow.
        assertEquals(Collections.singletonList(follows.getString(R.string.follow)), Screens.texts(fans.binding.recyclerView, R.id.follow_btn));

        fans.binding.recyclerView.getChildAt(0).findViewById(R.id.follow_btn).performClick();
        // The button text changes only after the server answers, hence the wait.
        AppHost.until(() -> Screens.texts(fans.binding.recyclerView, R.id.follow_btn).equals(
                Collections.singletonList(follows.getString(R.string.followed))));
        // Hana's follow list must now start with Ivan.
        assertEquals(ivan, SignIn.data("/users/follow/list").getAsJsonArray().get(0).getAsJsonObject().get("uid").getAsInt());
    }

    @Test
    public void followTabRefreshedAfterUnfollowingElsewhereIsEmpty() throws Exception {
        int kai = SignIn.register("13977700054", "Kai");
        SignIn.register("13977700053", "Jo");
        SignIn.as("13977700053");
        SignIn.data("/users/follow", "uid", String.valueOf(kai));
        FollowActivity follows = AccountSteps.open(FollowActivity.class, null);
        FollowListFragment list = (FollowListFragment) follows.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FollowListFragment).findFirst().get();
        assertEquals(Collections.singletonList("Kai"), Screens.awaitTexts(list.binding.recyclerView, R.id.nickname));

        // unfollowed on another device
        SignIn.data("/users/follow", "uid", String.valueOf(kai));
        // autoRefresh reloads the list from the server.
        list.binding.refreshLayout.autoRefresh();
        AppHost.until(() -> Screens.texts(list.binding.recyclerView, R.id.nickname).isEmpty());
    }
}
