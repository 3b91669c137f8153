package toolbar.sticker;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.library.chattoolbar.R;
import com.belvinex.library.chattoolbar.model.StickerPacksModel;
import com.belvinex.library.chattoolbar.model.StickersModel;

import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import chatlistener.StickerSelectListener;

/**
 * One page per sticker pack. Each page is a 4-column grid whose taps go to the listener.
 */
public class StickerPagerAdapter extends PagerAdapter {

  public List<StickerPacksModel> packs;
  public StickerSelectListener listener;

  /**
   * The list is kept as passed, so pages read later changes to it when they are created.
   */
  public StickerPagerAdapter(List<StickerPacksModel> packs, StickerSelectListener listener) {
    this.packs = packs;
    this.listener = listener;
  }

  // Number of pages: one per sticker pack.
  @Override
  public int getCount() {
    // A null list counts as zero pages.
    if (packs == null) {
      return 0;
    }
    return packs.size();
  }

  // Creates the page for a pack: a grid of its stickers.
  @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    LayoutInflater inflater = LayoutInflater.from(container.getContext());
    View view = inflater.inflate(R.layout.item_sticker_page_recyclerview, container, false);
    RecyclerView recyclerView = view.findViewById(R.id.recycler_view);

    // Each page gets its own StickerAdapter over that pack's stickers.
    BaseQuickAdapter adapter = new StickerAdapter(packs.get(position).stickers);
    recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 4));
    recyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener((clickedAdapter, clickedView, clickedPosition) -> onStickerClicked(clickedAdapter, clickedView, clickedPosition));

    // Added here and removed in destroyItem. The view itself is the page key that isViewFromObject compares.
    container.addView(view);
    return view;
  }

  // Whether the page view is the object returned for the page.
  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
    return view == o;
  }

  // Removes the page view from the container.
  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    container.removeView((View) object);
  }

  private void onStickerClicked(BaseQuickAdapter adapter, View view, int position) {
    // Reads from the tapped grid's own adapter, so the sticker belongs to the page that was
    // tapped.
    StickersModel data = (StickersModel) adapter.getData().get(position);
    if (listener != null) {
      listener.onStickerSelected(data);
    }
  }

  public List<StickerPacksModel> getPacks() {
    return packs;
  }

  // -2: every page is treated as changed.
  @Override
  public int getItemPosition(@NonNull Object object) {
    return -2;
  }
}
