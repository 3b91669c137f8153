/*
 * Runs IM clients over real sockets against a TimServer started on a free port before each test,
 * which accepts a login only when the token matches its account. Each Peer builds a client pointed
 * at that server, logs it in, and puts every status change, delivered message, offline batch and
 * send result into one queue, so a test reads events in the order they happened through next().
 * Clients are collected so the After hook destroys each one before stopping the server. Cases
 * cover a live exchange and logout, offline delivery and its ack, a refused token, reconnection
 * after a restart, and the text form of two protocol frames.
 */
package com.belvinex.tim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belvinex.tim.listener.TIMessageListener;
import com.belvinex.tim.model.TIMConnectHost;
import com.belvinex.tim.model.TIMGroupMessage;
import com.belvinex.tim.model.TIMMessage;
import com.belvinex.tim.model.enums.TIMConnectStatus;
import com.belvinex.tim.model.enums.TIMSendStatus;
import com.belvinex.tim.proto.SendBodyProto;
import com.belvinex.tim.server.TimServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.BindException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Clients against the stand-in IM server; tokens are "token-" + account. */
public class TIMClientTest {
    private TimServer server;
    /**
     * Every client a Peer creates is listed here so stop() can destroy it even if the test failed
     * midway.
     */
    private final List<TIMClient> clients = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which server.getPort() then reports.
        server = TimServer.start(0, (account, token) -> token.equals("token-" + account));
    }

    @After
    public void stop() throws Exception {
        for (TIMClient c : clients) {
            c.destroy();
        }
        server.stop();
    }

    /** One logged-in client and everything its listeners heard, in order. */
    private class Peer implements TIMessageListener {
        final TIMClient client;
        /**
         * Statuses arrive as TIMConnectStatus values; everything else as strings such as
         * live:text, offline:a;b; or SUCCESS:id.
         */
        final BlockingQueue<Object> heard = new LinkedBlockingQueue<>();

        Peer(String account, String token) {
            client = TIMClient.newInstance("1050", account);
            // The fetcher reads the server field on each call, so after a restart it points at the
            // new server's port.
            client.addHostFetcher(() -> {
                TIMConnectHost host = new TIMConnectHost();
                host.host = "127.0.0.1";
                host.port = server.getPort();
                return host;
            });
            // The token is fixed per Peer, so a wrong one stays wrong on every attempt.
            client.addTokenFetcher(() -> token);
            client.addMessageListener(this);
            client.addOnlineStatusListener(result -> heard.add(result.getStatus()));
            clients.add(client);
            // login() comes last so every listener is attached before any event can fire.
            client.login();
        }

        Object next() throws InterruptedException {
            // Waits up to ten seconds for the next event and fails with "nothing heard" if none
            // comes.
            Object o = heard.poll(10, TimeUnit.SECONDS);
            assertTrue("nothing heard", o != null);
            return o;
        }

        @Override
        public void receiveMessage(TIMMessage message) {
            // Payloads are decoded as UTF-8 and tagged live: to tell them apart from offline
            // batches.
            heard.add("live:" + new String(message.getPayload(), StandardCharsets.UTF_8));
        }

        @Override
        public void receiveOfflineMessage(List<TIMMessage> messages) {
            // A batch becomes one string, each payload followed by ';': messages one and two give
            // offline:one;two;.
            StringBuilder s = new StringBuilder("offline:");
            for (TIMMessage m : messages) {
                s.append(new String(m.getPayload(), StandardCharsets.UTF_8)).append(';');
            }
            heard.add(s.toString());
        }

        @Override
        public void sendMessageStatus(TIMMessage message, TIMSendStatus status, String errMsg) {
            // Status name plus message id, e.g. SUCCESS: and the id sendMessage returned.
            heard.add(status + ":" + message.getMsgId());
        }

        @Override
        public void receiveGroupMessage(TIMGroupMessage message) {
        }

        @Override
        public void sendGroupMessageStatus(TIMGroupMessage message, TIMSendStatus status, String errMsg) {
        }

        @Override
        public void receiveOfflineGroupMessage(List<TIMGroupMessage> messages) {
        }
    }

    /**
     * A Peer counts as online only after CONNECTING and then ONLINE, in that order.
     */
    private Peer online(String account) throws InterruptedException {
        Peer p = new Peer(account, "token-" + account);
        assertEquals(TIMConnectStatus.CONNECTING, p.next());
        assertEquals(TIMConnectStatus.ONLINE, p.next());
        return p;
    }

    @Test
    public void twoClientsExchangeAMessage() throws Exception {
        Peer a = online("1");
        Peer b = online("2");
        // sendMessage returns the message id that the sender's SUCCESS event carries.
        String id = a.client.sendMessage("2", "{\"msgType\":\"msg\"}".getBytes(StandardCharsets.UTF_8));
        assertEquals("SUCCESS:" + id, a.next());
        assertEquals("live:{\"msgType\":\"msg\"}", b.next());

        // After logout the client reports OFFLINE and sendMessage returns null.
        b.client.logout();
        assertEquals(TIMConnectStatus.OFFLINE, b.next());
        assertEquals(TIMConnectStatus.OFFLINE, b.client.getConnectStatus());
        assertNull("an offline client sends nothing", b.client.sendMessage("1", new byte[0]));
    }

    @Test
    public void messagesToAnOfflineUserArriveAsOneBatchAtItsNextLogin() throws Exception {
        Peer a = online("1");
        // Account 3 has no client yet, so both messages wait on the server and still report
        // SUCCESS to the sender.
        String first = a.client.sendMessage("3", "one".getBytes(StandardCharsets.UTF_8));
        String second = a.client.sendMessage("3", "two".getBytes(StandardCharsets.UTF_8));
        assertEquals("SUCCESS:" + first, a.next());
        assertEquals("SUCCESS:" + second, a.next());

        Peer c = online("3");
        // Both waiting messages come in one offline callback, in the order sent.
        assertEquals("offline:one;two;", c.next());
        c.client.destroy();
        // destroy() also ends in OFFLINE.
        assertEquals(TIMConnectStatus.OFFLINE, c.next());

        // acked, so a later login gets no batch again; a new message still arrives live
        Peer again = online("3");
        a.client.sendMessage("3", "three".getBytes(StandardCharsets.UTF_8));
        assertEquals("live:three", again.next());
    }

    @Test
    public void aWrongTokenIsRefused() throws Exception {
        // "stolen" does not match account 4's token, so login goes CONNECTING then OFFLINE, and
        // nothing more, such as a new CONNECTING, comes within 1.5 seconds.
        Peer p = new Peer("4", "stolen");
        assertEquals(TIMConnectStatus.CONNECTING, p.next());
        assertEquals(TIMConnectStatus.OFFLINE, p.next());
        assertNull(p.heard.poll(1500, TimeUnit.MILLISECONDS));
    }

    @Test
    public void aDroppedConnectionComesBack() throws Exception {
        Peer a = online("5");
        // The port is kept so the restarted server listens where the client will look again.
        int port = server.getPort();
        server.stop();
        // Losing the server puts the client back into CONNECTING without any call from the test.
        assertEquals(TIMConnectStatus.CONNECTING, a.next());
        // another socket of this JVM may hold the freed port for a moment
        for (int tries = 0; ; tries++) {
            try {
                server = TimServer.start(port, (account, token) -> token.equals("token-" + account));
                break;
            } catch (BindException e) {
                // Up to 51 attempts 100 ms apart, about five seconds, before the bind failure is
                // rethrown.
                if (tries == 50) throw e;
                Thread.sleep(100);
            }
        }
        // The client reaches ONLINE again with no new login call, and a message to a newly
        // logged-in peer goes through live.
        assertEquals(TIMConnectStatus.ONLINE, a.next());
        Peer b = online("6");
        a.client.sendMessage("6", "back".getBytes(StandardCharsets.UTF_8));
        assertEquals("live:back", b.next());
    }

    @Test
    public void bindAndAckFramesPrintWithTheirFields() {
        // Protobuf's text form prints fields by their snake-case names and enum values by name.
        String bind = SendBodyProto.SendBindUser.newBuilder().setImUserId("7").setSsoCode("sso").build().toString();
        assertTrue(bind, bind.contains("im_user_id: \"7\"") && bind.contains("sso_code: \"sso\""));
        String ack = SendBodyProto.SendClientAck.newBuilder().setAckType(SendBodyProto.SendClientAck.AckType.OFFLINE_MSG).build().toString();
        assertTrue(ack, ack.contains("ack_type: OFFLINE_MSG"));
    }
}
