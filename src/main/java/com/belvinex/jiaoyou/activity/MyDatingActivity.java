/*
 * Shows two dating lists as swipeable pages under a MagicIndicator tab bar. onCreate reads the
 * starting tab from the intent into tabPosition. setupTabs then builds a pager adapter holding the
 * two fragments, plus a CommonNavigator whose titles and line indicator are drawn from that
 * adapter. It binds the indicator to the ViewPager and jumps to tabPosition, so readArguments must
 * run before setupTabs.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.fragment.DatingFragment01;
import com.belvinex.jiaoyou.fragment.DatingFragment02;

import app.adapter.MainPagerAdapter;

import bindings.MyDatingBinding;
import app.util.ThemeColors;
import app.widget.refresh.ScaleTransitionView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
public class MyDatingActivity extends BaseActivity {
    public MyDatingBinding binding;
    /**
     * Index of the page opened first; 0 selects the first fragment and 1 the second, and a missing
     * extra gives 0.
     */
    public int tabPosition;

    @Override
    public void onCreate(
            @Nullable
            Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyDatingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // toolbar返回按钮
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        // 读取传递过来的参数
        readArguments();
        // 初始化选项卡
        setupTabs();
    }

    /**
     * 读取传递过来的参数
     */
    public final void readArguments() {
        // 获取跳转过来对应的标签index
        tabPosition = getIntent().getIntExtra("tab_position", 0);
    }

    public final void setupTabs() {
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new DatingFragment01(), getString(R.string.dating_to_my));
        adapter.addFragment(new DatingFragment02(), getString(R.string.my_to_dating));
        // Fragment order sets page order: index 0 is dating_to_my and index 1 is my_to_dating.
        binding.viewPager.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count follows the pager adapter, so any fragment added to it also gets a
                // title.
                return adapter.getCount();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionView titleView = new ScaleTransitionView(context);
                // Titles are the names given to addFragment, in the same order.
                titleView.setText(adapter.getPageTitle(index));
                titleView.setTextSize(22f);
                // Idle titles use the secondary color and the selected one uses the theme's
                // colorPrimary, resolved from the view's context.
                titleView.setNormalColor(getResources().getColor(R.color.my_color_secondary, null));
                titleView.setSelectedColor(ThemeColors.getThemeColor(context, android.R.attr.colorPrimary));
                // Tapping a title pages the ViewPager, and the indicator follows through the
                // binding made below.
                titleView.setOnClickListener(v -> onTabClick(index, v));
                return titleView;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // Sizes are in dp converted to pixels for the current density: a 10 by 6 dp bar
                // with a 3 dp radius, half its height, so its ends are fully round.
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // An accelerating start and a decelerating end interpolator shape how the bar
                // slides between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ThemeColors.getThemeColor(context, android.R.attr.colorPrimary));
                return indicator;
            }

            private void onTabClick(int index, View v) {
                binding.viewPager.setCurrentItem(index);
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // bind forwards the ViewPager's scroll and page-change events to the indicator, keeping
        // highlight and page in sync on swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
        // Done last so the indicator is already bound and moves with the jump; for example, a
        // tab_position of 1 opens the second page.
        binding.viewPager.setCurrentItem(tabPosition);
    }
}
