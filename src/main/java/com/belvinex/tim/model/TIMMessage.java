package com.belvinex.tim.model;

/**
 * One single-chat message: the id the sender's client gave it and the opaque payload it carries.
 */
public class TIMMessage {
    private final String msgId;
    private final byte[] payload;

    public TIMMessage(String msgId, byte[] payload) {
        this.msgId = msgId;
        this.payload = payload;
    }

    public String getMsgId() {
        return msgId;
    }

    public byte[] getPayload() {
        return payload;
    }
}
