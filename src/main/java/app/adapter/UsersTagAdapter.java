/*
 * Turns user tags into TextViews for a flow layout, and reflects the layout's selection by
 * toggling each view's selected state.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belvinex.jiaoyou.model.UsersTagModel;
import com.dafei.tl.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 标签列表Adapter: one tag a view in a TagFlowLayout; a selected tag is drawn highlighted.
 */
public class UsersTagAdapter extends TagAdapter<UsersTagModel> {

    private final Context context;

    public UsersTagAdapter(List<UsersTagModel> tags, Context context) {
        super(tags);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, UsersTagModel tag) {
        // A new view is inflated on each call, with the tag's name as its text.
        TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.item_users_tag, parent, false);
        view.setText(tag.name);
        return view;
    }

    @Override
    public void onSelected(int position, View view) {
        // The flow layout calls this when a tag is selected, and the selected state lets the item
        // layout draw the highlight.
        view.setSelected(true);
    }

    @Override
    public void unSelected(int position, View view) {
        // Clears the state that onSelected set.
        view.setSelected(false);
    }
}
