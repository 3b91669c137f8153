/*
 * Lists fans in the item_follow layout that the follow list also uses: avatar, nickname, signature
 * and a member tag hidden unless isMember. A follow button reads followed when isFollow is true
 * and follow otherwise. follow_btn is registered as a child click view, so its taps reach the
 * child click listener with the row's position. The label only changes when the item is updated
 * and the row is rebound.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.jiaoyou.model.FansModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;

import java.util.List;

import app.util.ImageLoader;

/**
 * 粉丝列表Adapter: the follow button (child click follow_btn) shows whether the fan is followed back.
 */
public class FansAdapter extends BaseQuickAdapter<FansModel, BaseViewHolder> {

    public FansAdapter(@Nullable List<FansModel> data) {
        super(R.layout.item_follow, data);
        addChildClickViewIds(R.id.follow_btn);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FansModel item) {
        ImageLoader.loadWebpWithPlaceholder(getContext(), helper.getView(R.id.avatar), item.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
        helper.setText(R.id.nickname, item.nickname);
        helper.setText(R.id.signature, item.signature);
        helper.setGone(R.id.vip_tagview, !item.isMember);
        helper.setText(R.id.follow_btn, item.isFollow ? R.string.followed : R.string.follow);
    }
}
