package toolbar.sticker;

import OooO0Oo.o000O000_2;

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

/**
 * One tab per page of the pager's adapter. Tapping a tab selects the page at the same position.
 */
public class StickerTabAdapter extends RecyclerTabLayout.OooO0OO_2<StickerTabAdapter.TabViewHolder> {
  public StickerTabAdapter(ViewPager viewPager) {
    super(viewPager);
  }

  @o000O000_2
  @Override
  public TabViewHolder onCreateViewHolder(@o000O000_2 ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view = inflater.inflate(R.layout.item_sticker_tab, parent, false);
    return new TabViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@o000O000_2 TabViewHolder holder, int position) {
    // Each tab shows the icon of the sticker pack at the same position.
    StickerPagerAdapter stickerAdapter = (StickerPagerAdapter) OooO0OO().getAdapter();
    // The cast requires the pager's adapter to be a StickerPagerAdapter. With no adapter, the tab
    // stays blank.
    if (stickerAdapter != null) {
      List<StickerPacksModel> packs = stickerAdapter.getPacks();
      // A position past the end of the pack list leaves the icon unset.
      if (packs != null && packs.size() > position) {
        StickerPacksModel stickerPack = packs.get(position);
        // With no loader set, the icon stays as the layout defines it.
        if (ImageLoaderHolder.getInstance().getLoader() != null) {
          ImageLoaderHolder.getInstance().getLoader().loadImageRounded(
            OooO0OO().getContext(),
            holder.imageView, stickerPack.iconUrl);
        }
      }

    }
  }

  @Override
  public int getItemCount() {
    // No tabs until a pager with an adapter exists. After that, the count follows the page count.
    if (OooO0OO() != null && OooO0OO().getAdapter() != null) {
      return OooO0OO().getAdapter().OooO0o0();
    }
    return 0;
  }

  public class TabViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ImageView imageView;

    public TabViewHolder(@o000O000_2 View itemView) {
      super(itemView);
      imageView = itemView.findViewById(R.id.img_tab);
      itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
      // The position is -1 (NO_POSITION) while the list is being laid out again.
      StickerTabAdapter.this.OooO0OO().setCurrentItem(getAdapterPosition());
    }
  }
}
