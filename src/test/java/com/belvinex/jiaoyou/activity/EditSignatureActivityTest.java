package com.belvinex.jiaoyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belvinex.jiaoyou.AppHost;
import com.belvinex.jiaoyou.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.config.UserSession;

@RunWith(RobolectricTestRunner.class)
public class EditSignatureActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppHost.start();
    }

    @Test
    public void editedSignatureIsSavedOnTheServer() throws Exception {
        SignIn.as("13800000002");
        EditUsersInfoActivity info = Robolectric.buildActivity(EditUsersInfoActivity.class).setup().get();
        info.binding.signatureItem.performClick();
        ShadowActivity.IntentForResult opened = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(EditSignatureActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(UserSession.getInstance().getLoginUser().signature, opened.intent.getStringExtra("signature"));

        EditSignatureActivity edit = Robolectric.buildActivity(EditSignatureActivity.class, opened.intent).setup().get();
        edit.binding.signatureInput.setText("  Out hiking on weekends ");
        assertEquals("5", edit.binding.counterText.getText().toString());
        shadowOf(edit).clickMenuItem(R.id.save);
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        shadowOf(info).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertEquals("Out hiking on weekends", info.binding.signatureItem.centerText.getText().toString());

        shadowOf(info).clickMenuItem(R.id.save);
        AppHost.until(info::isFinishing);
        assertEquals("Out hiking on weekends", UserSession.getInstance().getLoginUser().signature);
        assertEquals("Out hiking on weekends", SignIn.data("/users/info", "uid", String.valueOf(SignIn.uid()))
                .getAsJsonObject().get("signature").getAsString());
    }
}
