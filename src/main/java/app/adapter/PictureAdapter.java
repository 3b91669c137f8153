/*
 * Shows profile pictures in item_edit_avatar cells and lets the base adapter's draggable module
 * reorder them. A null entry in the list shows a default picture instead.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.jiaoyou.model.PictureModel;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;

import app.util.ImageLoader;

/**
 * 图片列表Adapter
 */
public class PictureAdapter extends BaseQuickAdapter<PictureModel, BaseViewHolder> implements DraggableModule {

    /**
     * Android resource URI assembled from the app package name when the adapter is created; it is
     * loaded for null entries.
     */
    public final String defaultAvatarUri = "android.resource://"
            + com.blankj.utilcode.util.AppUtils.getAppPackageName() + "/2131689554";

    public PictureAdapter(@Nullable List<PictureModel> data) {
        super(R.layout.item_edit_avatar, data);
    }

    /**
     * Each call returns a new BaseDraggableModule wrapping the given adapter.
     */
    @NonNull
    @Override
    public BaseDraggableModule addDraggableModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
        return new BaseDraggableModule(adapter);
    }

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
                ImageLoader.loadUrlWithPlaceholder(getContext(), imageIV, item.path, R.drawable.default_edit_avatar_bg, R.drawable.default_edit_avatar_bg);
            }

        } catch (Exception e) {
            // A failed load setup is only logged, so the cell keeps whatever image it held.
            e.printStackTrace();
        }
    }
}
