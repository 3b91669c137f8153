/*
 * Shows the local pictures picked for a feedback in item_feedback_img cells. A null entry in the
 * list stands for the add button and gets the ic_add_picture drawable. Any other entry is loaded
 * from its LocalMedia available path.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import app.util.ImageLoader;

/**
 * 反馈图片Adapter: the pictures picked for a feedback.
 */
public class MediaAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public MediaAdapter(@Nullable List<LocalMedia> data) {
        super(R.layout.item_feedback_img, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LocalMedia item) {
        if (item == null) {
            ImageLoader.loadResource(getContext(), helper.getView(R.id.image), R.drawable.ic_add_picture);
        } else {
            ImageLoader.loadUrl(getContext(), helper.getView(R.id.image), item.getAvailablePath());
        }
    }
}
