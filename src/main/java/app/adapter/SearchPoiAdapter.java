/*
 * Lists place search results by title and snippet in the same item_poi layout as the nearby list,
 * with its check mark hidden.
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
 * 搜索地点列表Adapter: name and address of each place.
 */
public class SearchPoiAdapter extends BaseQuickAdapter<PoiModel, BaseViewHolder> {

    public SearchPoiAdapter(@Nullable List<PoiModel> data) {
        super(R.layout.item_poi, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PoiModel item) {
        helper.setText(R.id.title, item.title);
        helper.setText(R.id.snippet, item.snippet);
        // Hidden on every bind, so no search result ever shows the selection mark.
        helper.setGone(R.id.check, true);
    }
}
