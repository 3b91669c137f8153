/*
 * Reuses MainNavFragment03 as the second tab, swapping any title resource passed to
 * setToolbarTitle for this tab's own string.
 */
package com.belvinex.channel.fragment;

import com.dafei.tl.R;
import com.belvinex.jiaoyou.fragment.MainNavFragment03;

public class ChannelMainNavFragment02 extends MainNavFragment03 {

    @Override
    public void setToolbarTitle(int resId, int toolbarId) {
        super.setToolbarTitle(R.string.channel_bottom_navigation_title_02, toolbarId);
    }

}
