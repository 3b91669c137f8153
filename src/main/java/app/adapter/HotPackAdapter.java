/*
 * Lists sticker packs as rows of icon and name in the item_sticker_pack layout, with that layout's
 * remove control switched off.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.jiaoyou.db.table.StickerPacksTable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;

import java.util.List;

import app.util.ImageLoader;

/**
 * 热门表情包列表Adapter.
 */
public class HotPackAdapter extends BaseQuickAdapter<StickerPacksTable, BaseViewHolder> {

    public HotPackAdapter(@Nullable List<StickerPacksTable> data) {
        super(R.layout.item_sticker_pack, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StickerPacksTable item) {
        ImageLoader.loadUrl(getContext(), helper.getView(R.id.icon), item.iconUrl);
        helper.setText(R.id.name, item.name);
        // Hidden on every bind, so a recycled row never shows the remove control.
        helper.setGone(R.id.remove_sticker, true);
    }
}
