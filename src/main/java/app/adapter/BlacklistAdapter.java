/*
 * Binds each blocked user to one row of item_blacklist, showing the avatar, the nickname and when
 * the user was blocked; the BaseQuickAdapter base calls convert once for each row it binds.
 */
package app.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.jiaoyou.model.BlacklistModel;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util.ImageLoader;

/**
 * 黑名单列表Adapter
 */
public class BlacklistAdapter extends BaseQuickAdapter<BlacklistModel, BaseViewHolder> {

    public BlacklistAdapter(@Nullable List<BlacklistModel> data) {
        super(R.layout.item_blacklist, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final BlacklistModel item) {
        try {
            RoundedImageView avaterIV = (RoundedImageView) helper.getView(R.id.avatar);
            TextView nicknameTV = (TextView) helper.getView(R.id.nickname);
            TextView blackTimeTV = (TextView) helper.getView(R.id.time);

            ImageLoader.loadWebpWithPlaceholder(getContext(), avaterIV, item.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);

            nicknameTV.setText(item.nickname);

            // blackTime is read as epoch milliseconds and formatted with the utility's default
            // pattern. The result is then inserted into the localized blacklist_time_format
            // string.
            String blackTimeStr = TimeUtils.millis2String(item.blackTime);
            blackTimeTV.setText(getContext().getString(R.string.blacklist_time_format, blackTimeStr));

        } catch (Exception e) {
            // Any failure while binding, such as a missing view, is only logged. A recycled row
            // can then keep text or an image from the item it showed before.
            e.printStackTrace();
        }
    }
}
