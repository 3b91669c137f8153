/*
 * Supplies one tab per page of the ViewPager it is given, drawing each tab with the rounded icon
 * of the sticker pack at that position. Tab count and icons both come from the pager's adapter,
 * which must be a StickerPagerAdapter for the cast in binding, and tapping a tab moves the pager
 * to the same position.
 */
package toolbar.sticker;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belvinex.library.chattoolbar.R;
import com.belvinex.library.chattoolbar.model.StickerPacksModel;
import com.belvinex.recyclertablayout.RecyclerTabLayout;

import java.util.List;

import toolbar.config.ImageLoaderHolder;

public class StickerTabAdapter extends RecyclerTabLayout.Adapter<StickerTabAdapter.TabViewHolder> {
  public StickerTabAdapter(ViewPager viewPager) {
    super(viewPager);
  }

  @NonNull
  @Override
  public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view = inflater.inflate(R.layout.item_sticker_tab, parent, false);
    return new TabViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
    // Each tab shows the icon of the sticker pack at the same position.
    StickerPagerAdapter stickerAdapter = (StickerPagerAdapter) getViewPager().getAdapter();
    if (stickerAdapter != null) {
      List<StickerPacksModel> packs = stickerAdapter.getPacks();
      // Skips binding when the position is past the end of the pack list.
      if (packs != null && packs.size() > position) {
        StickerPacksModel stickerPack = packs.get(position);
        // With no loader set the tab gets no icon.
        if (ImageLoaderHolder.getInstance().getLoader() != null) {
          ImageLoaderHolder.getInstance().getLoader().loadImageRounded(
            getViewPager().getContext(),
            holder.imageView, stickerPack.iconUrl);
        }
      }

    }
  }

  @Override
  public int getItemCount() {
    // Returns 0 until a pager with an adapter is attached, so no tabs are drawn before then.
    if (getViewPager() != null && getViewPager().getAdapter() != null) {
      return getViewPager().getAdapter().getCount();
    }
    return 0;
  }

  public class TabViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ImageView imageView;

    public TabViewHolder(@NonNull View itemView) {
      super(itemView);
      imageView = itemView.findViewById(R.id.img_tab);
      itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
      int position = getAdapterPosition();
      // NO_POSITION appears when the holder is not bound to an item, for example during removal,
      // so such clicks are ignored.
      if (position != RecyclerView.NO_POSITION) {
        StickerTabAdapter.this.getViewPager().setCurrentItem(position);
      }
    }
  }
}
