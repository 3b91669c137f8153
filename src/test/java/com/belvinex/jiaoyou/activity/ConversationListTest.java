/*
 * Robolectric test of the conversation list tab. A peer IM client created inside the test sends
 * two messages. The list must show one row with the peer's nickname, the latest text and an unread
 * badge of 2. The long-press menu then pins the row to the top and deletes it, and each step is
 * checked both in the list and in the stored conversation. The peer client is destroyed in the
 * @After method together with the session.
 */
package com.belvinex.jiaoyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.jiaoyou.AppHost;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.fragment.MainNavFragment03;
import com.belvinex.jiaoyou.im.bean.IMUserData;
import com.belvinex.jiaoyou.im.bean.Imessage;
import com.belvinex.jiaoyou.im.bean.MsgData;
import com.belvinex.tim.TIMClient;
import com.belvinex.tim.model.enums.TIMConnectStatus;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.adapter.ConversationAdapter;
import app.db.helper.ConversationDao;
import app.im.dispatch.ImClientManager;

@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {
    /**
     * Created during the test because the sender must register first, and destroyed after each
     * test.
     */
    private TIMClient zoe;

    @BeforeClass
    public static void servers() throws Exception {
        AppHost.start();
    }

    @After
    public void endSession() {
        AccountSteps.endSession();
        zoe.destroy();
    }

    @Test
    public void peerMessagesAreListedWithTheirUnreadCountThenPinnedAndDeleted() throws Exception {
        int from = SignIn.register("13977700156", "Zoe");
        int me = SignIn.register("13977700157", "Max");
        MainActivity main = AccountSteps.open(MainActivity.class, SignIn.as("13977700157"));
        main.findViewById(R.id.bottom_navigation_03).performClick();
        MainNavFragment03 tab = (MainNavFragment03) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainNavFragment03).findFirst().get();
        RecyclerView list = tab.binding.recyclerView;

        String token = SignIn.imToken("13977700156");
        zoe = TIMClient.newInstance("stand-in", String.valueOf(from));
        zoe.addHostFetcher(new ImClientManager.HostFetcher());
        zoe.addTokenFetcher(() -> token);
        zoe.login();
        AppHost.until(() -> zoe.getConnectStatus() == TIMConnectStatus.ONLINE);
        // Both messages go to the same conversation, so the row shows the later text and counts
        // two unread.
        send(from, me, "Hi Max");
        String last = send(from, me, "Coffee later?");
        // Rows update as messages arrive, so the test waits for the latest text rather than the
        // first.
        AppHost.until(() -> Screens.texts(list, R.id.content).contains(last));
        View row = list.findContainingItemView(Screens.withText(list, last));
        assertEquals("Zoe", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals(2, ((ConversationAdapter.ConversationViewHolder) list.getChildViewHolder(row)).badge.getBadgeNumber());

        // The row is looked up again by its text instead of reusing the earlier view, since
        // RecyclerView may rebind its rows after an update.
        list.findContainingItemView(Screens.withText(list, last)).performLongClick();
        menuItem(main.getString(R.string.sticky));
        // A pinned conversation moves to the top, so its title becomes the first in the list.
        AppHost.until(() -> Screens.texts(list, R.id.title).get(0).equals("Zoe"));
        assertTrue(ConversationDao.findBySessionId(me + "_" + from).is_sticky);

        list.findContainingItemView(Screens.withText(list, last)).performLongClick();
        menuItem(main.getString(R.string.delete));
        // The confirmation dialog's button has the same label as the menu item.
        Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.delete)).performClick();
        AppHost.until(() -> !Screens.texts(list, R.id.title).contains("Zoe"));
        // Deleting removes the stored conversation, not just the row.
        assertNull(ConversationDao.findBySessionId(me + "_" + from));
    }

    /** A tap on the item with this label in the long-press menu. */
    private static void menuItem(String label) {
        // The item is found by its label, so the order of the menu entries does not matter, and
        // the wait covers the list not yet being laid out.
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        AppHost.until(() -> Screens.withText(items, label) != null);
        View item = Screens.withText(items, label);
        // indexOfChild gives the item's place among the laid-out rows, which the click passes as
        // its position.
        items.performItemClick(item, items.indexOfChild(item), 0);
    }

    /** A text message as Zoe's app sends it; returns its text. */
    private String send(int from, int to, String prefix) {
        MsgData msg = new MsgData();
        msg.msgType = "msg";
        msg.timestamp = System.currentTimeMillis();
        msg.fromUid = from;
        msg.toUid = to;
        msg.userData = new IMUserData();
        msg.userData.uid = from;
        msg.userData.nickname = "Zoe";
        msg.imessage = new Imessage();
        msg.imessage.msgId = UUID.randomUUID().toString();
        // Appending the msgId makes each text unique, so the list can be searched by it.
        msg.imessage.content = prefix + " " + msg.imessage.msgId;
        msg.imessage.sendUid = from;
        msg.imessage.toAccount = to;
        msg.imessage.actualToAccount = to;
        // The send result is not checked; the test waits on the list instead.
        zoe.sendMessage(String.valueOf(to), new Gson().toJson(msg).getBytes(StandardCharsets.UTF_8));
        return msg.imessage.content;
    }
}
