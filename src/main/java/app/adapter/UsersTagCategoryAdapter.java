/*
 * Lists tag categories, each with a TagFlowLayout of its tags that the user can toggle up to a
 * configured limit. On each bind, convert turns the isSel flags into the layout's preselected
 * indices. The click listener then writes the layout's current selection back onto the same
 * models, so the flags and the display stay in step.
 */
package app.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dafei.tl.R;
import com.belvinex.jiaoyou.model.UsersTagCategoryModel;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.config.ConfigManager;

/**
 * 标签类别列表
 */
public class UsersTagCategoryAdapter extends BaseQuickAdapter<UsersTagCategoryModel, BaseViewHolder> {

    public UsersTagCategoryAdapter(@Nullable List<UsersTagCategoryModel> data) {
        super(R.layout.item_edit_users_tags_sel, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final UsersTagCategoryModel item) {
        try {
            //标签类别名称
            TextView nameTV = (TextView) helper.getView(R.id.name);
            //标签列表显示
            TagFlowLayout flowLayout = helper.getView(R.id.flowlayout);

            //注意：设置添加标签的上限
            flowLayout.setMaxSelectCount(ConfigManager.getInstance().getConfig().getMaxTagSel());

            nameTV.setText(item.name);

            //显示该类别下的标签列表
            TagAdapter tagAdapter = new UsersTagAdapter(item.usersTags, getContext());

            // A new UsersTagAdapter is built on every bind, so the recycled layout never keeps
            // tags from another category.
            flowLayout.setAdapter(tagAdapter);

            //默认选中的标签
            List<Integer> preSelectedList = new ArrayList<>();
            // Indices are positions in usersTags, the same list the tag adapter shows. Example:
            // flags false, true, true give {1, 2}.
            for (int i = 0; i < item.usersTags.size(); i++) {
                if (item.usersTags.get(i).isSel) {
                    preSelectedList.add(i);
                }
            }
            // A fresh set per bind replaces any selection left over from the category this row
            // showed before.
            tagAdapter.setSelectedList(new HashSet<>(preSelectedList));

            // The layout's selection is stored on the model, so rebinding rebuilds the same selection from
            // isSel.
            flowLayout.setOnTagClickListener((view, position, parent) -> {

                //切换标签的选中 or 去除选中
                Set<Integer> selectedSet = flowLayout.getSelectedList();
                for (int i = 0; i < item.usersTags.size(); i++) {
                    // Every tag is rewritten, so a deselected tag goes back to false. Example:
                    // with four tags and selection {1, 3}, isSel becomes false, true, false, true.
                    item.usersTags.get(i).isSel = selectedSet.contains(i);
                }

                return false;
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
