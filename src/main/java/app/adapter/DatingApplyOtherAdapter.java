/*
 * Binds dating applications the current user started into the same item_dating_01 rows as
 * DatingApplyAdapter, showing avatar, nickname, theme, time and a status label. It differs only in
 * the status strings for codes 0 to 2, which speak of the other side's answer; codes 3 and 4 share
 * the same strings.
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
 * 约会申请列表Adapter（申请别人的，是我发起的约会）
 */
public class DatingApplyOtherAdapter extends BaseQuickAdapter<DatingApplyModel, BaseViewHolder> {

    public DatingApplyOtherAdapter(@Nullable List<DatingApplyModel> data) {
        super(R.layout.item_dating_01, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final DatingApplyModel item) {
        try {
            //根据该用户的状态，确定这个item显示什么样式
            ImageView avatarIV = (ImageView) helper.getView(R.id.avatar);
            TextView nicknameTV = (TextView) helper.getView(R.id.nickname);
            TextView datingprojectTV = (TextView) helper.getView(R.id.dating_project);
            TextView datingtimeTV = (TextView) helper.getView(R.id.dating_time);
            TextView statusTV = (TextView) helper.getView(R.id.status);

            ImageLoader.loadWebpWithPlaceholder(getContext(), avatarIV, item.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);

            nicknameTV.setText(item.nickname);

            // The theme goes through dating_theme_format, so the label's surrounding words come
            // from the localized resources.
            datingprojectTV.setText(getContext().getResources().getString(R.string.dating_theme_format, item.project));

            // Epoch milliseconds are formatted as year-month-day hour:minute on a 24-hour clock.
            datingtimeTV.setText(TimeUtils.millis2String(item.datingTime, "yyyy-MM-dd HH:mm"));

            //0，等待对方同意，1，对方已同意，2，对方已拒绝，3，已过期（自动取消），4，已经结束
            int status = item.datingStatus;

            // Unmapped status codes set no text, so a recycled row would keep its previous status
            // label.
            if (status == 0) {
                statusTV.setText(R.string.wait_agree_other_side);
            } else if (status == 1) {
                statusTV.setText(R.string.already_agree_other_side);
            } else if (status == 2) {
                statusTV.setText(R.string.already_refused_other_side);
            } else if (status == 3) {
                statusTV.setText(R.string.time_out_cancel);
            } else if (status == 4) {
                statusTV.setText(R.string.already_end);
            }

        } catch (Exception e) {
            // Binding failures are logged and swallowed.
            e.printStackTrace();
        }
    }
}
