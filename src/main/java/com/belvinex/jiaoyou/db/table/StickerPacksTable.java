package com.belvinex.jiaoyou.db.table;

import java.util.List;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;
import io.objectbox.relation.ToMany;

/**
 * 表情包表: a pack the user added, also read from the server's JSON (stickers), whose stickers are
 * stored through the sticker relation.
 */
@Entity
public class StickerPacksTable {
    @Id(assignable = true)
    public long id;
    public String name;
    public String iconUrl;
    public String coverUrl;
    public String description;
    public boolean isAnim;
    public boolean isMember;
    /** 0 not added, 1 added, 2 adding: list state only. */
    @Transient
    public int downloadStatus;
    /** The stickers as the server sends them. */
    @Transient
    public List<StickersTable> stickers;

    public ToMany<StickersTable> sticker = new ToMany<>(this, StickerPacksTable_.sticker);

    transient BoxStore __boxStore;
}
