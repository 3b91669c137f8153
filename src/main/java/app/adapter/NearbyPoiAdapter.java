/*
 * Lists nearby places by title and snippet, and shows the check mark only on the row whose adapter
 * position equals selectedPosition.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.jiaoyou.model.PoiModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;

import java.util.List;

/**
 * 附近地点列表Adapter: the chosen place carries a check mark.
 */
public class NearbyPoiAdapter extends BaseQuickAdapter<PoiModel, BaseViewHolder> {

    public NearbyPoiAdapter(@Nullable List<PoiModel> data) {
        super(R.layout.item_poi, data);
    }

    /**
     * The row with the check mark.
     */
    public int selectedPosition;

    public NearbyPoiAdapter(@Nullable List<PoiModel> data, int selectedPosition) {
        this(data);
        this.selectedPosition = selectedPosition;
    }

    /**
     * Rebinds every row; updateSelection is the cheaper way when only the mark moves.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Moves the check mark from oldPosition to newPosition, redrawing only those two rows.
     */
    public void updateSelection(int oldPosition, int newPosition) {
        selectedPosition = newPosition;
        // Both rows are redrawn: the old one to hide its mark and the new one to show it. Moving
        // from 2 to 5 rebinds rows 2 and 5.
        notifyItemChanged(oldPosition);
        notifyItemChanged(newPosition);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PoiModel item) {
        helper.setText(R.id.title, item.title);
        helper.setText(R.id.snippet, item.snippet);
        // The holder's adapter position is compared, not the item, so the mark stays on a position
        // and not on a place.
        helper.setGone(R.id.check, helper.getAdapterPosition() != selectedPosition);
    }
}
