package com.belvinex.jiaoyou.db.table;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 表情表: one sticker of a pack, also read from the server's JSON.
 */
@Entity
public class StickersTable {
    @Id(assignable = true)
    public long id;
    public String uri;
    public String animatedUri;
    public String title;
}
