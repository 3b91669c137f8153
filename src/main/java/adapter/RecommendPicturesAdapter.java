/*
 * Binds recommended pictures to item_main_nav_02_02 cells. The picture is loaded from path, and
 * the owner's avatar from avatarUrl with default_avatar passed for both drawable arguments. The
 * owner's nickname goes into the nickname view.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.jiaoyou.model.RecommendPictureModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;

import java.util.List;

import app.util.ImageLoader;

/**
 * 推荐图片列表Adapter: a picture with its owner.
 */
public class RecommendPicturesAdapter extends BaseQuickAdapter<RecommendPictureModel, BaseViewHolder> {

    public RecommendPicturesAdapter(@Nullable List<RecommendPictureModel> data) {
        super(R.layout.item_main_nav_02_02, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RecommendPictureModel item) {
        ImageLoader.loadUrl(getContext(), helper.getView(R.id.picture), item.path);
        ImageLoader.loadWebpWithPlaceholder(getContext(), helper.getView(R.id.avatar), item.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
        helper.setText(R.id.nickname, item.nickname);
    }
}
