/*
 * Holds one message in a feedback thread, linked by feedbackId, with text or a file URL and image
 * size.
 */
package com.belvinex.jiaoyou.model;

public class FeedbackMessageModel {

    public int id;
    public int feedbackId;
    public int usersId;
    public int msgType;
    public String content;
    public String fileUrl;
    public int imgW;
    public int imgH;
    public long createTime;
}
