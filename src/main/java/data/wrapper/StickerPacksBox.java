/*
 * Wraps one StickerPacksTable reference in a final field set by the constructor.
 */
package data.wrapper;

import com.belvinex.jiaoyou.db.table.StickerPacksTable;

public class StickerPacksBox {
    public final StickerPacksTable value;

    public StickerPacksBox(StickerPacksTable value) {
        this.value = value;
    }
}
