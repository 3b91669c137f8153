/*
 * Pages through a list of pictures with one ImageView per page, each cropped to fill the pager and
 * loaded from its path. A tap opens the preview activity with the whole list and the tapped index.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.belvinex.jiaoyou.activity.PictureViewPagerPreviewActivity;
import com.belvinex.jiaoyou.model.PictureModel;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader;

/**
 * 主页相册Adapter: one full-size picture a page.
 */
public class PictureAdapter2 extends PagerAdapter {

    private final Context context;
    private final List<PictureModel> pictures;

    public PictureAdapter2(Context context, List<PictureModel> pictures) {
        this.context = context;
        this.pictures = pictures;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so instantiateItem is never reached with it.
        return pictures == null ? 0 : pictures.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // CENTER_CROP fills the page and trims the side that overflows instead of leaving empty
        // bars.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The tap handler below copies the list into an ArrayList because
        // putParcelableArrayListExtra takes only that type, which also requires PictureModel to be
        // Parcelable.
        ImageLoader.loadUrl(context, imageView, pictures.get(position).path);
        // A tap opens the album's preview at this picture.
        imageView.setOnClickListener(v -> context.startActivity(new Intent(context, PictureViewPagerPreviewActivity.class)
                .putParcelableArrayListExtra("picture_urls", new ArrayList<>(pictures)).putExtra("position", position)));
        // Match-parent in both directions so each picture fills its page.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the ImageView that instantiateItem returned for this page.
        container.removeView((View) object);
    }
}
