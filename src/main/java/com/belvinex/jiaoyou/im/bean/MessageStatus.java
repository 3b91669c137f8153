package com.belvinex.jiaoyou.im.bean;

/**
 * How a batch of messages reached the app: live, or handed over at login from the offline store.
 */
public enum MessageStatus {
    ONLINE_MSG,
    OFFLINE_MSG
}
