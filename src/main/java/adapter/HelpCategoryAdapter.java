/*
 * Lists help categories by writing each category's name into the tv1 view of item_my_problem_sel.
 * The help problem and problem choice lists use the same row layout.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.jiaoyou.model.HelpCategoryModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;

import java.util.List;

/**
 * 帮助分类列表Adapter: one category name a row.
 */
public class HelpCategoryAdapter extends BaseQuickAdapter<HelpCategoryModel, BaseViewHolder> {

    public HelpCategoryAdapter(@Nullable List<HelpCategoryModel> data) {
        super(R.layout.item_my_problem_sel, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HelpCategoryModel item) {
        helper.setText(R.id.tv1, item.name);
    }
}
