/*
 * Lists membership privileges. Each item_member_privilege row loads its icon from iconUrl and
 * shows the title and descr text, and every bind sets all three views afresh.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.jiaoyou.model.MemberPrivilegeModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;

import java.util.List;

import app.util.ImageLoader;

/**
 * 会员特权列表Adapter: icon, title and description.
 */
public class MemberPrivilegeAdapter extends BaseQuickAdapter<MemberPrivilegeModel, BaseViewHolder> {

    public MemberPrivilegeAdapter(@Nullable List<MemberPrivilegeModel> data) {
        super(R.layout.item_member_privilege, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MemberPrivilegeModel item) {
        ImageLoader.loadUrl(getContext(), helper.getView(R.id.icon), item.iconUrl);
        helper.setText(R.id.title, item.title);
        helper.setText(R.id.descr, item.descr);
    }
}
