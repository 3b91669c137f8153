/*
 * Base activity for a profile page whose header is a collapsing app bar over a picture pager. A
 * subclass's setContentView call drives the setup: it sets a transparent immersive status bar,
 * makes the app bar a square of screen width, sets the scrim trigger height, registers the offset
 * listener and then calls setupListeners. Collapsing the app bar calls setToolbarStyle, which
 * switches between a transparent style with white icons and a white style with black icons. The
 * show and bind methods fill the public view fields with profile data, so those fields must be
 * non-null before they run.
 */
package com.belvinex.jiaoyou.activity.base;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.belvinex.itemview.ItemView;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.CityModel;
import com.belvinex.jiaoyou.model.CountryModel;
import com.belvinex.jiaoyou.model.EduModel;
import com.belvinex.jiaoyou.model.EmotionModel;
import com.belvinex.jiaoyou.model.GiftRecordModel;
import com.belvinex.jiaoyou.model.JobModel;
import com.belvinex.jiaoyou.model.MyAnswerModel;
import com.belvinex.jiaoyou.model.PictureModel;
import com.belvinex.jiaoyou.model.ProvinceModel;
import com.belvinex.jiaoyou.model.UsersTagModel;
import com.belvinex.jiaoyou.ui.widget.TagView;
import com.belvinex.jiaoyou.widget.rewrite.NoTouchEventTagContainerLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.GiftRecordAdapter;
import app.adapter.MyAnswerAdapter2;
import app.adapter.PictureAdapter2;

import app.config.AppNavigator;
import app.config.UserSession;

import app.widget.refresh.CircleIndicator;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import app.util.DateFormatter;
import com.blankj.utilcode.util.BarUtils;

public class BaseHomeActivity extends BaseActivity {

    // 0: transparent toolbar, 1: white toolbar
    public int toolbarMode = 0;
    public ItemView locationItem, jobItem, ageItem, eduItem, emotionItem;
    public TagView genderTag, timeTag, boostTag, memberTag, pictureNumTag;
    public NoTouchEventTagContainerLayout tagContainer;
    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout collapsingToolbar;
    public TextView nameText, onlineStatusText, distanceText, bioText;
    public View distanceView;
    public LinearLayout bioLayout, tagLayout, clickLayout;
    public RecyclerView answerList, giftList;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    public MenuItem menuItem;
    public GiftRecordAdapter giftAdapter;
    public final int offset = 0;
    /**
     * Starts at 85dp, but updateTopLayout overwrites it with status bar height plus action bar
     * height, and onAppBarOffsetChanged reads that newer value.
     */
    public int scrimTriggerHeight = SizeUtils.dp2px(85.0F);

