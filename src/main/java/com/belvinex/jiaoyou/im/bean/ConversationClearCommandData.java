/*
 * Holds the fields of a conversation clear command: type, count, uid and time.
 */
package com.belvinex.jiaoyou.im.bean;

public class ConversationClearCommandData {

    public int type;
    public int count;
    public int uid;
    public long time;
}
