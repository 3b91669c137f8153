package com.belvinex.jiaoyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.belvinex.jiaoyou.AppHost;
import com.belvinex.jiaoyou.fragment.MainNavFragment01;
import com.belvinex.jiaoyou.fragment.MainNavFragment01_01;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppHost.start();
    }

    @Test
    public void recommendationTabShowsTheServersUsersAndOpensTheirHome() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignIn.as("13800000002")).setup().get();
        // Without location access the recommendation tab is the second page.
        main.binding.bottomNavigation.setSelectedItemId(com.belvinex.jiaoyou.R.id.bottom_navigation_02);
        MainNavFragment01 tab = (MainNavFragment01) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainNavFragment01).findFirst().get();
        AppHost.until(() -> !tab.getChildFragmentManager().getFragments().isEmpty());
        MainNavFragment01_01 list = (MainNavFragment01_01) tab.getChildFragmentManager().getFragments().get(0);
        AppHost.until(() -> !list.users.isEmpty());

        List<String> shown = Screens.texts(list.binding.recyclerView, com.belvinex.jiaoyou.R.id.nickname);
        assertTrue(shown.toString(), shown.contains("Mia") && shown.contains("Leo"));
        assertFalse(shown.contains("Lily"));
        int row = shown.indexOf("Mia");
        list.binding.recyclerView.getChildAt(row).performClick();
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(UsersHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(list.users.get(row).uid, home.getIntExtra("uid", -1));
    }
}
