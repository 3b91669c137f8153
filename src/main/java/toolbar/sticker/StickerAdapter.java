/*
 * Binds each sticker to the item_sticker layout: sets its title, sizes its image as a square from
 * the screen width, and loads the image from the sticker's uri through the shared ImageLoader.
 */
package toolbar.sticker;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.library.chattoolbar.R;
import com.belvinex.library.chattoolbar.model.StickersModel;

import java.util.List;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;

import toolbar.config.ImageLoaderHolder;

public class StickerAdapter extends BaseQuickAdapter<StickersModel, BaseViewHolder> {

  public StickerAdapter(@Nullable List<StickersModel> data) {
    super(R.layout.item_sticker, data);
  }

  // Binds a sticker's title and image to its item view.
  @Override
  public void convert(BaseViewHolder helper, StickersModel sticker) {
    ImageView stickerImg = helper.getView(R.id.sticker_img);
    TextView title = helper.getView(R.id.title);
    title.setText(sticker.title);

    // calc the image size
    int size = (int) (ScreenUtils.getScreenWidth() / 4.0 * 0.7);
    // The size is a quarter of the screen width times 0.7, so 1080 px gives 189 px; the cast
    // requires the image's parent to be a LinearLayout.
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) stickerImg.getLayoutParams();
    params.width = size;
    params.height = size;

    // Without a registered loader no image is loaded.
    if (ImageLoaderHolder.getInstance().getLoader() != null) {
      ImageLoaderHolder.getInstance().getLoader().loadImageRes(
        getContext(), stickerImg, sticker.uri,
        R.drawable.toolbar_default_sticker_bg,
        R.drawable.toolbar_default_sticker_bg);
    }
  }
}