    /**
     * Acts only when mode differs from toolbarMode, so the stream of offset callbacks does not
     * re-init ImmersionBar on every frame. Values other than 0 or 1 are ignored.
     */
    public void setToolbarStyle(int mode) {
        try {
            if (mode == 0 && mode != toolbarMode) {
                toolbar.setBackgroundColor(0);
                com.gyf.immersionbar.ImmersionBar.with(this)
                        .statusBarColor(android.R.color.transparent)
                        .init();
                // Light mode off gives white status bar icons, which suit the transparent bar over
                // the picture.
                BarUtils.setStatusBarLightMode(getWindow(), false);
                toolbar.setNavigationIcon(R.mipmap.ic_back_white);
                titleView.setTextColor(Color.WHITE);
                if (menuItem != null && menuItem.getIcon() != null) {
                    // Mutating first keeps the tint from reaching other users of the same drawable
                    // resource.
                    Drawable drawable = menuItem.getIcon().mutate();
                    drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                }
                // Recording the mode only after applying it makes the next call with the same mode
                // a no-op.
                toolbarMode = mode;
            } else if (mode == 1 && mode != toolbarMode) {
                toolbar.setBackgroundColor(Color.WHITE);
                com.gyf.immersionbar.ImmersionBar.with(this)
                        .statusBarColor(android.R.color.white)
                        .init();
                BarUtils.setStatusBarLightMode(getWindow(), true);
                toolbar.setNavigationIcon(R.mipmap.ic_back_black);
                titleView.setTextColor(Color.BLACK);
                if (menuItem != null && menuItem.getIcon() != null) {
                    Drawable drawable = menuItem.getIcon().mutate();
                    drawable.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
                }
                toolbarMode = mode;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void showGiftRecords(List<GiftRecordModel> giftRecordModels) {
        // Each call builds a new adapter that replaces the previous one.
        giftAdapter = new GiftRecordAdapter(giftRecordModels);
        giftList.setAdapter(giftAdapter);
        // Touches on the gift list are forwarded to onLayoutTouch, which turns a finger lift into
        // a click on clickLayout.
        giftList.setOnTouchListener((v, event) -> onLayoutTouch(v, event));
    }

    public View createEmptyView(@StringRes int tips1, @StringRes int tips2) {
        // Uses giftList's parent only for layout params (attachToRoot is false), so giftList must
        // already sit inside a ViewGroup.
        View view = getLayoutInflater().inflate(R.layout.empty_view_06, (ViewGroup) giftList.getParent(), false);
        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv2 = view.findViewById(R.id.tv2);
        tv1.setText(tips1);
        tv2.setText(tips2);
        return view;
    }

    public void showAnswers(List<MyAnswerModel> myAnswerModels) {
        try {
            BaseQuickAdapter<MyAnswerModel, BaseViewHolder> adapter = new MyAnswerAdapter2(myAnswerModels);
            // The adapter shows this view in place of rows when myAnswerModels has no items.
            adapter.setEmptyView(createEmptyAnswerView((ViewGroup) answerList.getParent()));
            answerList.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or empty list hides the whole tag section instead of showing an empty container.
     */
    public void showTags(List<UsersTagModel> tagList) {
        if (tagList != null && tagList.size() > 0) {
            String[] colors = getResources().getStringArray(R.array.tag_colors);
            List<int[]> colorsList = new ArrayList<>();
            List<String> tags = new ArrayList<>();
            for (UsersTagModel tag : tagList) {
                // Picks a uniform index in [0, colors.length): with 5 colors, Math.random()*5
                // truncates to 0..4. Colors therefore change on every call.
                int index = (int) (Math.random() * colors.length);
                int color = Color.parseColor(colors[index]);
                // One four-color array per tag, kept at the same index as its name in tags.
                colorsList.add(new int[]{color, color, Color.WHITE, color});
                tags.add(tag.name);
            }
            tagContainer.setTags(tags, colorsList);
            tagLayout.setVisibility(View.VISIBLE);
        } else {
            tagLayout.setVisibility(View.GONE);
        }
    }

    /**
     * pictures must be non-null, since its size feeds the counter and the dot count.
     */
    public void showPictures(List<PictureModel> pictures) {
        final PictureAdapter2 adapter = new PictureAdapter2(this, pictures);
        viewPager.setAdapter(adapter);
        // The counter starts at the first page, e.g. "1" of "3" for three pictures.
        String format = getString(R.string.picture_num_format, 1, pictures.size());
        pictureNumTag.setText(format);
        CircleIndicator navigator = new CircleIndicator(this);
        navigator.setMinRadius(SizeUtils.dp2px(3.0f));
        navigator.setMaxRadius(SizeUtils.dp2px(3.3f));
        navigator.setCircleCount(pictures.size());
        // Half-transparent white for unselected dots, solid white for the current one.
        navigator.setNormalCircleColor(Color.parseColor("#80FFFFFF"));
        navigator.setSelectedCircleColor(Color.WHITE);
        // Tapping a dot jumps the pager to that picture.
        navigator.setCircleClickListener(index -> showPicture(index));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the third page of three formats as 3 of 3.
                String format = getString(R.string.picture_num_format, position + 1, pictures.size());
                pictureNumTag.setText(format);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        magicIndicator.setNavigator(navigator);
        // Binding keeps the dot indicator in step with pager scrolling.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private void showPicture(int index) {
        viewPager.setCurrentItem(index);
    }

    public void bindScrollListener() {
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));
    }

    // switch the toolbar style once the app bar has collapsed past the scrim trigger
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // updateTopLayout sets scrimVisibleHeightTrigger to scrimTriggerHeight plus offset (0).
        // The bracket is then 0, so trigger equals the total scroll range. Example: range 800px
        // gives trigger 800.
        int trigger = appBarLayout.getTotalScrollRange() - (collapsingToolbar.getScrimVisibleHeightTrigger() - scrimTriggerHeight);
        // verticalOffset is 0 when expanded and grows negative while collapsing. With range 800,
        // offset -800 gives 800 >= 800, so the white style appears only when fully collapsed.
        if (Math.abs(verticalOffset) >= trigger) {
            setToolbarStyle(1);
        } else {
            setToolbarStyle(0);
        }
    }

    /**
     * create emptyView for answerList
     *
     * @param parentView answerList
     */
    public final View createEmptyAnswerView(ViewGroup parentView) {
        View view = getLayoutInflater().inflate(R.layout.empty_view_03, parentView, false);
        TextView tv1 = view.findViewById(R.id.tv1);
        tv1.setText(R.string.empty_answer_question_tips);
        return view;
    }

    public void bindUserInfo(final int uid, String name, String intro, long registerTime, int gender, boolean boost, JobModel job, ProvinceModel province, CityModel city, EduModel edu, EmotionModel emotion, boolean online, String lastAliveTimeStr, double distance, CountryModel countryModel) {
        try {
            if (titleView != null && name != null) {
                titleView.setText(name);
            }
            nameText.setText(name);
            // ageItem shows the uid, not an age.
            ageItem.setCenterText(String.valueOf(uid));
            if (!TextUtils.isEmpty(intro)) {
                bioLayout.setVisibility(View.VISIBLE);
                bioText.setText(intro);
            } else {
                bioLayout.setVisibility(View.GONE);
            }
            // Builds "province city", e.g. "A" and "B" give "A B". A lone city gets a leading
            // space.
            StringBuilder sb = new StringBuilder();
            if (province != null && !TextUtils.isEmpty(province.name)) {
                sb.append(province.name);
            }
            if (city != null && !TextUtils.isEmpty(city.name)) {
                sb.append(" ").append(city.name);
            }
            // When both names are missing, locationItem keeps whatever text it had before.
            if (!TextUtils.isEmpty(sb.toString())) {
                locationItem.setCenterText(sb.toString());
            }
            if (job != null) {
                jobItem.setCenterText(job.name);
            }
            if (edu != null) {
                eduItem.setCenterText(edu.name);
            }
            if (emotion != null) {
                emotionItem.setCenterText(emotion.name);
            }
            Date date = new Date(registerTime);
            // The number on genderTag comes from DateFormatter.getAge applied to registerTime.
            genderTag.setText(String.valueOf(DateFormatter.getAge(date)));
            // Gender 1 gets the male icon and color, 0 the female ones. Any other value leaves the
            // tag unchanged.
            if (gender == 1) {
                genderTag.setIconResource(R.mipmap.ic_male);
                genderTag.setBackgroundColor(getResources().getColor(R.color.tag_view_color_male));
            } else if (gender == 0) {
                genderTag.setIconResource(R.mipmap.ic_female);
                genderTag.setBackgroundColor(getResources().getColor(R.color.tag_view_color_female));
            }
            // blankj's getZodiac gives the zodiac sign for the registerTime timestamp.
            timeTag.setText(TimeUtils.getZodiac(registerTime));
            // The boost tag is shown only for boosted users while isReviewPassed is false.
            if (boost && !AppNavigator.getInstance().isReviewPassed()) {
                boostTag.setVisibility(View.VISIBLE);
            } else {
                boostTag.setVisibility(View.GONE);
            }
            // Online shows "在线". Otherwise the last-alive string is shown if non-empty, else "离线".
            onlineStatusText.setText(online ? "在线" : !TextUtils.isEmpty(lastAliveTimeStr)
                    ? lastAliveTimeStr : "离线");
            onlineStatusText.setTextColor(Color.parseColor(online ? "#42DB2A" : "#999999"));
            // Distance is shown only when someone is logged in and the distance is positive or the
            // profile is the viewer's own. Otherwise the first non-empty of country, city,
            // province is shown, and with none both distance views are hidden.
            if (UserSession.getInstance().getLoginUser() != null && (distance > 0
                    || uid == UserSession.getInstance().getLoginUser().uid)) {
                // Divides by 1000 for the km format, e.g. 2500 becomes 2.5.
                distanceText.setText(getString(R.string.distance_km_format, distance / 1000));
            } else if (countryModel != null && !TextUtils.isEmpty(countryModel.name)) {
                distanceText.setText(countryModel.name);
            } else if (city != null && !TextUtils.isEmpty(city.name)) {
                distanceText.setText(city.name);
            } else if (province != null && !TextUtils.isEmpty(province.name)) {
                distanceText.setText(province.name);
            } else {
                distanceView.setVisibility(View.GONE);
                distanceText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception stops binding midway, so fields after the failing one keep their old
            // values.
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // White status bar icons match the initial transparent toolbarMode 0.
        BarUtils.setStatusBarLightMode(getWindow(), false);
    }

    /**
     * 加载视图
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // titleBar(toolbar) lets ImmersionBar pad the toolbar below the now transparent status
        // bar.
        com.gyf.immersionbar.ImmersionBar.with(this)
                .titleBar(toolbar)
                .statusBarColor(android.R.color.transparent)
                .init();
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.mipmap.ic_back_white);
        }
        // updateTopLayout must run before bindScrollListener so scrimTriggerHeight is final before
        // the first offset callback reads it.
        updateTopLayout();
        bindScrollListener();
        setupListeners();
    }

    /**
     * Runs once the views are set; a subclass adds its own click listeners here.
     */
    public void setupListeners() {
    }

    public void updateTopLayout() {
        ViewGroup.LayoutParams layoutParams = appBarLayout.getLayoutParams();
        // Height equal to screen width makes the header picture area square.
        layoutParams.height = ScreenUtils.getScreenWidth();
        appBarLayout.setLayoutParams(layoutParams);
        // Assigns the field too, and onAppBarOffsetChanged later subtracts the same value.
        int triggerHeight = scrimTriggerHeight = BarUtils.getStatusBarHeight() + BarUtils.getActionBarHeight();
        collapsingToolbar.setScrimVisibleHeightTrigger(triggerHeight + offset);
        if (AppNavigator.getInstance().isReviewPassed()) {
            // When isReviewPassed is true, clickLayout is hidden for the life of the page.
            clickLayout.setVisibility(View.GONE);
        }
    }

    private boolean onLayoutTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            clickLayout.performClick();
        }
        // Returning false leaves the event unconsumed, so the list still scrolls. Any lift, even
        // after a scroll, also fires clickLayout's click.
        return false;
    }
}
