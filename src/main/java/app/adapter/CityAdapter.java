/*
 * Shows one city name per row of item_city_sel; for each CityModel it binds, the base adapter
 * calls convert, which puts the name into the tv1 text view.
 */
package app.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;
import com.belvinex.jiaoyou.model.CityModel;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 城市列表Adapter
 */
public class CityAdapter extends BaseQuickAdapter<CityModel, BaseViewHolder> {

    public CityAdapter(@Nullable List<CityModel> data) {
        super(R.layout.item_city_sel, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final CityModel item) {
        try {
            TextView cityTV = (TextView) helper.getView(R.id.tv1);

            cityTV.setText(item.name);

        } catch (Exception e) {
            // Binding errors are logged and swallowed, so a recycled row may keep its earlier
            // text.
            e.printStackTrace();
        }
    }
}
