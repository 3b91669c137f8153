/*
 * Signs in as an account with existing dating applications and opens the my-dating screen. It
 * reads the nickname and status of each row on the received tab, then switches to the sent tab
 * through the indicator and reads that tab too. Each tab's fragment is found by its class among
 * the activity's fragments.
 */
package com.belvinex.jiaoyou.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.fragment.DatingFragment01;
import com.belvinex.jiaoyou.fragment.DatingFragment02;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My dating: the applications Leo (13800000004) received on the first tab, those he sent on the second. */
@RunWith(RobolectricTestRunner.class)
public class MyDatingActivityTest {

    @After
    public void close() {
        AccountSteps.endSession();
    }

    @Test
    public void bothTabsListTheirApplicationsWithTheirStatus() throws Exception {
        SignIn.as("13800000004");
        // The screen is opened with an explicit intent built from the application context.
        MyDatingActivity screen = AccountSteps.open(MyDatingActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyDatingActivity.class));
        DatingFragment01 received = (DatingFragment01) page(screen, DatingFragment01.class);
        // awaitTexts waits for rows to be bound; the status texts read next come from the same
        // rows in the same order, so the first status belongs to Mia.
        assertEquals(Arrays.asList("Mia", "Lily"), Screens.awaitTexts(received.binding.recyclerView, R.id.nickname));
        assertEquals(Arrays.asList(screen.getString(R.string.already_agree), screen.getString(R.string.wait_agree_my)),
                Screens.texts(received.binding.recyclerView, R.id.status));

        // The sent tab is reached by clicking its title text inside the magic indicator.
        Screens.withText(screen.binding.magicIndicator, screen.getString(R.string.my_to_dating)).performClick();
        DatingFragment02 sent = (DatingFragment02) page(screen, DatingFragment02.class);
        assertEquals(Collections.singletonList("Lily"), Screens.awaitTexts(sent.binding.recyclerView, R.id.nickname));
        assertEquals(Collections.singletonList(screen.getString(R.string.already_refused_other_side)),
                Screens.texts(sent.binding.recyclerView, R.id.status));
    }

    /**
     * Returns the first attached fragment of the given class; get() throws if there is none, which
     * fails the test.
     */
    private static Fragment page(MyDatingActivity screen, Class<?> type) {
        return screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }
}
