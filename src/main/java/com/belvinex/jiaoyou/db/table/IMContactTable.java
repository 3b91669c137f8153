package com.belvinex.jiaoyou.db.table;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;

/**
 * 聊天联系人表: the profile of a user met in chat.
 */
@Entity
public class IMContactTable {
    @Id
    public long id;
    @Index
    public int uid;
    public String nickname;
    public String avatarUrl;
    public int sex;
    public int utype;
    public long birthday;
    public boolean isMember;
}
