package adapter;

import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.jiaoyou.model.PayMethodModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;

import java.util.List;

/**
 * 支付方式列表Adapter: a single choice list; the default method is checked until one is chosen.
 */
public class PayMethodAdapter extends BaseQuickAdapter<PayMethodModel, BaseViewHolder> {

    /**
     * The chosen row, -1 before any; while it is -1 the first row marked as default takes it.
     */
    public int selectedPosition = -1;

    public PayMethodAdapter(@Nullable List<PayMethodModel> data) {
        super(R.layout.item_single_choice, data);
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
    protected void convert(@NonNull BaseViewHolder helper, PayMethodModel item) {
        CheckedTextView row = (CheckedTextView) helper.itemView;
        row.setText(item.payName);
        boolean selected = selectedPosition == -1 ? item.defaultSelect : selectedPosition == helper.getAdapterPosition();
        if (selected) {
            selectedPosition = helper.getAdapterPosition();
        }
        row.setChecked(selected);
    }
}
