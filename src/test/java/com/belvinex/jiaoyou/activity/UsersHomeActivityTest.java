/*
 * Tests another user's home page: following from it, seeing that follow in the follow list,
 * unfollowing from the list's button, and the two cases where the page does not stay open.
 * openHome is static and package-visible because VisitorsActivityTest also uses it; it returns
 * only once the page's user field is set, since the profile arrives asynchronously. The server
 * starts once for the class and each test's session is ended after it.
 */
package com.belvinex.jiaoyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belvinex.jiaoyou.AppHost;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.fragment.FollowListFragment;

import java.util.Collections;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.config.UserSession;

@RunWith(RobolectricTestRunner.class)
public class UsersHomeActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppHost.start();
    }

    @After
    public void endSession() {
        AccountSteps.endSession();
    }

    /** UsersHomeActivity as AppNavigator.openUserHome starts it, once the profile has arrived. */
    static UsersHomeActivity openHome(int uid) {
        // The intent carries no component; AccountSteps.open gets the activity class as its own
        // argument.
        UsersHomeActivity home = AccountSteps.open(UsersHomeActivity.class, new Intent().putExtra("uid", uid));
        AppHost.until(() -> home.user != null);
        return home;
    }

    @Test
    public void followFromTheirHomeShowsInTheFollowListAndItsButtonUnfollows() throws Exception {
        int amy = SignIn.register("13977700011", "Amy");
        SignIn.register("13977700012", "Ben");
        SignIn.as("13977700012");
        UsersHomeActivity home = openHome(amy);
        assertEquals("Amy", home.nameText.getText().toString());
        // Before any follow, the button reads follow.
        assertEquals(home.getString(R.string.follow), home.binding.followButton.getText().toString());

        home.binding.followButton.performClick();
        // The label turns to already_support only after the follow completes, hence the wait.
        AppHost.until(() -> home.getString(R.string.already_support).equals(home.binding.followButton.getText().toString()));

        FollowActivity follows = AccountSteps.open(FollowActivity.class, null);
        // FollowActivity holds more than one fragment; the follow list is picked out by its type.
        FollowListFragment list = (FollowListFragment) follows.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FollowListFragment).findFirst().get();
        assertEquals(Collections.singletonList("Amy"), Screens.awaitTexts(list.binding.recyclerView, R.id.nickname));
        // Each row's button reads followed before it is clicked.
        assertEquals(Collections.singletonList(follows.getString(R.string.followed)), Screens.texts(list.binding.recyclerView, R.id.follow_btn));

        list.binding.recyclerView.getChildAt(0).findViewById(R.id.follow_btn).performClick();
        // Unfollow is checked in steps: the row's model flips isFollow, then the label returns to
        // follow, and the server's follow list ends up empty.
        AppHost.until(() -> !list.follows.get(0).isFollow);
        AppHost.until(() -> Screens.texts(list.binding.recyclerView, R.id.follow_btn).equals(
                Collections.singletonList(follows.getString(R.string.follow))));
        assertEquals(0, SignIn.data("/users/follow/list").getAsJsonArray().size());
    }

    @Test
    public void ownUidOpensMyHomeAndAnUnknownUserClosesThePage() throws Exception {
        SignIn.as("13800000003");
        UsersHomeActivity own = AccountSteps.open(UsersHomeActivity.class,
                new Intent().putExtra("uid", UserSession.getInstance().getLoginUser().uid));
        // Asking for one's own uid finishes the page straight away and starts MyHomeActivity
        // instead.
        assertTrue(own.isFinishing());
        assertEquals(MyHomeActivity.class.getName(), shadowOf(own).getNextStartedActivity().getComponent().getClassName());

        // uid 99 belongs to no registered account; the page shows a not-found toast, finishes, and
        // never sets user.
        UsersHomeActivity unknown = AccountSteps.open(UsersHomeActivity.class, new Intent().putExtra("uid", 99));
        AppHost.until(unknown::isFinishing);
        assertEquals("User not found", ShadowToast.getTextOfLatestToast());
        assertNull(unknown.user);
    }
}
