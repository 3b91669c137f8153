package com.belvinex.jiaoyou.db.table;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;

/**
 * 被拉黑表: a user who has put the logged-in user on their blacklist.
 */
@Entity
public class BeBlacklistTable {
    @Id
    public long id;
    @Index
    public int uid;
}
