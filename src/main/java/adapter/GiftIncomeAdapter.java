package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.jiaoyou.model.GiftIncomeModel;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;

import java.util.List;

import app.util.ImageLoader;

/**
 * 收到礼物列表Adapter: the gift, its sender and the time it came.
 */
public class GiftIncomeAdapter extends BaseQuickAdapter<GiftIncomeModel, BaseViewHolder> {

    public GiftIncomeAdapter(@Nullable List<GiftIncomeModel> data) {
        super(R.layout.item_send_gift, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GiftIncomeModel item) {
        ImageLoader.loadWebpWithPlaceholder(getContext(), helper.getView(R.id.avatar), item.users == null ? null : item.users.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
        helper.setText(R.id.nickname, item.users == null ? "" : item.users.nickname);
        ImageLoader.loadUrl(getContext(), helper.getView(R.id.gift_img), item.giftUrl);
        helper.setText(R.id.gift_name, item.giftTitle);
        helper.setText(R.id.time, TimeUtils.millis2String(item.createTime, "yyyy-MM-dd HH:mm"));
        helper.setGone(R.id.vip_tagview, item.users == null || !item.users.isMember);
    }
}
