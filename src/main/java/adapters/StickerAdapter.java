/*
 * Fills a grid of stored StickersTable rows. Each item_sticker_grid cell loads its image from uri
 * and shows its title. No other state is bound, so cells carry no selection.
 */
package adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.jiaoyou.db.table.StickersTable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;

import java.util.List;

import app.util.ImageLoader;

/**
 * 表情包详情的表情列表Adapter.
 */
public class StickerAdapter extends BaseQuickAdapter<StickersTable, BaseViewHolder> {

    public StickerAdapter(@Nullable List<StickersTable> data) {
        super(R.layout.item_sticker_grid, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StickersTable item) {
        ImageLoader.loadUrl(getContext(), helper.getView(R.id.image), item.uri);
        helper.setText(R.id.title, item.title);
    }
}
