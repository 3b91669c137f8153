/*
 * Grants location permissions, enables providers on the shadow LocationManager, signs in and opens
 * the main screen. It then pushes a simulated fix and polls the server's nearby list until it is
 * no longer empty. The second test turns GPS off and builds the fix from the network provider, so
 * a network fix alone must be reported.
 */
package com.belvinex.jiaoyou.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;

import com.belvinex.jiaoyou.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screen locates the user with the device's LocationManager and reports the fix to the server. */
@RunWith(RobolectricTestRunner.class)
public class LocationTrackerTest {

    @After
    public void close() {
        AccountSteps.endSession();
    }

    @Test
    public void deviceFixReachesTheServer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager device = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Only the network provider is turned on here.
        shadowOf(device).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        SignIn.register("13766600021", "Ola");
        AccountSteps.open(MainActivity.class, SignIn.as("13766600021"));
        // Nobody is nearby until the app has reported where it is.
        AppHost.until(() -> SignIn.data("/main/recommend/users/nearby/list").getAsJsonArray().size() == 0);

        // getBestProvider with enabledOnly false names a provider whether or not it is enabled.
        Location fix = new Location(device.getBestProvider(new Criteria(), false));
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        // The fix carries the current time.
        fix.setTime(System.currentTimeMillis());
        shadowOf(device).simulateLocation(fix);
        // The report is asynchronous, so the nearby list is polled until someone appears.
        AppHost.until(() -> SignIn.data("/main/recommend/users/nearby/list").getAsJsonArray().size() > 0);
    }

    @Test
    public void networkFixCountsWhileGpsIsOff() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager device = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // GPS off and network on, so the network provider is the only enabled source.
        shadowOf(device).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(device).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        SignIn.register("13766600022", "Pia");
        AccountSteps.open(MainActivity.class, SignIn.as("13766600022"));

        // The fix names the network provider directly, matching the enabled one.
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        fix.setTime(System.currentTimeMillis());
        shadowOf(device).simulateLocation(fix);
        AppHost.until(() -> SignIn.data("/main/recommend/users/nearby/list").getAsJsonArray().size() > 0);
    }
}
