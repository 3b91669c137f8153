/*
 * Stand-in for the business server's link to its IM server (neither is part of this project): the
 * stand-in api-server's end of a TimServer connection. It binds as TimServer.SERVER with a token the
 * IM server's token check accepts, sends the server's own messages in the name of any account,
 * hands each message TimServer copies to it (every message an account sends) to a listener, beats
 * every 30 s and connects again a second after the link drops or can't be made.
 */
package com.belvinex.tim.server;

import com.belvinex.tim.proto.SendBodyProto.SendBindUser;
import com.belvinex.tim.proto.SendBodyProto.SendBody;
import com.belvinex.tim.proto.SendBodyProto.SendMessage;
import com.belvinex.tim.proto.SendBodyProto.SendPong;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.UUID;
import java.util.function.Consumer;

public class ServerLink {
    private final String host, token;
    private final int port;
    private final Consumer<SendMessage> relayed;
    private Socket socket;

    private ServerLink(String host, int port, String token, Consumer<SendMessage> relayed) {
        this.host = host;
        this.port = port;
        this.token = token;
        this.relayed = relayed;
    }

    /** Links to the IM server at host:port in the background; relayed gets each message TimServer copies to the link. */
    public static ServerLink start(String host, int port, String token, Consumer<SendMessage> relayed) {
        ServerLink link = new ServerLink(host, port, token, relayed);
        Thread t = new Thread(link::run, "im-server-link");
        t.setDaemon(true);
        t.start();
        return link;
    }

    /** Sends payload from one account to another; false when the IM server can't be reached within 5 s. */
    public synchronized boolean send(String from, String to, String payload) {
        try {
            long end = System.currentTimeMillis() + 5000;
            while (socket == null && System.currentTimeMillis() < end) {
                wait(500);
            }
            SendMessage m = SendMessage.newBuilder().setMsgId(UUID.randomUUID().toString()).setFromAccount(from).setToAccount(to)
                    .setPayload(payload).setTimestamp(System.currentTimeMillis()).build();
            return write(SendBody.newBuilder().setDataType(SendBody.DataType.SEND_MESSAGE).setSendMessage(m).build());
        } catch (InterruptedException e) {
            return false;
        }
    }

    private synchronized boolean write(SendBody body) {
        try {
            if (socket == null) {
                return false;
            }
            OutputStream out = socket.getOutputStream();
            body.writeDelimitedTo(out);
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private void run() {
        Thread beat = new Thread(() -> {
            while (true) {
                try {
                    Thread.sleep(30_000);
                } catch (InterruptedException e) {
                    return;
                }
                SendPong ping = SendPong.newBuilder().setMsgId(UUID.randomUUID().toString()).setTimestamp(System.currentTimeMillis()).build();
                write(SendBody.newBuilder().setDataType(SendBody.DataType.SEND_PONG).setSendPong(ping).build());
            }
        }, "im-server-link-beat");
        beat.setDaemon(true);
        beat.start();
        while (true) {
            try (Socket s = new Socket(host, port)) {
                SendBindUser bind = SendBindUser.newBuilder().setMsgId(UUID.randomUUID().toString()).setAppAccount(TimServer.SERVER).setToken(token).build();
                synchronized (this) {
                    socket = s;
                    write(SendBody.newBuilder().setDataType(SendBody.DataType.SEND_BIND_USER).setSendBindUser(bind).build());
                    notifyAll();
                }
                SendBody body;
                while ((body = SendBody.parseDelimitedFrom(s.getInputStream())) != null) {
                    if (body.getDataListCase() == SendBody.DataListCase.SEND_MESSAGE) {
                        try {
                            relayed.accept(body.getSendMessage());
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }
                    } else if (body.getDataListCase() == SendBody.DataListCase.SEND_COMMAND && "BIND_FAIL".equals(body.getSendCommand().getCommand())) {
                        System.out.println("[im-server-link] bind refused: " + body.getSendCommand().getContent());
                    }
                }
            } catch (IOException e) {
                // not reachable yet, or dropped
            }
            synchronized (this) {
                socket = null;
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
