/*
 * Lists gifts the user received. Each row shows the sender's avatar, nickname, age and gender tag
 * and member tag, plus the gift picture, its name and its time. Position 0 is always a different
 * row, item_gift_income_entry, which convert leaves unbound, so whatever model sits at index 0 of
 * the data is never shown as a gift. Missing sender data (users null) is handled by blanking the
 * nickname and hiding both tags.
 */
package adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.jiaoyou.model.GiftIncomeModel;
import com.belvinex.jiaoyou.ui.widget.TagView;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;

import java.util.Date;
import java.util.List;

import app.util.DateFormatter;
import app.util.ImageLoader;

/**
 * 收到礼物列表Adapter: the gift, its sender and the time it came.
 */
public class GiftIncomeAdapter extends BaseQuickAdapter<GiftIncomeModel, BaseViewHolder> {

    // ReceiveGiftFragment puts the entry to the gift income page at position 0
    private static final int TYPE_INCOME_ENTRY = 1;

    public GiftIncomeAdapter(@Nullable List<GiftIncomeModel> data) {
        super(R.layout.item_send_gift, data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Only position 0 gets the entry type. Every other position keeps the library's default
        // type and so uses the item_send_gift layout passed to the constructor.
        return position == 0 ? TYPE_INCOME_ENTRY : super.getDefItemViewType(position);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_INCOME_ENTRY ? createBaseViewHolder(parent, R.layout.item_gift_income_entry)
                : super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GiftIncomeModel item) {
        // The entry row takes nothing from its model.
        if (helper.getItemViewType() == TYPE_INCOME_ENTRY) {
            return;
        }
        ImageLoader.loadWebpWithPlaceholder(getContext(), helper.getView(R.id.avatar), item.users == null ? null : item.users.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
        helper.setText(R.id.nickname, item.users == null ? "" : item.users.nickname);
        ImageLoader.loadUrl(getContext(), helper.getView(R.id.gift_img), item.giftUrl);
        helper.setText(R.id.gift_name, item.giftTitle);
        helper.setText(R.id.time, TimeUtils.millis2String(item.createTime, "yyyy-MM-dd HH:mm"));
        TagView genderAge = helper.getView(R.id.gender_age_tagview);
        // Age comes from birthday read as epoch milliseconds. A sex of 1 selects the male icon and
        // colour, and any other value selects the female ones.
        if (item.users != null) {
            genderAge.setText(String.valueOf(DateFormatter.getAge(new Date(item.users.birthday))));
            genderAge.setIconResource(item.users.sex == 1 ? R.mipmap.ic_male : R.mipmap.ic_female);
            genderAge.setBackgroundColor(getContext().getResources().getColor(item.users.sex == 1
                    ? R.color.tag_view_color_male : R.color.tag_view_color_female));
        }
        // These two calls run for every gift row, so a recycled row shows its tags again once its
        // item has users.
        helper.setGone(R.id.gender_age_tagview, item.users == null);
        helper.setGone(R.id.vip_tagview, item.users == null || !item.users.isMember);
    }
}
