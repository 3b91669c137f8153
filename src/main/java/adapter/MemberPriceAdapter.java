package adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.jiaoyou.model.MemberPriceModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 会员价格列表Adapter: the selected price is highlighted; until one is chosen the default one is.
 */
public class MemberPriceAdapter extends BaseQuickAdapter<MemberPriceModel, BaseViewHolder> {

    /**
     * The chosen row, -1 before any; while it is -1 the first row marked as default takes it.
     */
    public int selectedPosition = -1;

    public MemberPriceAdapter(@Nullable List<MemberPriceModel> data) {
        super(R.layout.item_member_center_price, data);
    }

    /**
     * Redraws every row, so the old and the new choice both change.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MemberPriceModel item) {
        helper.setText(R.id.price, getContext().getString(R.string.rmb_symbol_format, new DecimalFormat("##0.00").format(item.price)));
        helper.setText(R.id.price_desc, item.priceDesc);
        helper.setText(R.id.product_desc, item.productDesc);
        helper.setText(R.id.tag_desc, item.tagDesc);
        helper.setGone(R.id.tag_desc, TextUtils.isEmpty(item.tagDesc));
        boolean selected = selectedPosition == -1 ? item.defaultSel : selectedPosition == helper.getAdapterPosition();
        if (selected) {
            selectedPosition = helper.getAdapterPosition();
        }
        helper.setBackgroundResource(R.id.content_lay, selected ? R.drawable.corners_member_price_bg_select : R.drawable.corners_member_price_bg);
    }
}
