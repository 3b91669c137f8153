/*
 * Stores one follow relation as an ObjectBox entity, with a user's profile fields kept beside it
 * for display.
 */
package com.belvinex.jiaoyou.db.table;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 关注表: the id is the server's follow record id.
 */
@Entity
public class FollowTable {
    /**
     * Assignable, so the id set before put is stored as is rather than one ObjectBox generates.
     */
    @Id(assignable = true)
    public long id;
    public int from_uid;
    public int to_uid;
    public long createTime;
    public boolean isFollow;
    public int sex;
    public String nickname;
    public int utype;
    public String avatarUrl;
    public long birthday;
    public String signature;
}
