/*
 * Holds the two sticker store home lists, hot and toptic, each made of StickerPacksTable packs.
 */
package com.belvinex.jiaoyou.model;

import com.belvinex.jiaoyou.db.table.StickerPacksTable;
import java.util.List;

public class StickeStoreHomeModel {

    public List<StickerPacksTable> hot;
    public List<StickerPacksTable> toptic;
}
