/*
 * Shows the pictures attached to one feedback, one item_feedback_img cell each, and loads every
 * cell from the model's path. setPictures swaps in a new list.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.jiaoyou.model.FeedbackPictureModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;

import java.util.List;

import app.util.ImageLoader;

/**
 * 反馈详情图片Adapter: the pictures of one feedback.
 */
public class FeedbackPictureAdapter extends BaseQuickAdapter<FeedbackPictureModel, BaseViewHolder> {

    public FeedbackPictureAdapter(@Nullable List<FeedbackPictureModel> data) {
        super(R.layout.item_feedback_img, data);
    }

    public void setPictures(List<FeedbackPictureModel> pictures) {
        setList(pictures);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FeedbackPictureModel item) {
        // Each bind reloads the image, so a recycled cell shows this item's path and not the one
        // it held before.
        ImageLoader.loadUrl(getContext(), helper.getView(R.id.image), item.path);
    }
}
