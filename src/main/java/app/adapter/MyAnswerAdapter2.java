/*
 * Binds each answer to a row that shows the question it answers and the answer text.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.jiaoyou.model.MyAnswerModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;

import java.util.List;

/**
 * 主页问答列表Adapter: each question with the user's answer.
 */
public class MyAnswerAdapter2 extends BaseQuickAdapter<MyAnswerModel, BaseViewHolder> {

    public MyAnswerAdapter2(@Nullable List<MyAnswerModel> data) {
        super(R.layout.item_home_reply, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyAnswerModel item) {
        // An answer without a question object shows an empty question instead of failing on the
        // null.
        helper.setText(R.id.problem, item.myProblem == null ? "" : item.myProblem.content);
        helper.setText(R.id.answer, item.content);
    }
}
