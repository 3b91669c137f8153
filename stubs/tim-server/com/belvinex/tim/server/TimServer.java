/*
 * Stand-in for the app's IM server (the host that /im/connect/host names), which is not part of
 * this project. It speaks the client's SendBodyProto frames (see TIMClient for the protocol):
 * binds an account whose token the given token check accepts, answers heartbeats, relays each
 * message to its receiver and acks the sender, keeps every message until its receiver acks it,
 * and hands what an account has not acked over as one batch at its next bind. State is in memory.
 * The business server's own link binds as account SERVER (see ServerLink): its messages go out in
 * the name of the account they give, and every message another account sends is copied to it.
 * Tests start it in-process (start); main runs it alone.
 */
package com.belvinex.tim.server;

import com.belvinex.tim.proto.SendBodyProto.SendBody;
import com.belvinex.tim.proto.SendBodyProto.SendClientAck;
import com.belvinex.tim.proto.SendBodyProto.SendCommand;
import com.belvinex.tim.proto.SendBodyProto.SendMessage;
import com.belvinex.tim.proto.SendBodyProto.SendPong;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiPredicate;

public class TimServer {
    /** A link that stays silent this long is dropped (clients beat every 30 s). */
    private static final int IDLE_MILLIS = 90_000;
    /** The account the business server's link binds as (no app account is 0). */
    public static final String SERVER = "0";

    private final BiPredicate<String, String> tokenCheck;
    private final ServerSocket serverSocket;
    private final Map<String, Link> bound = new ConcurrentHashMap<>();
    /** Per receiver, the messages it has not acked yet, oldest first. */
    private final Map<String, List<SendMessage>> unacked = new HashMap<>();
    private long lastTime;

    private TimServer(int port, BiPredicate<String, String> tokenCheck) throws IOException {
        this.tokenCheck = tokenCheck;
        serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        serverSocket.bind(new InetSocketAddress("127.0.0.1", port));
    }

