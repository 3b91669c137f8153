/*
 * Lists problem choices by writing each model's content text into tv1 of item_my_problem_sel. The
 * help category and help problem lists share this row layout.
 */
package adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.jiaoyou.model.MyProblemModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;

import java.util.List;

/**
 * 问题选择列表Adapter.
 */
public class MyProblemAdapter extends BaseQuickAdapter<MyProblemModel, BaseViewHolder> {

    public MyProblemAdapter(@Nullable List<MyProblemModel> data) {
        super(R.layout.item_my_problem_sel, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyProblemModel item) {
        helper.setText(R.id.tv1, item.content);
    }
}
