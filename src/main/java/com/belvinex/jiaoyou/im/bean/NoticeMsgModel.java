/*
 * Carries a notice message on the wire; NoticeMessageTable stores the same fields plus its own id,
 * createTime and a read flag.
 */
package com.belvinex.jiaoyou.im.bean;

public class NoticeMsgModel {

    public String msgId;
    public String content;
    public String image;
    public int fromUid;
    public int toUid;
    public int msgType;
    public long sendTime;
    public int dynamicId;
    public int dynamicCommentId;
}
