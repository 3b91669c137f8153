/*
 * Renders a feedback conversation in which each message's msgType picks both the row layout and
 * how the row is filled. A msgType of 1 gives a picture row loaded from fileUrl, and any other
 * value gives a text row. The view type is the raw msgType, so onCreateDefViewHolder and convert
 * branch on the same value. setMessages replaces the whole list, and addMessage appends one
 * message at the end.
 */
package adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.jiaoyou.model.FeedbackMessageModel;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;

import java.util.List;

import app.util.ImageLoader;

/**
 * 反馈会话Adapter: msgType 0 rows show text (item_feedback_imessage_01_01), msgType 1 rows show a
 * picture (item_feedback_imessage_02_01).
 */
public class FeedbackMessageAdapter extends BaseQuickAdapter<FeedbackMessageModel, BaseViewHolder> {

    public FeedbackMessageAdapter(@Nullable List<FeedbackMessageModel> data) {
        super(R.layout.item_feedback_imessage_01_01, data);
    }

    public void setMessages(List<FeedbackMessageModel> messages) {
        setList(messages);
    }

    public void addMessage(FeedbackMessageModel message) {
        addData(message);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The msgType itself is the view type, so a value such as 2 or -1 still falls to the text
        // layout below.
        return getData().get(position).msgType;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, viewType == 1
                ? R.layout.item_feedback_imessage_02_01 : R.layout.item_feedback_imessage_01_01);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FeedbackMessageModel item) {
        helper.setText(R.id.message_time, TimeUtils.millis2String(item.createTime, "yyyy-MM-dd HH:mm"));
        if (item.msgType == 1) {
            ImageLoader.loadUrl(getContext(), helper.getView(R.id.message_img), item.fileUrl);
        } else {
            helper.setText(R.id.message_text, item.content);
        }
    }
}
