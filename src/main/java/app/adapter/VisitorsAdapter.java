/*
 * Lists visitors with avatar, nickname and visit time, and a VIP tag that shows only for members.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.jiaoyou.model.VisitorsModel;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;

import java.util.List;

import app.util.ImageLoader;

/**
 * 访客列表Adapter: who visited and when; members carry the VIP tag.
 */
public class VisitorsAdapter extends BaseQuickAdapter<VisitorsModel, BaseViewHolder> {

    public VisitorsAdapter(@Nullable List<VisitorsModel> data) {
        super(R.layout.item_visitors, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VisitorsModel item) {
        // The default avatar is passed for both placeholder arguments, so a missing or failed
        // image looks the same as one still loading.
        ImageLoader.loadWebpWithPlaceholder(getContext(), helper.getView(R.id.avatar), item.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
        helper.setText(R.id.nickname, item.nickname);
        // visitTime is in milliseconds and is shown down to the minute as year-month-day
        // hour:minute.
        helper.setText(R.id.vistors_time, TimeUtils.millis2String(item.visitTime, "yyyy-MM-dd HH:mm"));
        // The tag is hidden for non-members and shown for members.
        helper.setGone(R.id.vip_tagview, !item.isMember);
    }
}
