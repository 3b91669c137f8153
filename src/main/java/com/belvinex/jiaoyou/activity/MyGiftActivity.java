/*
 * Shows received and sent gifts as two swipeable pages under a MagicIndicator tab bar. setupTabs
 * builds the pager adapter with the two fragments, plus a CommonNavigator whose titles and line
 * indicator come from that adapter. It binds the indicator to the ViewPager and always opens on
 * the received page. Colors are fixed rather than themed: secondary for idle titles, and black for
 * the selected title and the indicator bar.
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
import com.belvinex.jiaoyou.fragment.ReceiveGiftFragment;
import com.belvinex.jiaoyou.fragment.SendGiftFragment;

import app.adapter.MainPagerAdapter;

import bindings.MyGiftBinding;
import app.widget.refresh.ScaleTransitionView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
public class MyGiftActivity extends BaseActivity {

    public MyGiftBinding binding;

    @Override
    public void onCreate(
            @Nullable
            Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyGiftBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 初始化选项卡
        setupTabs();
    }

    public final void setupTabs() {
        // Fragment order sets page order: index 0 is received gifts and index 1 is sent gifts.
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new ReceiveGiftFragment(), getString(R.string.receive_gift));
        adapter.addFragment(new SendGiftFragment(), getString(R.string.send_gift));
        binding.viewPager.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count follows the pager adapter, so each added fragment gets a title.
                return adapter.getCount();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionView titleView = new ScaleTransitionView(context);
                // Title text is the name passed to addFragment for that index.
                titleView.setText(adapter.getPageTitle(index));
                // Size 24 here, against 22 on the dating tabs.
                titleView.setTextSize(24f);
                titleView.setNormalColor(getResources().getColor(R.color.my_color_secondary));
                titleView.setSelectedColor(getResources().getColor(android.R.color.black));
                titleView.setOnClickListener(v -> onTabClick(index, v));
                return titleView;
            }

            private void onTabClick(int index, View v) {
                // Tapping a title pages the ViewPager, and the bound indicator follows.
                binding.viewPager.setCurrentItem(index);
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // A 10 by 6 dp bar with a 3 dp corner radius, half its height, converted to pixels
                // for the current density.
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(android.R.color.black));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // bind feeds the ViewPager's scroll and page events to the indicator so swipes move the
        // highlight.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
        // No intent argument is read, so the screen always starts on index 0, received gifts.
        binding.viewPager.setCurrentItem(0);
    }
}
