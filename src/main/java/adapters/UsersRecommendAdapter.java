/*
 * Shows recommended users in item_users_recommend rows with their avatar, nickname and signature.
 * The avatar falls back to default_avatar for both drawable arguments.
 */
package adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.jiaoyou.model.UsersRecommendModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;

import java.util.List;

import app.util.ImageLoader;

/**
 * 推荐用户列表Adapter: avatar, nickname and signature of each user.
 */
public class UsersRecommendAdapter extends BaseQuickAdapter<UsersRecommendModel, BaseViewHolder> {

    public UsersRecommendAdapter(@Nullable List<UsersRecommendModel> data) {
        super(R.layout.item_users_recommend, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UsersRecommendModel item) {
        ImageLoader.loadWebpWithPlaceholder(getContext(), helper.getView(R.id.avatar), item.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
        helper.setText(R.id.nickname, item.nickname);
        helper.setText(R.id.signature, item.signature);
        // The layout also holds a distance view, which the nearby list fills; here it is hidden on
        // every bind.
        helper.setGone(R.id.distance, true);
    }
}
