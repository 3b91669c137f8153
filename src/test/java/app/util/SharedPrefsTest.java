/*
 * Round-trips a long, a string, a boolean and an int through SharedPrefs on the Robolectric
 * application context. Before any write the getters must return their defaults, each setter must
 * report true, and afterwards the same keys must return what was written.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefsTest {

    @Test
    public void valuesWrittenAreReadBackAndMissingKeysGiveDefaults() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric gives each test a fresh application, so these keys start unset.
        assertEquals(0L, SharedPrefs.getLong2(context, SharedPrefs.followSyncTime));
        assertEquals("", SharedPrefs.getString2(context, SharedPrefs.loginSessionId));
        // The boolean getter takes its default from the caller; the long and string getters supply
        // their own.
        assertFalse(SharedPrefs.getBoolean2(context, SharedPrefs.isDebugModel, false));

        assertTrue(SharedPrefs.setLong(context, SharedPrefs.followSyncTime, 1700000000L));
        assertTrue(SharedPrefs.setString(context, SharedPrefs.loginSessionId, "s-1"));
        assertTrue(SharedPrefs.setBoolean(context, SharedPrefs.isDebugModel, true));
        // keyboardHeight is the only key read back through the int pair setInt and getInt2.
        assertTrue(SharedPrefs.setInt(context, SharedPrefs.keyboardHeight, 640));

        assertEquals(1700000000L, SharedPrefs.getLong2(context, SharedPrefs.followSyncTime));
        assertEquals("s-1", SharedPrefs.getString2(context, SharedPrefs.loginSessionId));
        assertTrue(SharedPrefs.getBoolean2(context, SharedPrefs.isDebugModel, false));
        assertEquals(640, SharedPrefs.getInt2(context, SharedPrefs.keyboardHeight));
    }
}
