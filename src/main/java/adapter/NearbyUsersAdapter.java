/*
 * Shows nearby users in the item_users_recommend row, like the recommend list but with the
 * distance view shown and filled.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.jiaoyou.model.UsersRecommendModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;

import java.util.List;

import app.util.ImageLoader;

/**
 * 附近用户列表Adapter: the recommend row plus the distance in kilometres.
 */
public class NearbyUsersAdapter extends BaseQuickAdapter<UsersRecommendModel, BaseViewHolder> {

    public NearbyUsersAdapter(@Nullable List<UsersRecommendModel> data) {
        super(R.layout.item_users_recommend, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UsersRecommendModel item) {
        ImageLoader.loadWebpWithPlaceholder(getContext(), helper.getView(R.id.avatar), item.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
        helper.setText(R.id.nickname, item.nickname);
        helper.setText(R.id.signature, item.signature);
        // distance is divided by 1000 before formatting, so 3000 becomes 3 in the km text. The
        // next line then makes the view visible explicitly on every bind.
        helper.setText(R.id.distance, getContext().getString(R.string.distance_km_format, item.distance / 1000));
        helper.setGone(R.id.distance, false);
    }
}
