/*
 * Lists help problems by title in the tv1 view of item_my_problem_sel, the row layout also used
 * for help categories and problem choices. Nothing else of the model is shown.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.jiaoyou.model.HelpProblemModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;

import java.util.List;

/**
 * 帮助问题列表Adapter: one problem title a row.
 */
public class HelpProblemAdapter extends BaseQuickAdapter<HelpProblemModel, BaseViewHolder> {

    public HelpProblemAdapter(@Nullable List<HelpProblemModel> data) {
        super(R.layout.item_my_problem_sel, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HelpProblemModel item) {
        helper.setText(R.id.tv1, item.title);
    }
}
