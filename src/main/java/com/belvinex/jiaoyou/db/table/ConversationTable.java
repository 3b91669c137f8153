package com.belvinex.jiaoyou.db.table;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 会话表: one row per peer (session_id), with the summary of its latest message.
 */
@Entity
public class ConversationTable {
    @Id
    public long id;
    public String session_id;
    public int user_id;
    public int to_account;
    public int send_uid;
    public int msg_type;
    public String content;
    public String nickname;
    public String avatarUrl;
    public long unread_count;
    public long msg_count;
    public long send_time;
    public long mtime;
    public boolean is_sticky;
    public long sticky_time;
    public boolean isRecall;
}
