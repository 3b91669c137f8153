package chatlistener;

import com.belvinex.library.chattoolbar.model.StickersModel;

/**
 * A sticker picked on a page of the sticker toolbar.
 */
public interface StickerSelectListener {
    void onStickerSelected(StickersModel sticker);
}
