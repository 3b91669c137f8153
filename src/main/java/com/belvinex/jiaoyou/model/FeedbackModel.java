/*
 * Holds one submitted feedback with its category, contact, content, attached pictures and thread
 * messages.
 */
package com.belvinex.jiaoyou.model;

import java.util.List;

public class FeedbackModel {

    public int id;
    public int categoryId;
    public String contact;
    public String content;
    public long createTime;
    public List<FeedbackPictureModel> pictures;
    public List<FeedbackMessageModel> messages;
}
