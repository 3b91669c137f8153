/*
 * Identifies a recalled message by msgId, with its sender and target account.
 */
package com.belvinex.jiaoyou.im.bean;

public class IMRecallData {

    public String msgId;
    public int fromUid;
    public int toAccount;
}
