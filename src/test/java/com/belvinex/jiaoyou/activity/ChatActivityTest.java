/*
 * Robolectric tests of one-to-one chat between a freshly registered account signed in through the
 * app and a peer account driven by a second IM client. Before each test, a new account is
 * registered and signed in through MainActivity, and the test waits for the app's IM client to go
 * online. The peer then logs in over HTTP, fetches an IM token and connects its own client, whose
 * listener records every payload and counts send callbacks. Tests build peer payloads in the JSON
 * shape the app reads, send them through that client, and poll the app's database and views. Every
 * screen opened is kept so that closeAll can destroy it, end the session and destroy the peer
 * client.
 */
package com.belvinex.jiaoyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import com.belvinex.jiaoyou.dialog.CoinTopupBottomSheetDialog;
import com.belvinex.jiaoyou.fragment.MainNavFragment03;
import com.belvinex.jiaoyou.db.table.IMessageTable;
import com.belvinex.jiaoyou.im.bean.IMReadData;
import com.belvinex.jiaoyou.im.bean.IMRecallData;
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
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import androidx.recyclerview.widget.RecyclerView;
import audio.AudioPlayer;
import com.belvinex.jiaoyou.model.MapInfoModel;

import app.config.UserSession;
import app.db.helper.ConversationDao;
import app.db.helper.MessageDao;
import app.im.dispatch.ImClientManager;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.api.ApiServer;

