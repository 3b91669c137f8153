/*
 * Lists the user's answers to profile questions. Each row shows either the question with its
 * answer or, for an entry whose id is 0, an add-answer prompt in place of the answer block.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;
import com.belvinex.jiaoyou.model.MyAnswerModel;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class MyAnswerAdapter extends BaseQuickAdapter<MyAnswerModel, BaseViewHolder> {

    public MyAnswerAdapter(@Nullable List<MyAnswerModel> data) {
        super(R.layout.item_edit_users_answer, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyAnswerModel item) {

        try {

            TextView problemTV = (TextView) helper.getView(R.id.problem);
            TextView answerTV = (TextView) helper.getView(R.id.answer);

            LinearLayout answerLay = (LinearLayout) helper.getView(R.id.answer_lay);
            LinearLayout addAnswerLay = (LinearLayout) helper.getView(R.id.add_answer_lay);

            // An id of 0 marks an entry with no answer to show: only add_answer_lay is visible.
            // myProblem and content are read only when the id is non-zero.
            if (item.id != 0) {
                answerLay.setVisibility(View.VISIBLE);
                addAnswerLay.setVisibility(View.GONE);

                //显示问题和答案的具体内容
                problemTV.setText(item.myProblem.content);
                answerTV.setText(item.content);

            } else {
                // Both layouts are set in each branch because holders are recycled and would
                // otherwise keep the other row's visibility.
                answerLay.setVisibility(View.GONE);
                addAnswerLay.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            // Errors, for example a null myProblem on an answered entry, are logged and the row
            // stays partly bound.
            e.printStackTrace();
        }
    }
}
