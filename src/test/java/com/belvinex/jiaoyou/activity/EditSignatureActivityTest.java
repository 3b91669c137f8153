/*
 * Robolectric tests of editing the signature from the profile editing screen. The profile screen
 * starts the signature editor for a result, and the test starts that editor itself and feeds its
 * result back through the shadow. Saving the profile writes the trimmed signature to the session
 * and the server. Leaving with an unsaved change asks first, and a cancel there closes the screen
 * without sending anything.
 */
package com.belvinex.jiaoyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;

import com.belvinex.jiaoyou.AppHost;
import com.belvinex.jiaoyou.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.config.UserSession;

@RunWith(RobolectricTestRunner.class)
public class EditSignatureActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppHost.start();
    }

    @After
    public void endSession() {
        AccountSteps.endSession();
    }

    @Test
    public void editedSignatureIsSavedOnTheServer() throws Exception {
        // A new account: its signature and other profile fields are still empty.
        int gina = SignIn.register("13977700041", "Gina");
        SignIn.as("13977700041");
        EditUsersInfoActivity info = AccountSteps.open(EditUsersInfoActivity.class, null);
        info.binding.signatureItem.performClick();
        // Robolectric records the start instead of showing the editor. A new account has no
        // signature, so the intent carries no "signature" extra.
        ShadowActivity.IntentForResult opened = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(EditSignatureActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertNull(opened.intent.getStringExtra("signature"));

        // The editor is opened with the recorded intent so that it starts the way the profile
        // screen launched it.
        EditSignatureActivity edit = AccountSteps.open(EditSignatureActivity.class, opened.intent);
        edit.binding.signatureInput.setText("  Out hiking on weekends ");
        assertEquals("5", edit.binding.counterText.getText().toString());
        shadowOf(edit).clickMenuItem(R.id.save);
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // Results are not delivered on their own in Robolectric, so the editor's result intent is
        // passed to the profile screen by hand.
        shadowOf(info).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        // The returned signature has lost its leading and trailing spaces.
        assertEquals("Out hiking on weekends", info.binding.signatureItem.centerText.getText().toString());

        shadowOf(info).clickMenuItem(R.id.save);
        // Saving goes to the server first and the screen finishes afterwards, so the test waits on
        // isFinishing.
        AppHost.until(info::isFinishing);
        assertEquals("Out hiking on weekends", UserSession.getInstance().getLoginUser().signature);
        assertEquals("Out hiking on weekends", SignIn.data("/users/info", "uid", String.valueOf(gina))
                .getAsJsonObject().get("signature").getAsString());
    }

    @Test
    public void unsavedSignatureIsKeptOffTheServerOnlyAfterTheUserConfirms() throws Exception {
        int kate = SignIn.register("13977700042", "Kate");
        SignIn.as("13977700042");
        EditUsersInfoActivity unchanged = AccountSteps.open(EditUsersInfoActivity.class, null);
        // With nothing changed, back closes the screen at once.
        pressBack(unchanged);
        assertTrue(unchanged.isFinishing());

        EditUsersInfoActivity info = AccountSteps.open(EditUsersInfoActivity.class, null);
        info.binding.signatureItem.performClick();
        ShadowActivity.IntentForResult opened = shadowOf(info).getNextStartedActivityForResult();
        // Feeds a changed signature back without opening the editor, making the profile screen
        // dirty.
        shadowOf(info).receiveResult(opened.intent, Activity.RESULT_OK, new Intent().putExtra("signature", "Not this"));
        pressBack(info);
        assertFalse(info.isFinishing());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // Cancel in the confirmation dialog closes the screen without saving, so the server still
        // has no signature field.
        Screens.withText(ask.getWindow().getDecorView(), info.getString(R.string.cancel)).performClick();
        assertTrue(info.isFinishing());
        assertNull(SignIn.data("/users/info", "uid", String.valueOf(kate)).getAsJsonObject().get("signature"));
    }

    private static void pressBack(Activity screen) {
        // Only a down event is dispatched, and these screens react to it, as the asserts after
        // each call show.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
