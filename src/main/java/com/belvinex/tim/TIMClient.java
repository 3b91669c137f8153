/*
 * Keeps one account connected to the IM server over a socket. login starts a worker thread whose
 * run loop fetches host and token, then connect and bindAndRead open the socket, send the bind and
 * read frames. A drop leads to a backoff sleep and another try. logout clears worker, which every
 * loop compares with its own thread, and closes the socket. One events executor carries
 * heartbeats, listener calls, acks and send timeouts in order. pending ties each sent id to one
 * outcome report.
 */
package com.belvinex.tim;

import com.belvinex.tim.listener.TIMOnlineStatusListener;
import com.belvinex.tim.listener.TIMessageListener;
import com.belvinex.tim.model.TIMConnectHost;
import com.belvinex.tim.model.TIMMessage;
import com.belvinex.tim.model.TIMOnlineStatusResult;
import com.belvinex.tim.model.enums.TIMConnectStatus;
import com.belvinex.tim.model.enums.TIMSendStatus;
import com.belvinex.tim.proto.SendBodyProto.SendBindUser;
import com.belvinex.tim.proto.SendBodyProto.SendBody;
import com.belvinex.tim.proto.SendBodyProto.SendClientAck;
import com.belvinex.tim.proto.SendBodyProto.SendCommand;
import com.belvinex.tim.proto.SendBodyProto.SendMessage;
import com.belvinex.tim.proto.SendBodyProto.SendPong;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The app's IM client: one account on one socket to the IM server.
 * <p>
 * Frames are SendBody messages, each preceded by its varint length. Up: SendBindUser (bind with
 * the token), SendPong (heartbeat), SendMessage, SendClientAck (ONLINE_MSG with the msg_id of a
 * received message; OFFLINE_MSG with the first and last timestamp of a received batch). Down:
 * SendPong (heartbeat answer), SendMessage (a message for this account) and SendCommand
 * {msg_id, command, content} with command BIND_OK, BIND_FAIL (content: reason), SEND_OK, SEND_FAIL
 * (msg_id of the sent message, content: reason) or OFFLINE_MSG (content: the number of
 * SendMessage frames that follow as one batch).
 * <p>
 * Host and token are fetched on the client's own thread; listeners are called on another single
 * thread of its own, in order.
 */
public class TIMClient {
    /**
     * The read timeout is twice this, so 60000 ms without any frame counts as a dead link.
     */
    private static final long HEARTBEAT_MILLIS = 30_000;
    private static final long SEND_TIMEOUT_MILLIS = 30_000;
    /**
     * Upper bound for the reconnect delay in run.
     */
    private static final long MAX_RETRY_MILLIS = 30_000;
    private static final int CONNECT_TIMEOUT_MILLIS = 10_000;