/** Chat over the app's IM: a fresh account ("me") logged in through the app, Mia a second IM client. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    /**
     * peer is the peer's uid, registered once for the class. accounts counts tests so that each
     * one gets a new phone number, e.g. the first gives "1397770006" + 1 = "13977700061".
     */
    private static int peer, accounts;
    private ApiServer api;
    private MainActivity main;
    private int me;
    private TIMClient mia;
    private String miaSession;
    /**
     * Controllers of opened screens, newest first because open inserts at index 0, so
     * opened.remove(0) closes the latest screen and closeAll destroys them all.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Filled by the peer client's listener and read by polling lambdas, hence concurrent
     * collections.
     */
    private final List<String> miaHeard = new CopyOnWriteArrayList<>();
    /**
     * Counts every sendMessageStatus callback whatever its status, so a wait on it counts finished
     * sends, not deliveries.
     */
    private final AtomicInteger miaSent = new AtomicInteger();

    @BeforeClass
    public static void peer() throws Exception {
        peer = SignIn.register("13977700060", "Mia");
    }

    @Before
    public void loginBoth() throws Exception {
        api = AppHost.start();
        String phone = "1397770006" + ++accounts;
        me = SignIn.register(phone, "Leo");
        main = open(MainActivity.class, SignIn.as(phone));
        // Waits until the app's IM client exists and is online, so later getClient() calls are
        // non-null and sends from the app can go out.
        AppHost.until(() -> ImClientManager.getInstance().getClient() != null
                && ImClientManager.getInstance().getClient().getConnectStatus() == TIMConnectStatus.ONLINE);

        // The peer logs in through the HTTP API with form fields. Its session id is needed for the
        // token request and for peer-side calls such as buying coins and sending a gift.
        miaSession = post("/users/login", null, "zone", "86", "phone", "13977700060", "password", "123456")
                .getAsJsonObject().get("sessionId").getAsString();
        String token = post("/im/token/v2", miaSession).getAsString();
        // The peer client connects as the peer uid, finds its host through the app's own
        // HostFetcher and always returns the token fetched above.
        mia = TIMClient.newInstance("stand-in", String.valueOf(peer));
        mia.addHostFetcher(new ImClientManager.HostFetcher());
        mia.addTokenFetcher(() -> token);
        mia.addMessageListener(new Heard());
        mia.login();
        AppHost.until(() -> mia.getConnectStatus() == TIMConnectStatus.ONLINE);
    }

    @After
    public void closeAll() {
        // Destroys every screen this test opened before the session ends.
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        AccountSteps.endSession();
        mia.destroy();
    }

    @Test
    public void typedTextIsStoredShownSentAndMarkedSent() throws Exception {
        // A send costs coins; the coin test below shows that a send without coins opens the top-up
        // dialog instead of going out.
        buyCoins();
        ChatActivity chat = openChat();
        String text = type(chat, "Hello Mia ");
        chat.findViewById(R.id.chat_send).performClick();

        // One-to-one conversations are keyed "<my uid>_<peer uid>"; uids 7 and 3, for instance,
        // give "7_3".
        ConversationTable conversation = ConversationDao.findBySessionId(me + "_" + peer);
        IMessageTable row = MessageDao.findLatest(conversation.id);
        assertEquals(text, row.content);
        assertTrue(row.isSend);
        AppHost.until(() -> find(chat.findViewById(R.id.recycler_view), text) != null);
        assertEquals("", ((EditText) chat.findViewById(R.id.chat_edittext)).getText().toString());

        // the chat's read receipt may reach Mia first
        AppHost.until(() -> miaHeard.stream().anyMatch(json -> json.contains("\"msgType\":\"msg\"")));
        // The first payload of type "msg" is chosen, because a read receipt from the chat can
        // arrive first.
        MsgData got = miaHeard.stream().map(json -> new Gson().fromJson(json, MsgData.class))
                .filter(heard -> "msg".equals(heard.msgType)).findFirst().get();
        assertEquals(text, got.imessage.content);
        assertEquals(me, got.imessage.sendUid);
        assertEquals(peer, got.toUid);
        // Status 0 is the state a sent message reaches here once its send completes; the offline
        // test shows 2 for a failed send.
        AppHost.until(() -> MessageDao.findByMsgId(row.msgId).status == 0);

        // Mia's app reads it and sends its read receipt
        MsgData read = fromMia(null);
        // fromMia(null) returns an envelope that is neither sent nor given a message body, so the
        // receipt fields are filled in here before send.
        read.msgType = "read";
        read.readData = new IMReadData();
        read.readData.fromUid = peer;
        read.readData.toUid = me;
        send(read);
        AppHost.until(() -> MessageDao.findByMsgId(row.msgId).msgIsRead);
        // The "read" label appears inside the row of the message itself.
        AppHost.until(() -> find(row(chat, text), chat.getString(R.string.message_read)) != null);
    }

    @Test
    public void peerMessageIsStoredListedAndReadInChat() throws Exception {
        // Opens the tab hosting MainNavFragment03 before the message arrives, so conversationList
        // can find that fragment.
        main.findViewById(R.id.bottom_navigation_03).performClick();
        String text = "Hi Leo " + UUID.randomUUID();
        MsgData msg = fromMia(text);
        AppHost.until(() -> MessageDao.exists(msg.imessage.msgId));
        IMessageTable row = MessageDao.findByMsgId(msg.imessage.msgId);
        assertFalse(row.isSend);
        assertEquals(peer, row.sender_uid);
        ConversationTable conversation = row.conversation.getTarget();
        assertEquals(me + "_" + peer, conversation.session_id);
        // The message counts as unread until the chat opens. Opening it sets the count to 0 and
        // sends a read receipt to the peer.
        assertEquals(1, conversation.unread_count);
        View list = conversationList();
        AppHost.until(() -> find(list, text) != null);

        ChatActivity chat = openChat();
        assertNotNull(find(chat.findViewById(R.id.recycler_view), text));
        assertEquals(0, ConversationDao.findBySessionId(me + "_" + peer).unread_count);
        AppHost.until(() -> miaHeard.stream().anyMatch(s -> s.contains("\"msgType\":\"read\"")));
    }

    @Test
    public void peerRecallTakesBackItsUnreadMessage() throws Exception {
        main.findViewById(R.id.bottom_navigation_03).performClick();
        String text = "Oops " + UUID.randomUUID();
        MsgData msg = fromMia(text);
        AppHost.until(() -> MessageDao.exists(msg.imessage.msgId));
        // The recall comes while the message is still unread, so the unread count falls from 1 to
        // 0 and the conversation is marked as recalled.
        recall(msg);

        AppHost.until(() -> ConversationDao.findBySessionId(me + "_" + peer).isRecall);
        assertEquals(0, ConversationDao.findBySessionId(me + "_" + peer).unread_count);
        assertTrue(MessageDao.findByMsgId(msg.imessage.msgId).isRecall);
        View list = conversationList();
        // The conversation list shows a recall notice formatted with the sender's nickname, while
        // the chat shows the generic recall text instead of the message.
        AppHost.until(() -> find(list, main.getString(R.string.recall_message_03, "Mia")) != null);
        View messages = openChat().findViewById(R.id.recycler_view);
        assertNotNull(find(messages, main.getString(R.string.recall_message_01)));
        assertNull(find(messages, text));
    }

    @Test
    public void sixMessagesSpendSixtyCoinsThenNothingIsSentAndTopupShows() throws Exception {
        buyCoins();
        ChatActivity chat = openChat();
        // With 60 coins bought, each send must bring coinNum to left: 50, 40, 30, 20, 10, 0. That
        // makes six sends, after which the seventh send below finds no coins.
        for (int left = 50; left >= 0; left -= 10) {
            type(chat, "Paid ");
            chat.findViewById(R.id.chat_send).performClick();
            // Copied into an effectively final local for the lambda.
            int coins = left;
            AppHost.until(() -> chat.chatInfo != null && chat.chatInfo.coinNum == coins);
        }
        String text = type(chat, "No coins ");
        chat.findViewById(R.id.chat_send).performClick();

        // With no coins, the top-up dialog shows, the input keeps its text, and the text reaches
        // neither the stored conversation nor the peer.
        assertTrue(ShadowDialog.getLatestDialog() instanceof CoinTopupBottomSheetDialog);
        assertEquals(text, ((EditText) chat.findViewById(R.id.chat_edittext)).getText().toString());
        ConversationTable conversation = ConversationDao.findBySessionId(me + "_" + peer);
        assertTrue(conversation == null || !text.equals(conversation.content));
        assertTrue(miaHeard.stream().noneMatch(s -> s.contains(text)));
    }

    @Test
    public void giftFromPeerShowsInChat() throws Exception {
        ChatActivity chat = openChat();
        // The peer buys coins by creating an order that the test marks as paid, then sends gift 1,
        // which the test expects to appear as "Rose" in the chat's gift title.
        api.markPaid(post("/coin/order/create", miaSession, "pid", "1", "payCode", "alipay").getAsJsonObject().get("orderSn").getAsString());
        post("/gift/send", miaSession, "uid", String.valueOf(me), "id", "1");
        AppHost.until(() -> find(chat.findViewById(R.id.recycler_view), "Rose") != null);
        assertEquals(R.id.gift_title, find(chat.findViewById(R.id.recycler_view), "Rose").getId());
    }

    @Test
    public void textSentWhileOfflineIsResentFromItsFailMark() throws Exception {
        buyCoins();
        ChatActivity chat = openChat();
        // With the app's IM client logged out, the send fails. The message is still stored and
        // shown, with status 2 and its fail mark visible.
        ImClientManager.getInstance().logout();
        String text = type(chat, "Later ");
        chat.findViewById(R.id.chat_send).performClick();

        AppHost.until(() -> find(chat.findViewById(R.id.recycler_view), text) != null);
        ConversationTable conversation = ConversationDao.findBySessionId(me + "_" + peer);
        assertEquals(2, MessageDao.findLatest(conversation.id).status);
        View fail = row(chat, text).findViewById(R.id.message_send_fail);
        assertEquals(View.VISIBLE, fail.getVisibility());

        // refreshStatus brings the IM client back online. A tap on the fail mark asks for
        // confirmation, and OK resends the same message, which the peer then receives with status
        // reaching 0.
        main.refreshStatus();
        AppHost.until(() -> ImClientManager.getInstance().getClient().getConnectStatus() == TIMConnectStatus.ONLINE);
        fail.performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), chat.getString(R.string.ok)).performClick();

        AppHost.until(() -> miaHeard.stream().anyMatch(s -> s.contains(text)));
        AppHost.until(() -> MessageDao.findLatest(conversation.id).status == 0);
    }

    @Test
    public void recallOfAReadMessageKeepsTheUnreadCount() throws Exception {
        openChat();
        MsgData read = fromMia("Seen " + UUID.randomUUID());
        AppHost.until(() -> MessageDao.exists(read.imessage.msgId));
        // Opening the chat read the first message. Closing that chat, the newest screen, lets the
        // second message stay unread, so recalling the read one must leave the count at 1.
        opened.remove(0).pause().stop().destroy();
        MsgData unread = fromMia("New " + UUID.randomUUID());
        AppHost.until(() -> MessageDao.exists(unread.imessage.msgId));
        recall(read);

        AppHost.until(() -> MessageDao.findByMsgId(read.imessage.msgId).isRecall);
        assertEquals(1, ConversationDao.findBySessionId(me + "_" + peer).unread_count);
    }

    @Test
    public void batchArrivingInAnOpenChatIsShownWhole() throws Exception {
        View list = openChat().findViewById(R.id.recycler_view);
        // The app goes offline so the peer's two messages wait on the server. miaSent reaching 2
        // makes sure both sends finished before the app reconnects, so they arrive as one batch.
        ImClientManager.getInstance().logout();
        String first = fromMia("One " + UUID.randomUUID()).imessage.content;
        String second = fromMia("Two " + UUID.randomUUID()).imessage.content;
        AppHost.until(() -> miaSent.get() == 2);

        main.refreshStatus();
        AppHost.until(() -> find(list, second) != null);
        assertNotNull(find(list, first));
    }

    @Test
    public void receivedVoicePlaysFromItsUrl() throws Exception {
        View list = openChat().findViewById(R.id.recycler_view);
        String url = api.baseUrl() + "/voice/" + UUID.randomUUID();
        // ShadowMediaPlayer needs media info registered for a data source before it can play it;
        // here that is a 60,000 ms length for the message's url.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        fromMia("", m -> { m.msgType = 2; m.fileUrl = url; m.duration = 60; });
        AppHost.until(() -> list.findViewById(R.id.voice_content_lay) != null);

        list.findViewById(R.id.voice_content_lay).performClick();
        // The shared AudioPlayer must have a player whose data source is this url and whose state
        // is STARTED.
        AppHost.until(() -> AudioPlayer.getInstance().player != null
                && DataSource.toDataSource(url).equals(shadowOf(AudioPlayer.getInstance().player).getDataSource())
                && shadowOf(AudioPlayer.getInstance().player).getState() == ShadowMediaPlayer.State.STARTED);
    }

    @Test
    public void locationMessageOpensTheMap() throws Exception {
        ChatActivity chat = openChat();
        fromMia("", m -> { m.msgType = 4; m.addressTitle = "West Lake"; m.address = "Hangzhou"; m.latitude = 30.25; });
        View list = chat.findViewById(R.id.recycler_view);
        AppHost.until(() -> find(list, "West Lake") != null);

        // Clearing first makes getNextStartedActivity return the intent caused by this click
        // alone.
        shadowOf(chat).clearNextStartedActivities();
        ((View) find(list, "West Lake").getParent()).performClick();
        Intent map = shadowOf(chat).getNextStartedActivity();
        assertEquals(LocationMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(30.25, ((MapInfoModel) map.getParcelableExtra("location")).latitude, 0);
    }

    @Test
    public void chatOpenedAtAMessageListsItAndTheLaterOnes() throws Exception {
        List<MsgData> sent = new ArrayList<>();
        for (String word : new String[]{"One ", "Two ", "Three "}) {
            MsgData msg = fromMia(word + UUID.randomUUID());
            AppHost.until(() -> MessageDao.exists(msg.imessage.msgId));
            sent.add(msg);
        }
        // to_top_imessage_id takes the local row id, not the msgId, of the second message. The
        // chat then lists that message and the later one but not the first.
        Intent intent = new Intent(main, ChatActivity.class).putExtra("to_account", peer)
                .putExtra("to_top_imessage_id", MessageDao.findByMsgId(sent.get(1).imessage.msgId).id);
        View list = open(ChatActivity.class, intent).findViewById(R.id.recycler_view);
        AppHost.until(() -> find(list, sent.get(1).imessage.content) != null);
        assertNotNull(find(list, sent.get(2).imessage.content));
        assertNull(find(list, sent.get(0).imessage.content));
    }

    /** Mia takes back her message msg. */
    private void recall(MsgData msg) throws Exception {
        // An envelope only; the recall data set below names the message by its msgId.
        MsgData recall = fromMia(null);
        recall.msgType = "recall";
        recall.recallData = new IMRecallData();
        recall.recallData.msgId = msg.imessage.msgId;
        recall.recallData.fromUid = peer;
        recall.recallData.toAccount = me;
        send(recall);
    }

    private MsgData fromMia(String text) throws Exception {
        return fromMia(text, m -> { });
    }

    /** A payload from Mia as her app's ImChatSender builds it; a message, shaped by kind, unless text is null. */
    private MsgData fromMia(String text, Consumer<Imessage> kind) throws Exception {
        // The fields set here are the ones every payload shares: its type, time, both uids and the
        // sender's user data.
        MsgData msg = new MsgData();
        msg.msgType = "msg";
        msg.timestamp = System.currentTimeMillis();
        msg.fromUid = peer;
        msg.toUid = me;
        msg.userData = new IMUserData();
        msg.userData.uid = peer;
        msg.userData.nickname = "Mia";
        // Null text leaves the body unset and returns the envelope unsent, so the caller can turn
        // it into a read receipt or a recall.
        if (text != null) {
            msg.imessage = new Imessage();
            // A random msgId lets each message be looked up in the app's database, and kind can
            // still change the type and fields before the send.
            msg.imessage.msgId = UUID.randomUUID().toString();
            msg.imessage.content = text;
            msg.imessage.sendUid = peer;
            msg.imessage.toAccount = me;
            msg.imessage.actualToAccount = me;
            kind.accept(msg.imessage);
            send(msg);
        }
        return msg;
    }

    private void send(MsgData msg) {
        // The send is only checked for a non-null return; delivery is observed through the app's
        // database and views.
        assertNotNull(mia.sendMessage(String.valueOf(me), new Gson().toJson(msg).getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Returns the root view of the conversation tab. get() throws if the fragment was never added,
     * which is why tests open the tab first.
     */
    private View conversationList() {
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainNavFragment03).findFirst().get().requireView();
    }

    /** ChatActivity as UsersHomeActivity and the conversation list open it. */
    private ChatActivity openChat() {
        Intent intent = new Intent(main, ChatActivity.class).putExtra("to_account", peer)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return open(ChatActivity.class, intent);
    }

    private <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start and resume; the controller is stored
        // newest first for teardown.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(0, controller);
        return controller.get();
    }

    /** Buys 60 coins for the logged-in user (the order marked paid by the test); a message costs 10. */
    private void buyCoins() {
        // The order is created with the signed-in app session, and markPaid completes it on the
        // server side.
        api.markPaid(SignIn.data("/coin/order/create", "pid", "1", "payCode", "alipay").getAsJsonObject().get("orderSn").getAsString());
    }

    /** Types a fresh text into the chat's input once the chat knows the conversation's prices. */
    private static String type(ChatActivity chat, String prefix) {
        AppHost.until(() -> chat.chatInfo != null);
        // The random suffix makes the text unique, so find never matches a row from an earlier
        // message or test.
        String text = prefix + UUID.randomUUID();
        ((EditText) chat.findViewById(R.id.chat_edittext)).setText(text);
        return text;
    }

    /** The chat's row that shows text. */
    private static View row(ChatActivity chat, String text) {
        RecyclerView list = chat.findViewById(R.id.recycler_view);
        // Returns the item view of the recycler row that contains the matching text view.
        return list.findContainingItemView(find(list, text));
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly, using
     * contentEquals so styled text also matches. It returns null when there is no match.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The data of a call to the stand-in business server, as the app's requests send it. */
    private com.google.gson.JsonElement post(String path, String session, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        // The form is alternating names and values, so it must hold an even number of strings.
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(api.baseUrl() + path).post(body.build());
        // Login passes null, so no session header is sent.
        if (session != null) {
            request.header("session_id", session);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // Fails with the whole response body as the message unless code is 200; otherwise
            // returns the "data" element.
            assertEquals(json.toString(), 200, json.get("code").getAsInt());
            return json.get("data");
        }
    }

    /**
     * Stores each payload as UTF-8 text. Offline deliveries take the same path one by one, send
     * results only bump the counter, and group callbacks are ignored.
     */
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
            miaSent.incrementAndGet();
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
