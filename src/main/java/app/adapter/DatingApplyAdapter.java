/*
 * Lists dating applications in item_dating_01 rows with avatar, nickname, the dating theme, the
 * scheduled time and a status label. convert maps datingStatus codes 0 to 4 to status strings. The
 * layout, the model and the strings for codes 3 and 4 are the same in DatingApplyOtherAdapter;
 * only the wording for codes 0 to 2 differs.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;
import com.belvinex.jiaoyou.model.DatingApplyModel;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util.ImageLoader;

/**
 * 约会申请列表Adapter
 */
public class DatingApplyAdapter extends BaseQuickAdapter<DatingApplyModel, BaseViewHolder> {

    public DatingApplyAdapter(@Nullable List<DatingApplyModel> data) {
        super(R.layout.item_dating_01, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final DatingApplyModel item) {
        try {
            //根据该用户的状态，确定这个item显示什么样式
            ImageView avatarIV = (ImageView) helper.getView(R.id.avatar);
            TextView nicknameTV = (TextView) helper.getView(R.id.nickname);

            TextView datingProjectTV = (TextView) helper.getView(R.id.dating_project);
            TextView datingtimeTV = (TextView) helper.getView(R.id.dating_time);

            TextView statusTV = (TextView) helper.getView(R.id.status);

            ImageLoader.loadWebpWithPlaceholder(getContext(), avatarIV, item.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);

            nicknameTV.setText(item.nickname);
            // The project is inserted into the localized dating_theme_format string, so the words
            // around it come from resources.
            datingProjectTV.setText(getContext().getResources().getString(R.string.dating_theme_format, item.project));
            // datingTime is read as epoch milliseconds and shown to the minute, year first, on a
            // 24-hour clock.
            datingtimeTV.setText(TimeUtils.millis2String(item.datingTime, "yyyy-MM-dd HH:mm"));

            //0，未同意，1，已同意，2，已拒绝，3，已过期（自动取消），4，已经结束
            int status = item.datingStatus;

            // Only codes 0 to 4 are mapped. Any other value sets no text, so a recycled row keeps
            // the status it showed last.
            if (status == 0) {
                statusTV.setText(R.string.wait_agree_my);
            } else if (status == 1) {
                statusTV.setText(R.string.already_agree);
            } else if (status == 2) {
                statusTV.setText(R.string.already_refused);
            } else if (status == 3) {
                statusTV.setText(R.string.time_out_cancel);
            } else if (status == 4) {
                statusTV.setText(R.string.already_end);
            }


        } catch (Exception e) {
            // Errors are logged only; the row may be left partly bound.
            e.printStackTrace();
        }
    }
}