    /** Listens on 127.0.0.1:port (0 picks a free port); tokenCheck says whether (account, token) may bind. */
    public static TimServer start(int port, BiPredicate<String, String> tokenCheck) throws IOException {
        TimServer server = new TimServer(port, tokenCheck);
        Thread t = new Thread(server::accept, "tim-server");
        t.setDaemon(true);
        t.start();
        return server;
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** Closes the listening socket and every link; kept messages go with it. */
    public void stop() throws IOException {
        serverSocket.close();
        for (Link link : bound.values()) {
            link.close();
        }
    }

    /**
     * Usage: TimServer PORT API_SERVER_URL (tokens checked by the stand-in business server's
     * /im/token/check), or TimServer PORT ACCOUNT=TOKEN... (the tokens the business server would have issued).
     */
    public static void main(String[] args) throws Exception {
        String api = args.length > 1 && args[1].startsWith("http") ? args[1] : null;
        Map<String, String> tokens = new HashMap<>();
        for (int i = 1; i < args.length && api == null; i++) {
            String[] pair = args[i].split("=", 2);
            tokens.put(pair[0], pair[1]);
        }
        TimServer server = start(Integer.parseInt(args[0]),
                (account, token) -> api == null ? token.equals(tokens.get(account)) : apiCheck(api, account, token));
        System.out.println("tim-server listening on 127.0.0.1:" + server.getPort());
        Thread.currentThread().join();
    }

    /** Asks the business server at api whether it issued token to account. */
    private static boolean apiCheck(String api, String account, String token) {
        String form = "account=" + URLEncoder.encode(account, StandardCharsets.UTF_8) + "&token=" + URLEncoder.encode(token, StandardCharsets.UTF_8);
        try {
            return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(api + "/im/token/check"))
                    .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form)).build(),
                    HttpResponse.BodyHandlers.ofString()).body().contains("\"data\":true");
        } catch (IOException | InterruptedException e) {
            return false;
        }
    }

    private void accept() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread t = new Thread(() -> serve(new Link(socket)), "tim-server-link");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Link link) {
        try {
            link.socket.setSoTimeout(IDLE_MILLIS);
            InputStream in = link.socket.getInputStream();
            SendBody body;
            while ((body = SendBody.parseDelimitedFrom(in)) != null) {
                switch (body.getDataListCase()) {
                    case SEND_BIND_USER:
                        bind(link, body.getSendBindUser().getMsgId(), body.getSendBindUser().getAppAccount(), body.getSendBindUser().getToken());
                        break;
                    case SEND_PONG:
                        SendPong pong = SendPong.newBuilder().setMsgId(body.getSendPong().getMsgId()).setTimestamp(System.currentTimeMillis()).build();
                        link.send(SendBody.newBuilder().setDataType(SendBody.DataType.SEND_PONG).setSendPong(pong).build());
                        break;
                    case SEND_MESSAGE:
                        relay(link, body.getSendMessage());
                        break;
                    case SEND_CLIENT_ACK:
                        if (link.account != null) {
                            drop(link.account, body.getSendClientAck());
                        }
                        break;
                    default:
                        break;
                }
            }
        } catch (IOException e) {
            // dropped or silent link
        } finally {
            link.close();
            if (link.account != null) {
                bound.remove(link.account, link);
            }
        }
    }

    private void bind(Link link, String msgId, String account, String token) throws IOException {
        if (account.isEmpty() || !tokenCheck.test(account, token)) {
            link.send(command(msgId, "BIND_FAIL", "token refused"));
            link.close();
            return;
        }
        // holding the link, so that a message relayed meanwhile goes out after the batch
        synchronized (link) {
            List<SendMessage> batch;
            Link old;
            synchronized (this) {
                link.account = account;
                old = bound.put(account, link);
                batch = new ArrayList<>(unacked.getOrDefault(account, new ArrayList<>()));
            }
            if (old != null && old != link) {
                old.close();
            }
            link.send(command(msgId, "BIND_OK", ""));
            if (!batch.isEmpty()) {
                link.send(command("", "OFFLINE_MSG", String.valueOf(batch.size())));
                for (SendMessage m : batch) {
                    link.send(message(m));
                }
            }
        }
    }

    private void relay(Link link, SendMessage m) throws IOException {
        if (link.account == null || m.getToAccount().isEmpty()) {
            link.send(command(m.getMsgId(), "SEND_FAIL", link.account == null ? "not bound" : "no receiver"));
            return;
        }
        SendMessage kept;
        Link receiver, server;
        synchronized (this) {
            // server time, strictly rising, so an offline ack's time range names exactly its batch
            lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
            kept = m.toBuilder().setFromAccount(SERVER.equals(link.account) ? m.getFromAccount() : link.account).setTimestamp(lastTime).build();
            unacked.computeIfAbsent(m.getToAccount(), k -> new ArrayList<>()).add(kept);
            receiver = bound.get(m.getToAccount());
            server = SERVER.equals(link.account) ? null : bound.get(SERVER);
        }
        link.send(command(m.getMsgId(), "SEND_OK", ""));
        for (Link to : new Link[]{receiver, server}) {
            if (to != null) {
                try {
                    to.send(message(kept));
                } catch (IOException e) {
                    to.close();
                }
            }
        }
    }

    private synchronized void drop(String account, SendClientAck ack) {
        List<SendMessage> kept = unacked.get(account);
        if (kept == null) {
            return;
        }
        if (ack.getAckType() == SendClientAck.AckType.OFFLINE_MSG) {
            kept.removeIf(m -> m.getTimestamp() >= ack.getStartTime() && m.getTimestamp() <= ack.getLastTime());
        } else {
            kept.removeIf(m -> m.getMsgId().equals(ack.getMsgId()));
        }
    }

    private static SendBody command(String msgId, String command, String content) {
        SendCommand c = SendCommand.newBuilder().setMsgId(msgId).setCommand(command).setContent(content).build();
        return SendBody.newBuilder().setDataType(SendBody.DataType.SEND_COMMAND).setSendCommand(c).build();
    }

    private static SendBody message(SendMessage m) {
        return SendBody.newBuilder().setDataType(SendBody.DataType.SEND_MESSAGE).setSendMessage(m).build();
    }

    private static class Link {
        final Socket socket;
        volatile String account;

        Link(Socket socket) {
            this.socket = socket;
        }

        synchronized void send(SendBody body) throws IOException {
            OutputStream out = socket.getOutputStream();
            body.writeDelimitedTo(out);
            out.flush();
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }
}