    private final String appId;
    private final String appAccount;
    private TIMTokenFetcher tokenFetcher;
    private TIMHostFetcher hostFetcher;
    private final List<TIMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final List<TIMOnlineStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    /**
     * Sent messages still waiting for an outcome; finishSend removes each entry, so each is
     * reported at most once.
     */
    private final Map<String, TIMMessage> pending = new ConcurrentHashMap<>();
    /**
     * A single daemon thread runs every listener call, ack, heartbeat and timeout one after
     * another; being a daemon, it does not keep the JVM running.
     */
    private final ScheduledExecutorService events = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "TIMClient-events");
        t.setDaemon(true);
        return t;
    });
    /**
     * volatile because the caller, worker and events threads read and write these without a shared
     * lock.
     */
    private volatile TIMConnectStatus status = TIMConnectStatus.OFFLINE;
    /**
     * The current connection thread; a run or bindAndRead loop whose thread is no longer this one
     * stops.
     */
    private volatile Thread worker;
    private volatile Socket socket;
    /**
     * null whenever no link can take writes; write then returns false.
     */
    private volatile OutputStream out;

    private TIMClient(String appId, String appAccount) {
        this.appId = appId;
        this.appAccount = appAccount;
        // Scheduled once per client from construction on; heartbeat writes only while ONLINE.
        events.scheduleWithFixedDelay(this::heartbeat, HEARTBEAT_MILLIS, HEARTBEAT_MILLIS, TimeUnit.MILLISECONDS);
    }

    public static TIMClient newInstance(String appId, String appAccount) {
        return new TIMClient(appId, appAccount);
    }

    public void addTokenFetcher(TIMTokenFetcher fetcher) {
        tokenFetcher = fetcher;
    }

    public void addHostFetcher(TIMHostFetcher fetcher) {
        hostFetcher = fetcher;
    }

    public void addMessageListener(TIMessageListener listener) {
        messageListeners.add(listener);
    }

    public void addOnlineStatusListener(TIMOnlineStatusListener listener) {
        statusListeners.add(listener);
    }

    public String getAppAccount() {
        return appAccount;
    }

    public TIMConnectStatus getConnectStatus() {
        return status;
    }

    /**
     * Starts connecting unless already under way: fetches host and token, connects, binds, and
     * keeps the link up (reconnecting after a drop) until logout, destroy or a refused bind.
     */
    public synchronized void login() {
        // A second login while a worker exists is ignored; after destroy the executor is shut down
        // and login does nothing.
        if (worker != null || events.isShutdown()) {
            return;
        }
        setStatus(TIMConnectStatus.CONNECTING);
        worker = new Thread(this::run, "TIMClient-" + appAccount);
        worker.setDaemon(true);
        worker.start();
    }

    public synchronized void logout() {
        Thread w = worker;
        // Clearing worker is what stops the loops. The interrupt only ends run's sleep; a blocked
        // socket read ends when the socket is closed.
        worker = null;
        if (w != null) {
            w.interrupt();
        }
        setStatus(TIMConnectStatus.OFFLINE);
        failPending("logged out");
        // closed after the events already queued, so their acks still reach the server
        Socket s = socket;
        try {
            events.execute(() -> close(s));
        } catch (RejectedExecutionException e) {
            // The executor is already shut down, so the socket is closed on this thread.
            close(s);
        }
    }

    public void destroy() {
        logout();
        // logout has queued the socket close, and shutdown still runs tasks already queued, so the
        // close and pending acks still run.
        events.shutdown();
    }

    /**
     * Hands the payload to the server for toAccount. Returns the message's id, whose outcome
     * reaches sendMessageStatus later, or null when it could not be sent (not online).
     */
    public String sendMessage(String toAccount, byte[] payload) {
        // Only ONLINE sends; CONNECTING returns null rather than queueing the message.
        if (status != TIMConnectStatus.ONLINE) {
            return null;
        }
        String msgId = UUID.randomUUID().toString();
        TIMMessage message = new TIMMessage(msgId, payload);
        // Stored before writing, so a SEND_OK read back quickly still finds the entry.
        pending.put(msgId, message);
        // The payload bytes travel as a UTF-8 string; receipt turns them back into UTF-8 bytes.
        SendMessage body = SendMessage.newBuilder().setMsgId(msgId).setFromAccount(appAccount)
                .setToAccount(toAccount).setPayload(new String(payload, StandardCharsets.UTF_8))
                .setTimestamp(System.currentTimeMillis()).build();
        if (!write(SendBody.newBuilder().setDataType(SendBody.DataType.SEND_MESSAGE).setSendMessage(body).build())) {
            pending.remove(msgId);
            return null;
        }
        try {
            // If a SEND_OK, SEND_FAIL or lost link has already removed the entry, this timeout
            // finds nothing and reports nothing.
            events.schedule(() -> finishSend(msgId, TIMSendStatus.FAILED, "timeout"), SEND_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException ignored) {
            // destroyed while sending: no outcome will be reported
        }
        return msgId;
    }

    private void run() {
        // Backoff doubles after each failed try: 1000, 2000, 4000, 8000, 16000, then 32000 is
        // capped to 30000.
        long retry = 1000;
        while (worker == Thread.currentThread()) {
            boolean refused = false;
            try {
                // Both fetchers are asked on this thread for every attempt; a missing fetcher or
                // null result skips connecting and goes straight to the wait.
                TIMConnectHost host = hostFetcher == null ? null : hostFetcher.fetchHost();
                String token = tokenFetcher == null ? null : tokenFetcher.fetchToken();
                if (host != null && token != null) {
                    refused = connect(host, token);
                }
            } catch (IOException ignored) {
                // the link dropped or could not be made: try again below
            }
            // Shares the lock with login and logout, so a logout cannot slip in between the worker
            // check and the status change.
            synchronized (this) {
                if (worker != Thread.currentThread()) {
                    return;
                }
                failPending("connection lost");
                // Still ONLINE means this attempt got BIND_OK, so the next delay starts again at
                // 1000.
                if (status == TIMConnectStatus.ONLINE) {
                    retry = 1000;
                }
                // A refused bind ends the attempts and frees worker, so a later login can start
                // over.
                if (refused) {
                    worker = null;
                    setStatus(TIMConnectStatus.OFFLINE);
                    return;
                }
                setStatus(TIMConnectStatus.CONNECTING);
            }
            try {
                Thread.sleep(retry);
            } catch (InterruptedException e) {
                return;
            }
            retry = Math.min(retry * 2, MAX_RETRY_MILLIS);
        }
    }

    /** Connects, binds and reads frames until the link ends; true when the server refused the bind. */
    private boolean connect(TIMConnectHost host, String token) throws IOException {
        Socket s = new Socket();
        // Published before connecting, so logout and closeSocket can close it while connect or
        // read blocks.
        socket = s;
        try {
            return bindAndRead(s, host, token);
        } finally {
            // Runs on every exit, BIND_FAIL or IOException, and clears out while this is still the
            // current socket.
            close(s);
        }
    }

    private boolean bindAndRead(Socket s, TIMConnectHost host, String token) throws IOException {
        // logout came during the fetches, so no connection is made.
        if (worker != Thread.currentThread()) {
            return false;
        }
        s.connect(new InetSocketAddress(host.host, host.port), CONNECT_TIMEOUT_MILLIS);
        s.setSoTimeout((int) (HEARTBEAT_MILLIS * 2));
        InputStream in = s.getInputStream();
        // From here heartbeats can write; sendMessage still waits for ONLINE.
        out = s.getOutputStream();
        SendBindUser bind = SendBindUser.newBuilder().setMsgId(UUID.randomUUID().toString())
                .setAppId(appId == null ? "" : appId).setAppAccount(appAccount).setToken(token).build();
        if (!write(SendBody.newBuilder().setDataType(SendBody.DataType.SEND_BIND_USER).setSendBindUser(bind).build())) {
            throw new IOException("bind not sent");
        }
        List<TIMMessage> batch = null;
        int expected = 0;
        long batchStart = 0;
        while (true) {
            SendBody body;
            try {
                // Reads a varint length and then that many bytes; null at a clean end of stream.
                body = SendBody.parseDelimitedFrom(in);
            } catch (SocketTimeoutException e) {
                throw new IOException("server silent", e);
            }
            if (body == null) {
                throw new IOException("closed by server");
            }
            if (body.getDataListCase() == SendBody.DataListCase.SEND_COMMAND) {
                SendCommand command = body.getSendCommand();
                switch (command.getCommand()) {
                    case "BIND_OK":
                        // Checked under the lock so a BIND_OK racing logout cannot report ONLINE
                        // after OFFLINE.
                        synchronized (this) {
                            if (worker == Thread.currentThread()) {
                                setStatus(TIMConnectStatus.ONLINE);
                            }
                        }
                        break;
                    case "BIND_FAIL":
                        // connect closes the socket and run stops retrying.
                        return true;
                    case "SEND_OK":
                        finishSend(command.getMsgId(), TIMSendStatus.SUCCESS, null);
                        break;
                    case "SEND_FAIL":
                        finishSend(command.getMsgId(), TIMSendStatus.FAILED, command.getContent());
                        break;
                    case "OFFLINE_MSG":
                        // Content "3" makes the next three SendMessage frames one batch; "0"
                        // leaves batch null, so following messages go out one by one.
                        expected = Integer.parseInt(command.getContent());
                        batch = expected > 0 ? new ArrayList<>() : null;
                        break;
                    default:
                        break;
                }
            } else if (body.getDataListCase() == SendBody.DataListCase.SEND_MESSAGE) {
                SendMessage m = body.getSendMessage();
                TIMMessage message = new TIMMessage(m.getMsgId(), m.getPayload().getBytes(StandardCharsets.UTF_8));
                if (batch != null) {
                    if (batch.isEmpty()) {
                        // The ack's range: first message's timestamp as start, the completing
                        // one's as last. With expected 2 and stamps 100 and 250, the ack carries
                        // 100 to 250.
                        batchStart = m.getTimestamp();
                    }
                    batch.add(message);
                    if (batch.size() == expected) {
                        deliverBatch(batch, batchStart, m.getTimestamp());
                        // Messages after a completed batch are delivered singly again.
                        batch = null;
                    }
                } else {
                    deliver(message);
                }
            }
        }
    }

    private void deliver(TIMMessage message) {
        runEvent(() -> {
            for (TIMessageListener l : messageListeners) {
                l.receiveMessage(message);
            }
            // Acks only after every listener returned; if the link is down, write returns false
            // and no ack is sent.
            write(ack(SendClientAck.newBuilder().setAckType(SendClientAck.AckType.ONLINE_MSG).setMsgId(message.getMsgId())));
        });
    }

    /** The batch's messages come oldest first; the ack names the time range the server may drop. */
    private void deliverBatch(List<TIMMessage> batch, long startTime, long lastTime) {
        runEvent(() -> {
            for (TIMessageListener l : messageListeners) {
                l.receiveOfflineMessage(batch);
            }
            write(ack(SendClientAck.newBuilder().setAckType(SendClientAck.AckType.OFFLINE_MSG)
                    .setStartTime(startTime).setLastTime(lastTime)));
        });
    }

    private static SendBody ack(SendClientAck.Builder ack) {
        return SendBody.newBuilder().setDataType(SendBody.DataType.SEND_CLIENT_ACK).setSendClientAck(ack).build();
    }

    private void heartbeat() {
        if (status == TIMConnectStatus.ONLINE) {
            SendPong ping = SendPong.newBuilder().setMsgId(UUID.randomUUID().toString()).setTimestamp(System.currentTimeMillis()).build();
            write(SendBody.newBuilder().setDataType(SendBody.DataType.SEND_PONG).setSendPong(ping).build());
        }
    }

    private void finishSend(String msgId, TIMSendStatus result, String errMsg) {
        // remove is atomic, so when a reply, timeout and link loss race, only one gets the message
        // and reports it.
        TIMMessage message = pending.remove(msgId);
        if (message == null) {
            return;
        }
        runEvent(() -> {
            for (TIMessageListener l : messageListeners) {
                l.sendMessageStatus(message, result, errMsg);
            }
        });
    }

    private void failPending(String errMsg) {
        // ConcurrentHashMap key sets tolerate finishSend removing entries during the iteration.
        for (String msgId : pending.keySet()) {
            finishSend(msgId, TIMSendStatus.FAILED, errMsg);
        }
    }

    private synchronized void setStatus(TIMConnectStatus next) {
        // Only real changes are reported: CONNECTING kept across several retries is announced
        // once.
        if (status == next) {
            return;
        }
        status = next;
        TIMOnlineStatusResult result = new TIMOnlineStatusResult(next);
        runEvent(() -> {
            for (TIMOnlineStatusListener l : statusListeners) {
                l.statusChange(result);
            }
        });
    }

    private void runEvent(Runnable event) {
        try {
            events.execute(event);
        } catch (RejectedExecutionException ignored) {
            // destroyed: nobody listens any more
        }
    }

    private boolean write(SendBody body) {
        OutputStream o = out;
        if (o == null) {
            return false;
        }
        try {
            // Locking on the stream keeps frames written by the worker and events threads from
            // interleaving.
            synchronized (o) {
                body.writeDelimitedTo(o);
                o.flush();
            }
            return true;
        } catch (IOException e) {
            // Closing makes the worker's blocked read fail, which starts a reconnect.
            closeSocket();
            return false;
        }
    }

    private void closeSocket() {
        close(socket);
    }

    private void close(Socket s) {
        if (s != null) {
            // out is cleared only for the current socket, so closing an older socket late keeps a
            // newer link writable.
            if (socket == s) {
                out = null;
            }
            try {
                s.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }
}
