/*
 * Builds an IM push message by hand, turns it into JSON with Gson and wraps it in a MiPushMessage.
 * It sends that as the Xiaomi receive broadcast, addressed to the app's own package. It then waits
 * until MessageDao finds a stored message with the same msgId and checks the stored content.
 */
package com.belvinex.jiaoyou.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.belvinex.jiaoyou.AppHost;
import com.belvinex.jiaoyou.MyApplication;
import com.belvinex.jiaoyou.im.bean.IMUserData;
import com.belvinex.jiaoyou.im.bean.Imessage;
import com.belvinex.jiaoyou.im.bean.MsgData;
import com.belvinex.jiaoyou.model.PushMsgModel;
import com.google.gson.Gson;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.db.helper.MessageDao;

/** An IM message that the Xiaomi push service delivers as a broadcast is stored like one from the IM server. */
@RunWith(RobolectricTestRunner.class)
public class MiPushBroadcastReceiverTest {

    @After
    public void end() {
        AccountSteps.endSession();
    }

    @Test
    public void pushedImMessageIsStored() throws Exception {
        // The server starts inside this test, and the account is signed in before the broadcast so
        // the message has a logged-in recipient.
        AppHost.start();
        SignIn.as("13800000004");
        MyApplication app = MyApplication.getInstance();
        PushMsgModel push = new PushMsgModel();
        push.msgType = "IM";
        push.msgData = new MsgData();
        push.msgData.msgType = "msg";
        push.msgData.timestamp = System.currentTimeMillis();
        push.msgData.fromUid = 100002;
        push.msgData.toUid = 100003;
        push.msgData.userData = new IMUserData();
        push.msgData.userData.uid = 100002;
        push.msgData.userData.nickname = "Mia";
        push.msgData.imessage = new Imessage();
        // A random msgId means a message stored by an earlier run cannot satisfy the exists check.
        push.msgData.imessage.msgId = UUID.randomUUID().toString();
        push.msgData.imessage.content = "Pushed";
        push.msgData.imessage.sendUid = 100002;
        push.msgData.imessage.toAccount = 100003;
        push.msgData.imessage.actualToAccount = 100003;

        // setPackage makes the broadcast explicit to this app; the push JSON travels in the
        // "key_message" extra.
        app.sendBroadcast(new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").setPackage(app.getPackageName())
                .putExtra("key_message", new MiPushMessage(new Gson().toJson(push))));
        // Storage happens after the broadcast is handled, so the test polls until the message
        // exists instead of checking at once.
        AppHost.until(() -> MessageDao.exists(push.msgData.imessage.msgId));
        assertEquals("Pushed", MessageDao.findByMsgId(push.msgData.imessage.msgId).content);
    }
}
