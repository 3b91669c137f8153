/*
 * Builds the first bottom-navigation tab: on first creation it inflates the layout, sets the
 * toolbar title and fills a ViewPager with one child page, the recommended-user list. The inflated
 * root is kept in rootView and reused, so later calls detach it from any old parent and return it
 * without inflating again.
 */
package com.belvinex.channel.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dafei.tl.R;
import com.belvinex.jiaoyou.fragment.base.BaseNavFragment;

import app.adapter.MainPagerAdapter;

import app.ui.binding.MainNav01Binding;

/**
 * 底部导航第一页的fragment，内含推荐用户列表
 */
public class ChannelMainNavFragment01 extends BaseNavFragment {
    public MainNav01Binding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On later calls binding still refers to the first inflation, so the title and pager are
        // set up only once.
        if (rootView == null) {
            binding = MainNav01Binding.inflate(inflater, container, false);
            rootView = binding.getRoot();

            setToolbarTitle(R.string.channel_bottom_navigation_title_01, R.id.toolbar);

            setupViewPager();
        }

        // A View can have only one parent, and adding a view that is still attached to its old
        // container makes the new container throw.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    /**
     * The child fragment manager ties the page fragment's lifecycle to this fragment. The method
     * returns early when no activity is attached.
     */
    public final void setupViewPager() {
        if (getActivity() == null) return;

        // 创建适配器
        MainPagerAdapter adapter = new MainPagerAdapter(getChildFragmentManager());

        // 添加Fragment以及对应的标题
        adapter.addFragment(new ChannelMainNavFragment01_01(), "");

        // 设置适配器
        binding.pager.setAdapter(adapter);

        int itemId = 0;

        // 设置当前显示的 Fragment
        binding.pager.setCurrentItem(itemId);
    }
}
