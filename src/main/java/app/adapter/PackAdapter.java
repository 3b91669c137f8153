/*
 * Lists sticker-store packs with icon, name, description and an add button. The button's text and
 * enabled state follow the pack's downloadStatus. Taps on the button reach the child click
 * listener because its id is registered in the constructor.
 */
package app.adapter;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.jiaoyou.db.table.StickerPacksTable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;

import java.util.List;

import app.util.ImageLoader;

/**
 * 表情商店列表Adapter: each pack with its add button (child click add_sticker), which shows the download state.
 */
public class PackAdapter extends BaseQuickAdapter<StickerPacksTable, BaseViewHolder> {

    public PackAdapter(@Nullable List<StickerPacksTable> data) {
        super(R.layout.item_sticker_store_pack, data);
        // Without this registration, clicks on add_sticker would not reach the child click
        // listener.
        addChildClickViewIds(R.id.add_sticker);
    }

    /**
     * downloadStatus 0: not added, the button adds; 2: downloading; 1: added. Only 0 leaves the
     * button enabled.
     */
    public void updateDownloadButton(Button button, StickerPacksTable pack) {
        // A missing button or pack leaves everything as it is.
        if (button == null || pack == null) {
            return;
        }
        if (pack.downloadStatus == 1) {
            button.setText(R.string.sticker_added);
        } else if (pack.downloadStatus == 2) {
            button.setText(R.string.sticker_downloading);
        } else {
            button.setText(R.string.sticker_add);
        }
        // A status other than 1 or 2, such as 3, gets the add text, but only 0 enables the button,
        // so 3 shows the add text on a disabled button.
        button.setEnabled(pack.downloadStatus == 0);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StickerPacksTable item) {
        ImageLoader.loadUrl(getContext(), helper.getView(R.id.icon), item.iconUrl);
        helper.setText(R.id.name, item.name);
        helper.setText(R.id.description, item.description);
        // The same method can be called on its own to refresh one button after a status change,
        // without rebinding the list.
        updateDownloadButton(helper.getView(R.id.add_sticker), item);
    }
}
