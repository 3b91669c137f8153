/*
 * Hosts two pages, the follow list and the fan list, in a ViewPager, with a MagicIndicator tab
 * strip above it. The tab strip and the pager are kept in sync through ViewPagerHelper. The
 * starting page comes from the "tab_position" extra, which is read before initTabs uses it.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Bundle;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.ActionBar;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.fragment.FansListFragment;
import com.belvinex.jiaoyou.fragment.FollowListFragment;

import app.adapter.MainPagerAdapter;
import binding.FollowBinding;
import app.util.ThemeColors;
import app.widget.refresh.ScaleTransitionView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class FollowActivity extends BaseActivity {

    public FollowBinding binding;

    public int tabPosition;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FollowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Turns off the action bar's up arrow.
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        initTabPosition();
        initTabs();
    }

    /**
     * 读取初始显示的标签位置
     */
    public final void initTabPosition() {
        // Defaults to 0, the follow page; 1 selects the fan page, matching the order the fragments
        // are added in initTabs.
        tabPosition = getIntent().getIntExtra("tab_position", 0);
    }

    /**
     * 初始化标签
     */
    public final void initTabs() {
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager());
        //“关注”Fragment
        adapter.addFragment(new FollowListFragment(), getString(R.string.follow));
        //“粉絲”Fragment
        adapter.addFragment(new FansListFragment(), getString(R.string.fan));
        binding.viewPager.setAdapter(adapter);

        //标签布局
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The tab count is taken from the pager adapter, so the tabs always match the
                // pages.
                return adapter.getCount();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 10 dp width set below, not at the width
                // of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                // A 3 dp radius is half of the 6 dp height, so both ends of the line are fully
                // rounded.
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The start and end edges use different interpolators, so during a swipe the two
                // ends of the line move at different speeds.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ThemeColors.getThemeColor(FollowActivity.this, android.R.attr.colorPrimary));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionView titleView = new ScaleTransitionView(context);
                titleView.setText(adapter.getPageTitle(index));
                titleView.setTextSize(22);
                titleView.setNormalColor(getResources().getColor(R.color.my_color_secondary, null));
                titleView.setSelectedColor(ThemeColors.getThemeColor(FollowActivity.this, android.R.attr.colorPrimary));
                // Tapping a title selects the page at the same index; the indicator follows
                // through the binding below.
                titleView.setOnClickListener(v -> {
                    binding.viewPager.setCurrentItem(index);
                });
                return titleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        //绑定ViewPager和MagicIndicator
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
        //设置初始显示的标签页
        binding.viewPager.setCurrentItem(tabPosition);
    }

}
