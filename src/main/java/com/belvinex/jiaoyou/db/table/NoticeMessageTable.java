/*
 * Stores one notification message as an ObjectBox entity: sender and receiver, dynamic and comment
 * ids, image, timestamps and a read flag.
 */
package com.belvinex.jiaoyou.db.table;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 通知消息表
 */
@Entity
public class NoticeMessageTable {
    @Id
    public long id;
    public String msgId;
    public int fromUid;
    public int toUid;
    public int msgType;
    public long createTime;
    public long sendTime;
    public String content;
    public int dynamicId;
    public int dynamicCommentId;
    public String image;
    public boolean isRead;
}
