/*
 * Shows sticker packs as ViewPager pages with a RecyclerTabLayout tab strip, and forwards sticker
 * picks and the add-pack button to a StickerChatListener. The constructor must run initListeners
 * before initPager, because the pager adapter receives stickerSelectListener when it is created.
 * stickerPacks is the one list shared with that adapter, and setStickerData refills it in place.
 * Each page change saves that pack's id in the default SharedPreferences, and restoreSelectedPage
 * moves back to the pack with the saved id after new data arrives.
 */
package com.belvinex.library.chattoolbar;

import androidx.annotation.ColorInt;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.belvinex.library.chattoolbar.model.StickerPacksModel;
import com.belvinex.library.chattoolbar.model.StickersModel;
import com.belvinex.recyclertablayout.RecyclerTabLayout;

import java.util.ArrayList;
import java.util.List;

import toolbar.sticker.StickerTabAdapter;
import toolbar.sticker.StickerPagerAdapter;

import chatlistener.StickerSelectListener;

import chatlistener.StickerChatListener;

/**
 * Sticker工具栏
 */
public class StickerToolbar extends LinearLayout {
    /**
     * Set through setEditText, which ignores null.
     */
    public EditText editText;
    public RecyclerTabLayout tabLayout;
    public ViewPager viewPager;

    public RelativeLayout rootLayout;
    public View lineView;
    public ImageView addStickerButton;

    public StickerTabAdapter tabAdapter;
    public StickerPagerAdapter packsAdapter;
    /**
     * This instance is handed to packsAdapter, so its contents must be replaced in place rather
     * than the field being reassigned.
     */
    public List<StickerPacksModel> stickerPacks;

    public StickerSelectListener stickerSelectListener;
    public StickerChatListener chatListener;

    /**
     * The preference key under which the selected pack's id is stored as an int.
     */
    public final String selectedStickerKey = "sel_sticker_id";

    public StickerToolbar(Context context) {
        this(context, null);
    }

    public StickerToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerToolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView(context);
        initListeners();
        initPager();
    }

    public final void initView(Context context) {
        View view = inflate(context, R.layout.sticker_tooblbar_view, this);

        tabLayout = (RecyclerTabLayout) view.findViewById(R.id.recycler_tab_layout);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        rootLayout = (RelativeLayout) view.findViewById(R.id.root_lay);
        lineView = (View) view.findViewById(R.id.line_view);
        addStickerButton = (ImageView) view.findViewById(R.id.add_sticker);

    }

    public final void initListeners() {
        // The wrapper reads chatListener only when a sticker is picked, so setChatListener can be
        // called after construction.
        stickerSelectListener = new StickerSelectListener() {
            @Override
            public void onStickerSelected(StickersModel sticker) {
                StickerToolbar.this.onStickerSelected(sticker);
            }
        };

        addStickerButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                StickerToolbar.this.onAddStickerClick(view);
            }
        });
    }

    /**
     * 初始化页面设置
     */
    public final void initPager() {
        try {
            stickerPacks = new ArrayList<>();
            packsAdapter = new StickerPagerAdapter(stickerPacks, stickerSelectListener);
            viewPager.setAdapter(packsAdapter);

            // The tab adapter is built from the pager, which ties the tabs to its pages.
            tabAdapter = new StickerTabAdapter(viewPager);
            tabLayout.setUpWithAdapter(tabAdapter);

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    try {
                        // The position indexes stickerPacks directly; a null pack stores 0, and
                        // the id is narrowed to int. For example, selecting page 2 whose pack id
                        // is 15 stores 15.
                        StickerPacksModel sp = stickerPacks.get(position);
                        int stickerId = sp != null ? (int) sp.id : 0;
                        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
                        sharedPreferences.edit().putInt(selectedStickerKey, stickerId).apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void restorePageLater() {
        // Posting defers the restore to the pager's message queue, so it runs after the current
        // pass has processed the adapter notifications.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                StickerToolbar.this.restoreSelectedPage();
            }
        });
    }

    private void restoreSelectedPage() {
        try {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
            // 0 is both the default and the value saved for a null pack, so it falls back to page
            // 0. For example, a stored 15 with pack ids [3, 15, 8] selects page 1, and the first
            // matching pack wins.
            int stickerId = sharedPreferences.getInt(selectedStickerKey, 0);
            int restorePage = 0;

            if (stickerId != 0 && stickerPacks != null) {
                for (int i = 0; i < stickerPacks.size(); i++) {
                    StickerPacksModel sp = stickerPacks.get(i);
                    if (sp != null && sp.id == stickerId) {
                        restorePage = i;
                        break;
                    }
                }
            }

            // When no pack matches the stored id, restorePage stays 0 and the first page is
            // selected.
            viewPager.setCurrentItem(restorePage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置表情控件的行高
     *
     * @param height 行高
     */
    public void setBarHeight(final int height) {
        // The cast needs LinearLayout.LayoutParams, so rootLayout must sit directly in a
        // LinearLayout; otherwise it throws ClassCastException.
        LayoutParams layoutParams = (LayoutParams) rootLayout.getLayoutParams();
        layoutParams.height = height;
        rootLayout.setLayoutParams(layoutParams);
    }

    /**
     * 更新表情包数据
     *
     * @param packs 表情
     */
    public void setStickerData(List<StickerPacksModel> packs) {
        // A null argument changes nothing, while an empty list clears every page; both adapters
        // are told about the change before the saved page is restored.
        if (stickerPacks != null && packs != null) {
            stickerPacks.clear();
            stickerPacks.addAll(packs);
            packsAdapter.notifyDataSetChanged();
            tabAdapter.notifyDataSetChanged();
            restorePageLater();
        }
    }

    /**
     * 设置聊天监听器
     * 【用于点击表情事件的回调】
     *
     * @param listener 点击监听器
     */
    public void setChatListener(final StickerChatListener listener) {
        // Passing null stops sticker and add-pack clicks from being forwarded.
        this.chatListener = listener;
    }

    /**
     * 设置输入框
     *
     * @param editText 文本输入框
     */
    public void setEditText(final EditText editText) {
        if (editText != null) {
            this.editText = editText;
        }
    }

    /**
     * 设置行颜色
     *
     * @param color 颜色
     */
    public void setLineViewColor(@ColorInt final int color) {
        lineView.setBackgroundColor(color);
    }

    /**
     * 选择表情事件
     *
     * @param model 表情
     */
    private void onStickerSelected(StickersModel model) {
        // Picks are dropped silently while no chat listener is set.
        if (chatListener != null) {
            chatListener.onStickerSelected(model);
        }
    }

    /**
     * 添加表情包点击事件
     */
    private void onAddStickerClick(View view) {
        if (chatListener != null) {
            chatListener.onStickerStoreClick();
        }
    }
}
