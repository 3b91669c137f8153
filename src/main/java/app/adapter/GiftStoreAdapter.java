/*
 * Splits a gift list into fixed-size pages for a ViewPager, and each page gets its own
 * RecyclerView grid with a GiftAdapter over that page's slice of the list. The pager asks getCount
 * for the number of pages, instantiateItem builds and attaches a page, and destroyItem detaches
 * it. The page view itself is the key that isViewFromObject matches. A tap in any page's grid is
 * resolved by that page's adapter and passed to the one shared listener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.belvinex.jiaoyou.model.GiftStoreModel;
import com.belvinex.jiaoyou.ui.widget.TagView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;

import java.util.List;

import app.util.ImageLoader;

/**
 * 礼物商店Adapter: the gifts in pages of columnCount x rowCount, each page a grid; a tap on a gift
 * reports it to the listener.
 */
public class GiftStoreAdapter extends PagerAdapter {

    public interface OnGiftSelectListener {
        void onGiftSelected(GiftStoreModel gift);
    }

    private final List<GiftStoreModel> gifts;
    private final int columnCount;
    private final int pageSize;
    private final OnGiftSelectListener listener;

    public GiftStoreAdapter(List<GiftStoreModel> gifts, int columnCount, int rowCount, OnGiftSelectListener listener) {
        this.gifts = gifts;
        this.columnCount = columnCount;
        // pageSize must be positive, because a column or row count of zero makes getCount divide
        // by zero.
        this.pageSize = columnCount * rowCount;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // Ceiling division: 10 gifts at 4 columns by 2 rows (pageSize 8) give (10 + 7) / 8 = 2
        // pages.
        return gifts == null ? 0 : (gifts.size() + pageSize - 1) / pageSize;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_gift_store_page_adapter, container, false);
        RecyclerView recyclerView = page.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(container.getContext(), columnCount));
        int from = position * pageSize;
        // The last page may be short: page 1 of those 10 gifts runs from index 8 to min(16, 10) =
        // 10, which is two gifts.
        GiftAdapter adapter = new GiftAdapter(gifts.subList(from, Math.min(from + pageSize, gifts.size())));
        adapter.setOnItemClickListener((a, view, index) -> {
            if (listener != null) {
                // index is the position within this page, so the page's own adapter maps it to the
                // gift rather than indexing the full list.
                listener.onGiftSelected(adapter.getItem(index));
            }
        });
        recyclerView.setAdapter(adapter);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * One page's gifts: picture, title, price and tag.
     */
    static class GiftAdapter extends BaseQuickAdapter<GiftStoreModel, BaseViewHolder> {

        GiftAdapter(List<GiftStoreModel> data) {
            super(R.layout.item_gift_store, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, GiftStoreModel item) {
            ImageLoader.loadUrl(getContext(), helper.getView(R.id.img), item.url);
            helper.setText(R.id.title, item.title);
            // The price is shown through the coin_num_format string resource rather than as a bare
            // number.
            helper.setText(R.id.price, getContext().getString(R.string.coin_num_format, item.price));
            helper.<TagView>getView(R.id.tag).setText(item.tag);
            // Rebinding recycled cells needs this on every bind, so a gift without a tag never
            // shows the previous gift's tag.
            helper.setGone(R.id.tag, item.tag == null || item.tag.isEmpty());
        }
    }
}
