package app.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.jiaoyou.model.PictureModel;

import java.util.List;

import adapter.drag.o00O00O_2;
import adapter.drag.o00_2;

import o00OoOoO.BaseQuickAdapter;

import app.util.ImageLoader;

/**
 * 图片列表Adapter
 */
public class PictureAdapter extends BaseQuickAdapter<PictureModel, BaseViewHolder> implements o00O00O_2 {

    public final String defaultAvatarUri = "android.resource://"
            + com.blankj.utilcode.util.OooOOO0_2.OooOOO() + "/2131689554";

    public PictureAdapter(@Nullable List<PictureModel> data) {
        super(R.layout.item_edit_avatar, data);
    }

    /**
     * Each call returns a new o00_2 wrapping the given adapter.
     */
    @NonNull
    @Override
    public o00_2 OooO00o(@NonNull BaseQuickAdapter<?, ?> adapter) {
        return new o00_2(adapter);
    }

    /**
     * Null items are allowed and fall back to defaultAvatarUri.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, final PictureModel item) {
        try {
            //图片
            RoundedImageView imageIV = helper.getView(R.id.image);

            //根据url加载资源
            if (item == null) {
                //加载默认的头像
                ImageLoader.loadUrlWithPlaceholder(getContext(), imageIV, defaultAvatarUri, R.drawable.default_edit_avatar_bg, R.drawable.default_edit_avatar_bg);
            } else {
                // Both placeholder arguments use the edit-avatar background.
                ImageLoader.loadUrlWithPlaceholder(getContext(), imageIV, item.path, R.drawable.default_edit_avatar_bg, R.drawable.default_edit_avatar_bg);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
