package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.jiaoyou.model.ProvinceModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;

import java.util.List;

/**
 * 省份列表Adapter: the selected province is highlighted.
 */
public class ProvinceAdapter extends BaseQuickAdapter<ProvinceModel, BaseViewHolder> {

    /**
     * The chosen row; the first one at the start, whose cities CitySelActivity shows first.
     */
    public int selectedPosition = 0;

    public ProvinceAdapter(@Nullable List<ProvinceModel> data) {
        super(R.layout.item_city_sel, data);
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
    protected void convert(@NonNull BaseViewHolder helper, ProvinceModel item) {
        helper.setText(R.id.tv1, item.name);
        boolean selected = selectedPosition == helper.getAdapterPosition();
        helper.getView(R.id.tv1).setSelected(selected);
        helper.setBackgroundResource(R.id.tv1, selected ? R.drawable.corners_member_price_bg_select : R.drawable.corners_member_price_bg);
    }
}
