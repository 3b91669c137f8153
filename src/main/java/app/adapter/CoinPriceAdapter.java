/*
 * Lists diamond price packages and tracks which one is selected, highlighting that row and copying
 * its price into an outside TextView given at construction. selectedPosition is shared by callers
 * and convert: it starts at -1, convert claims the first bound row whose model has defaultSel
 * while nothing is chosen, and setSelectedPosition replaces it and redraws all rows.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;
import com.belvinex.jiaoyou.model.CoinPriceModel;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 钻石价格列表Adapter
 */
public class CoinPriceAdapter extends BaseQuickAdapter<CoinPriceModel, BaseViewHolder> {

    /**
     * Adapter position of the chosen package, or -1 before any choice. Both callers and convert
     * write it; convert does so while binding.
     */
    public int selectedPosition = -1;
    /**
     * Optional label outside the list that mirrors the selected price; convert writes to it only
     * when it is not null.
     */
    public TextView priceView;
    public CoinPriceAdapter(@Nullable List<CoinPriceModel> data, TextView priceTV) {
        super(R.layout.item_coin_price, data);
        this.priceView = priceTV;
    }

    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;

        //注意：需要刷新界面
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void convert(@NonNull final BaseViewHolder helper, final CoinPriceModel item) {
        try {
            TextView priceTV = (TextView) helper.getView(R.id.price);
            TextView numberTV = (TextView) helper.getView(R.id.number);
            TextView tagDescTV = (TextView) helper.getView(R.id.tag_desc);

            LinearLayout contentLay = (LinearLayout) helper.getView(R.id.content_lay);

            // The pattern always gives two decimals, e.g. 6 becomes "6.00" and 12.5 becomes
            // "12.50".
            NumberFormat nb = new DecimalFormat("##0.00");

            priceTV.setText(getContext().getString(R.string.rmb_symbol_format, nb.format(item.price)));
            numberTV.setText(getContext().getString(R.string.coin_num_format, item.number));

            if (!TextUtils.isEmpty(item.tagDesc)) {
                tagDescTV.setText(item.tagDesc);
                tagDescTV.setVisibility(View.VISIBLE);
            } else {
                tagDescTV.setVisibility(View.GONE);
            }

            // Read as (defaultSel and nothing chosen) or (this row is the chosen one). Example:
            // selectedPosition is -1 and the model at position 2 has defaultSel. Row 2 is
            // highlighted and 2 is stored, so a later row with defaultSel no longer matches.
            if (item.defaultSel && selectedPosition == -1 || selectedPosition != -1 && selectedPosition == helper.getAdapterPosition()) {

                selectedPosition = helper.getAdapterPosition();

                //改变选中的背景颜色
                contentLay.setBackgroundResource(R.drawable.corners_member_price_bg_select);

                if (priceView != null) {
                    priceView.setText(getContext().getString(R.string.rmb_symbol_format, nb.format(item.price)));
                }

            } else {
                //恢复背景颜色
                contentLay.setBackgroundResource(R.drawable.corners_member_price_bg);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
