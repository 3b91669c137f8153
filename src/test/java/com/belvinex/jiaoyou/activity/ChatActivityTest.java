package com.belvinex.jiaoyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belvinex.jiaoyou.AppHost;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.db.table.ConversationTable;
import com.belvinex.jiaoyou.fragment.MainNavFragment03;
import com.belvinex.jiaoyou.db.table.IMessageTable;
import com.belvinex.jiaoyou.im.bean.IMUserData;
import com.belvinex.jiaoyou.im.bean.Imessage;
import com.belvinex.jiaoyou.im.bean.MsgData;
import com.belvinex.tim.TIMClient;
import com.belvinex.tim.listener.TIMessageListener;
import com.belvinex.tim.model.TIMGroupMessage;
import com.belvinex.tim.model.TIMMessage;
import com.belvinex.tim.model.enums.TIMConnectStatus;
import com.belvinex.tim.model.enums.TIMSendStatus;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.config.UserSession;
import app.db.helper.ConversationDao;
import app.db.helper.MessageDao;
import app.im.dispatch.ImClientManager;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.api.ApiServer;

/** Chat over the app's IM: Leo (13800000004) logged in through the app, Mia (13800000003) a second IM client. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    private ApiServer api;
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private MainActivity main;
    private int me, peer;
    private TIMClient mia;
    private final List<String> miaHeard = new CopyOnWriteArrayList<>();

    @Before
    public void loginBoth() throws Exception {
        api = AppHost.start();
        // first start: consent, then the password login screen as LoginActivity opens it
        Robolectric.buildActivity(LauncherActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        Intent pwd = new Intent().putExtra("phone_zone", "86").putExtra("phone", "13800000004");
        AccountPwdLoginActivity login = Robolectric.buildActivity(AccountPwdLoginActivity.class, pwd).setup().get();
        ((EditText) login.findViewById(R.id.password)).setText("123456");
        login.findViewById(R.id.login).performClick();
        AppHost.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        main = open(MainActivity.class, next);
        AppHost.until(() -> ImClientManager.getInstance().getClient() != null
                && ImClientManager.getInstance().getClient().getConnectStatus() == TIMConnectStatus.ONLINE);
        me = UserSession.getInstance().getLoginUser().uid;

        String miaSession = post("/users/login", null, "zone", "86", "phone", "13800000003", "password", "123456")
                .getAsJsonObject().get("sessionId").getAsString();
        String token = post("/im/token/v2", miaSession).getAsString();
        peer = Integer.parseInt(api.userForToken(token));
        mia = TIMClient.newInstance("stand-in", String.valueOf(peer));
        mia.addHostFetcher(new ImClientManager.HostFetcher());
        mia.addTokenFetcher(() -> token);
        mia.addMessageListener(new Heard());
        mia.login();
        AppHost.until(() -> mia.getConnectStatus() == TIMConnectStatus.ONLINE);
    }

    @After
    public void closeAll() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        if (mia != null) {
            mia.destroy();
        }
    }

    @Test
    public void typedTextIsStoredShownSentAndMarkedSent() throws Exception {
        // 60 coins bought (paid by the test): a message costs 10
        String orderSn = post("/coin/order/create", UserSession.getInstance().getLoginUser().sessionId,
                "pid", "1", "payCode", "alipay").getAsJsonObject().get("orderSn").getAsString();
        api.markPaid(orderSn);
        ChatActivity chat = openChat();
        AppHost.until(() -> UserSession.getInstance().getLoginUser().wallet != null
                && UserSession.getInstance().getLoginUser().wallet.coinNum == 60);

        String text = "Hello Mia " + UUID.randomUUID();
        ((EditText) chat.findViewById(R.id.chat_edittext)).setText(text);
        chat.findViewById(R.id.chat_send).performClick();

        ConversationTable conversation = ConversationDao.findBySessionId(me + "_" + peer);
        List<IMessageTable> rows = MessageDao.findBefore(conversation.id, 20, Long.MAX_VALUE);
        IMessageTable row = rows.get(rows.size() - 1);
        assertEquals(text, row.content);
        assertTrue(row.isSend);
        AppHost.until(() -> shows(chat.findViewById(R.id.recycler_view), text));
        assertEquals("", ((EditText) chat.findViewById(R.id.chat_edittext)).getText().toString());

        AppHost.until(() -> !miaHeard.isEmpty());
        MsgData got = new Gson().fromJson(miaHeard.get(0), MsgData.class);
        assertEquals("msg", got.msgType);
        assertEquals(text, got.imessage.content);
        assertEquals(me, got.imessage.sendUid);
        assertEquals(peer, got.toUid);
        AppHost.until(() -> MessageDao.findByMsgId(row.msgId).status == 0);
    }

    @Test
    public void peerMessageIsStoredListedAndReadInChat() throws Exception {
        main.findViewById(R.id.bottom_navigation_03).performClick();
        String text = "Hi Leo " + UUID.randomUUID();
        MsgData msg = new MsgData();
        msg.msgType = "msg";
        msg.timestamp = System.currentTimeMillis();
        msg.fromUid = peer;
        msg.toUid = me;
        msg.userData = new IMUserData();
        msg.userData.uid = peer;
        msg.userData.nickname = "Mia";
        msg.imessage = new Imessage();
        msg.imessage.msgId = UUID.randomUUID().toString();
        msg.imessage.content = text;
        msg.imessage.sendUid = peer;
        msg.imessage.toAccount = me;
        msg.imessage.actualToAccount = me;
        assertNotNull(mia.sendMessage(String.valueOf(me), new Gson().toJson(msg).getBytes(StandardCharsets.UTF_8)));

        AppHost.until(() -> MessageDao.exists(msg.imessage.msgId));
        IMessageTable row = MessageDao.findByMsgId(msg.imessage.msgId);
        assertFalse(row.isSend);
        assertEquals(peer, row.sender_uid);
        ConversationTable conversation = row.conversation.getTarget();
        assertEquals(me + "_" + peer, conversation.session_id);
        assertEquals(1, conversation.unread_count);
        View list = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainNavFragment03).findFirst().get().requireView();
        AppHost.until(() -> shows(list, text));

        ChatActivity chat = openChat();
        assertTrue(shows(chat.findViewById(R.id.recycler_view), text));
        assertEquals(0, ConversationDao.findBySessionId(me + "_" + peer).unread_count);
        AppHost.until(() -> miaHeard.stream().anyMatch(s -> s.contains("\"msgType\":\"read\"")));
    }

    /** ChatActivity as UsersHomeActivity and the conversation list open it. */
    private ChatActivity openChat() {
        Intent intent = new Intent(main, ChatActivity.class).putExtra("to_account", peer)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return open(ChatActivity.class, intent);
    }

    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(0, controller);
        return controller.get();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The data of a call to the stand-in business server, as the app's requests send it. */
    private com.google.gson.JsonElement post(String path, String session, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(api.baseUrl() + path).post(body.build());
        if (session != null) {
            request.header("session_id", session);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals(json.toString(), 200, json.get("code").getAsInt());
            return json.get("data");
        }
    }

    private class Heard implements TIMessageListener {
        @Override
        public void receiveMessage(TIMMessage message) {
            miaHeard.add(new String(message.getPayload(), StandardCharsets.UTF_8));
        }

        @Override
        public void receiveOfflineMessage(List<TIMMessage> list) {
            for (TIMMessage m : list) {
                receiveMessage(m);
            }
        }

        @Override
        public void sendMessageStatus(TIMMessage message, TIMSendStatus status, String err) {
        }

        @Override
        public void receiveGroupMessage(TIMGroupMessage message) {
        }

        @Override
        public void sendGroupMessageStatus(TIMGroupMessage message, TIMSendStatus status, String err) {
        }

        @Override
        public void receiveOfflineGroupMessage(List<TIMGroupMessage> list) {
        }
    }
}
