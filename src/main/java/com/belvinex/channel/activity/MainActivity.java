/*
 * Replaces the base main screen's navigation with three fixed pages and a bottom navigation bar
 * that switches between them. It swaps in its own layout binding through setContentView.
 * setupViewPager takes the bar and pager from that binding and fills the pager. Each menu id is
 * then matched to a pager index.
 */
package com.belvinex.channel.activity;

import android.view.MenuItem;
import android.view.View;

import com.dafei.tl.R;
import com.belvinex.channel.fragment.ChannelMainNavFragment01;
import com.belvinex.channel.fragment.ChannelMainNavFragment02;
import com.belvinex.channel.fragment.ChannelMainNavFragment03;

import app.adapter.MainPagerAdapter;

import app.ui.binding.ChannelActivityMainBinding;

public class MainActivity extends com.belvinex.jiaoyou.activity.MainActivity {

    @Override
    public void setupBottomNavigation() {
        // The base class's bottom navigation listener is replaced, so only the three ids handled
        // below switch pages.
        bottomNavigation.setOnItemSelectedListener(this::onNavItemSelected);
    }
    
    /**
     * 处理导航项选择
     */
    private boolean onNavItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // Each index must match the order in which setupViewPager adds the fragments (01 → 0, 02 →
        // 1, 03 → 2).
        if (id == R.id.channel_bottom_navigation_01) {
            viewPager.setCurrentItem(0);
            return true;
        } else if (id == R.id.channel_bottom_navigation_02) {
            viewPager.setCurrentItem(1);
            return true;
        } else if (id == R.id.channel_bottom_navigation_03) {
            viewPager.setCurrentItem(2);
            return true;
        }
        // Returning false for any other id tells the navigation view not to mark that item as
        // selected.
        return false;
    }

    @Override
    public int getHighlightTabIndex() {
        // With the pages added below, index 1 is ChannelMainNavFragment02.
        return 1;
    }

    @Override
    public void setupViewPager() {
        // binding2 is only assigned in setContentView, so this must run after setContentView.
        bottomNavigation = binding2.bottomNavigation;
        viewPager = binding2.viewPager;
        viewPager.setScanScroll(false); // 禁用ViewPager滚动
        // 设置适配器
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new ChannelMainNavFragment01());
        adapter.addFragment(new ChannelMainNavFragment02());
        adapter.addFragment(new ChannelMainNavFragment03());
        viewPager.setAdapter(adapter);
        //角标
        refreshUnreadBadge();
    }
    
    public ChannelActivityMainBinding binding2;
    
    @Override
    public void setContentView(View view) {
        // The view passed in is ignored, and this class's own layout is shown instead.
        super.setContentView((binding2 = ChannelActivityMainBinding.inflate(getLayoutInflater())).getRoot());
    }
}
