/*
 * Lists jobs by name in the tv1 view of item_city_sel, the row layout that the province and job
 * category lists also use. Unlike those, it keeps no selection state of its own.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.jiaoyou.model.JobModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;

import java.util.List;

/**
 * 职业列表Adapter.
 */
public class JobAdapter extends BaseQuickAdapter<JobModel, BaseViewHolder> {

    public JobAdapter(@Nullable List<JobModel> data) {
        super(R.layout.item_city_sel, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JobModel item) {
        helper.setText(R.id.tv1, item.name);
    }
}
