/*
 * Binds each feedback entry to an item_home_reply row. The row's problem view shows the time the
 * feedback was sent, and its answer view shows the feedback text.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.jiaoyou.model.FeedbackModel;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;

import java.util.List;

/**
 * 我的反馈列表Adapter: the feedback text and when it was sent.
 */
public class FeedbackAdapter extends BaseQuickAdapter<FeedbackModel, BaseViewHolder> {

    public FeedbackAdapter(@Nullable List<FeedbackModel> data) {
        super(R.layout.item_home_reply, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FeedbackModel item) {
        // createTime is read as epoch milliseconds and shown to the minute in the pattern given
        // here.
        helper.setText(R.id.problem, TimeUtils.millis2String(item.createTime, "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.answer, item.content);
    }
}
