/*
 * Signs in the seeded account 13800000002 and checks the main screen's second bottom tab. Without
 * location access that tab lists recommendations, and tapping a user opens that user's home with
 * the user's uid. With location access the nearby list is there, sorted nearest first. The helper
 * page finds a tab fragment by type, waits for its first child fragment and returns it.
 */
package com.belvinex.jiaoyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;

import com.belvinex.jiaoyou.AppHost;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.fragment.MainNavFragment01;
import com.belvinex.jiaoyou.fragment.MainNavFragment01_01;
import com.belvinex.jiaoyou.fragment.MainNavFragment02;
import com.belvinex.jiaoyou.fragment.MainNavFragment02_01;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppHost.start();
    }

    @After
    public void endSession() {
        AccountSteps.endSession();
    }

    /** The one page of the main screen's tab of this type. */
    private static Fragment page(MainActivity main, Class<? extends Fragment> tabType) {
        // get() throws if no fragment of that type is attached.
        Fragment tab = main.getSupportFragmentManager().getFragments().stream().filter(tabType::isInstance).findFirst().get();
        // The tab's child page is added asynchronously, hence the wait.
        AppHost.until(() -> !tab.getChildFragmentManager().getFragments().isEmpty());
        return tab.getChildFragmentManager().getFragments().get(0);
    }

    @Test
    public void recommendationTabShowsTheServersUsersAndOpensTheirHome() throws Exception {
        MainActivity main = AccountSteps.open(MainActivity.class, SignIn.as("13800000002"));
        // Without location access the recommendation tab is the second page.
        main.binding.bottomNavigation.setSelectedItemId(R.id.bottom_navigation_02);
        MainNavFragment01_01 list = (MainNavFragment01_01) page(main, MainNavFragment01.class);

        List<String> shown = Screens.awaitTexts(list.binding.recyclerView, R.id.nickname);
        // The shown list is the failure message, so a failure prints what was on screen.
        assertTrue(shown.toString(), shown.contains("Mia") && shown.contains("Leo"));
        // "Lily" must be absent from the list.
        assertFalse(shown.contains("Lily"));
        // The text's index is reused as a child index, which assumes the first row on screen is
        // position 0.
        int row = shown.indexOf("Mia");
        list.binding.recyclerView.getChildAt(row).performClick();
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(UsersHomeActivity.class.getName(), home.getComponent().getClassName());
        // The uid extra defaults to -1 when missing, which fails the comparison.
        assertEquals(list.users.get(row).uid, home.getIntExtra("uid", -1));
    }

    @Test
    public void withLocationAccessTheNearbyTabIsSecondAndShowsTheServersUsers() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        MainActivity main = AccountSteps.open(MainActivity.class, SignIn.as("13800000002"));
        // With location granted, the second menu item carries the nearby title.
        assertEquals(main.getString(R.string.bottom_navigation_title_02), main.binding.bottomNavigation.getMenu().getItem(1).getTitle().toString());
        main.binding.bottomNavigation.setSelectedItemId(R.id.bottom_navigation_02);
        MainNavFragment02_01 list = (MainNavFragment02_01) page(main, MainNavFragment02.class);

        List<String> shown = Screens.awaitTexts(list.binding.recyclerView, R.id.nickname);
        // nearest first: Mia, 1.1 km away (other tests' accounts may follow her, so only she is sure to be in view)
        assertEquals(shown.toString(), "Mia", shown.get(0));
        assertFalse(shown.contains("Lily"));
    }
}
