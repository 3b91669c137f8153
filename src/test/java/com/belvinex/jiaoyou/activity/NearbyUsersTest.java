/*
 * Checks the nearby tab of the main screen. In the first test a location fix is fed into
 * LocationTracker, and the test waits until the server's nearby list answers with users; then it
 * opens the tab and checks the first two nicknames and distances. In the second test no fix is
 * reported, and the tab must finish loading and show its empty tip. Location permissions and the
 * network provider are set up before each test.
 */
package com.belvinex.jiaoyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.belvinex.jiaoyou.AppHost;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.fragment.MainNavFragment02;
import com.belvinex.jiaoyou.fragment.MainNavFragment02_01;
import com.belvinex.jiaoyou.model.LocationModel;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import manager.LocationTracker;

/** The nearby tab lists the users nearest to the location the app reported, with their distance. */
@RunWith(RobolectricTestRunner.class)
public class NearbyUsersTest {

    @After
    public void close() {
        AccountSteps.endSession();
    }

    @Before
    public void locationAllowed() {
        // Granting both location permissions lets the app use location without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // An enabled network provider keeps the location manager from reporting location as
        // switched off.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    @Test
    public void nearbyUsersShowTheirDistanceFromTheReportedLocation() throws Exception {
        SignIn.register("13766600002", "Nora");
        // The MainActivity intent from login is kept and opened only after the location has
        // reached the server.
        Intent start = SignIn.as("13766600002");
        // The location SDK's fix: where Mia last was
        LocationModel fix = new LocationModel();
        fix.latitude = 39.9187;
        fix.longitude = 116.3975;
        // The fix goes straight into LocationTracker in place of a location SDK callback; its
        // coordinates match Mia's last location.
        LocationTracker.getInstance().onLocationFound(fix);
        // Waits until the server's nearby list for this session is non-empty, so the tab loads
        // after the location was recorded.
        AppHost.until(() -> SignIn.data("/main/recommend/users/nearby/list").getAsJsonArray().size() > 0);
        MainNavFragment02_01 list = nearbyTab(AccountSteps.open(MainActivity.class, start));
        // subList(0, 2) fails the test if fewer than two rows are shown; only the two nearest
        // users are checked.
        assertEquals(Arrays.asList("Mia", "Lily"), Screens.awaitTexts(list.binding.recyclerView, R.id.nickname).subList(0, 2));
        // Mia shows 0.0 km because the fix equals her location, and Lily, further away, comes
        // second at 1.1 km.
        assertEquals(Arrays.asList("0.0 km", "1.1 km"), Screens.texts(list.binding.recyclerView, R.id.distance).subList(0, 2));
    }

    @Test
    public void withNoReportedLocationTheEmptyViewShows() throws Exception {
        SignIn.register("13766600003", "Owen");
        MainNavFragment02_01 list = nearbyTab(AccountSteps.open(MainActivity.class, SignIn.as("13766600003")));
        // The content layout becoming visible marks the end of loading; after that the spinner
        // must be gone and the empty tip shown.
        AppHost.until(() -> list.binding.contentLay.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.binding.spinKit.getVisibility());
        assertNotNull(Screens.withText(list.binding.recyclerView, list.getString(R.string.empty_tips_05)));
    }

    /**
     * Selects the second bottom tab, waits until its MainNavFragment02 has child fragments, and
     * returns the first child as the nearby list; the cast fails if that child is another type.
     */
    private static MainNavFragment02_01 nearbyTab(MainActivity main) {
        main.binding.bottomNavigation.setSelectedItemId(R.id.bottom_navigation_02);
        Fragment tab = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MainNavFragment02).findFirst().get();
        AppHost.until(() -> !tab.getChildFragmentManager().getFragments().isEmpty());
        return (MainNavFragment02_01) tab.getChildFragmentManager().getFragments().get(0);
    }
}
