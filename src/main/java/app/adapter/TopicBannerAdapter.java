/*
 * Feeds a banner with sticker topic packs, loading each pack's cover URL into the image view that
 * the banner library's holder supplies.
 */
package app.adapter;

import android.content.Context;

import com.belvinex.jiaoyou.db.table.StickerPacksTable;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import app.util.ImageLoader;

/**
 * 表情商店专题Banner Adapter: the cover picture of each topic pack.
 */
public class TopicBannerAdapter extends BannerImageAdapter<StickerPacksTable> {

    private final Context context;

    public TopicBannerAdapter(Context context, List<StickerPacksTable> topics) {
        super(topics);
        // The context is kept for the image loader, since onBindView receives none.
        this.context = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, StickerPacksTable data, int position, int size) {
        ImageLoader.loadUrl(context, holder.imageView, data.coverUrl);
    }
}
