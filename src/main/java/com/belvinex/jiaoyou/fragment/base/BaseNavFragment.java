package com.belvinex.jiaoyou.fragment.base;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.belvinex.jiaoyou.R;

/**
 * Base of the bottom-navigation tabs: keeps the tab's root view (built once and reused) and sets the
 * title of the toolbar that the tab's layout holds.
 */
public abstract class BaseNavFragment extends Fragment {
    public View rootView;
    public Toolbar toolbar;
    public TextView titleView;

    /**
     * Finds the toolbar by id in rootView and shows the title, in its centred title view when the
     * toolbar has one, else as the toolbar's own title.
     */
    public void setToolbarTitle(int titleRes, int toolbarId) {
        if (rootView == null) return;
        toolbar = rootView.findViewById(toolbarId);
        TextView tv = getTitleView();
        if (tv != null) {
            tv.setText(titleRes);
        } else if (toolbar != null) {
            toolbar.setTitle(titleRes);
        }
    }

    public TextView getTitleView() {
        if (titleView == null && rootView != null) {
            titleView = rootView.findViewById(R.id.toolbar_title);
        }
        return titleView;
    }
}
