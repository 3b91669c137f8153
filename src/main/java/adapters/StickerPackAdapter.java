/*
 * Lists stored sticker packs in item_sticker_pack rows with their icon from iconUrl and their
 * name. The remove_sticker button is registered as a child click target, so its taps reach the
 * adapter's child click listener with the row position instead of counting as a click on the whole
 * row.
 */
package adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.jiaoyou.db.table.StickerPacksTable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;

import java.util.List;

import app.util.ImageLoader;

/**
 * 我的表情包列表Adapter: each pack with its remove button (child click remove_sticker).
 */
public class StickerPackAdapter extends BaseQuickAdapter<StickerPacksTable, BaseViewHolder> {

    public StickerPackAdapter(@Nullable List<StickerPacksTable> data) {
        super(R.layout.item_sticker_pack, data);
        addChildClickViewIds(R.id.remove_sticker);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StickerPacksTable item) {
        ImageLoader.loadUrl(getContext(), helper.getView(R.id.icon), item.iconUrl);
        helper.setText(R.id.name, item.name);
    }
}
