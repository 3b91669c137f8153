/*
 * Shows a full-screen, swipeable gallery of local media passed in under "picture_urls" and lets
 * the user delete the visible item after confirming in a bottom dialog. The remaining list is
 * handed back as the result. The activity owns mediaList and the inner adapter reads it directly,
 * so removing an item and calling notifyDataSetChanged is enough to refresh the pages. The title
 * is set in initData for the starting page, then by the page listener and again after each
 * deletion. Tapping a photo hides or shows the toolbar and switches the status bar colour to
 * match.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.viewpager.widget.ViewPager;

import com.bm.library.PhotoView;
import com.luck.picture.lib.entity.LocalMedia;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.library.ui.dialog.OKBottomDialog;

import java.util.ArrayList;
import java.util.List;

import binding.ActivityPhotoViewPagerDeleteBinding;

import com.blankj.utilcode.util.BarUtils;
import app.util.ImageLoader;

import androidx.viewpager.widget.PagerAdapter;

public class PhotoViewPagerDeleteActivity extends BaseActivity {

    public ActivityPhotoViewPagerDeleteBinding binding;
    /**
     * Shared with DeletePagerAdapter, which reads it live for its count and items; it is also the
     * list returned by finishWithResult, so the caller sees every deletion made here.
     */
    public List<LocalMedia> mediaList;
    public DeletePagerAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BarUtils.setStatusBarLightMode(getWindow(), false);
        // The binding must exist before initData runs, because initData attaches the adapter to
        // binding.viewPager.
        binding = ActivityPhotoViewPagerDeleteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.mipmap.ic_back_white);
        }

        // The listener is added after initData has moved to the start position, so the first title
        // comes from initData rather than from onPageSelected.
        initData();
        setupPageListener();
    }

    @Override
    public void onBackPressed() {
        // Back returns the edited list with RESULT_OK instead of only finishing, so deletions are
        // not lost when leaving with the back key.
        finishWithResult();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.delete_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.delete) {
            // Deletion waits for the OK button of the confirmation dialog; cancelling leaves the
            // list untouched. This branch then still falls through to the superclass handler.
            new OKBottomDialog(this)
                    .setContent(getString(R.string.photo_view_delete_image_tips))
                    .setCancelText(getString(R.string.cancel))
                    .setOkText(getString(R.string.ok))
                    .setOnOkClickListener(this::deleteCurrentItem)
                    .show();
        } else if (id == android.R.id.home) {
            finishWithResult();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public final void initData() {
        mediaList = getIntent().getParcelableArrayListExtra("picture_urls");
        int position = getIntent().getIntExtra("position", 0);

        // An absent or empty list closes the screen at once without setting any result.
        if (mediaList != null && mediaList.size() > 0) {
            if (titleView != null) {
                // Pages are zero-based while the title is one-based: starting at position 2 of 5
                // items, the format receives 3 and 5.
                titleView.setText(String.format(getString(R.string.photo_view_page_num), position + 1, mediaList.size()));
            }

            adapter = new DeletePagerAdapter();
            binding.viewPager.setAdapter(adapter);
            // ViewPager clamps a start position outside the page range to the nearest valid page.
            binding.viewPager.setCurrentItem(position);
        } else {
            finish();
        }
    }

    public final void setupPageListener() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (titleView != null) {
                    titleView.setText(String.format(getString(R.string.photo_view_page_num)
                            , position + 1, mediaList.size()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void deleteCurrentItem(View view) {
        // Removes the page the pager is showing; every later item shifts down one index.
        mediaList.remove(binding.viewPager.getCurrentItem());
        if (mediaList == null || mediaList.size() == 0) {
            finishWithResult();
            return;
        }
        // Sets pendingRefreshCount to the new size so each live page is rebuilt from the shifted
        // list. The title is read afterwards so it uses the pager's position after the refresh:
        // deleting page 3 of 5 shows 3 of 4.
        adapter.notifyDataSetChanged();
        if (titleView != null) {
            titleView.setText(String.format(getString(R.string.photo_view_page_num),
                    binding.viewPager.getCurrentItem() + 1,
                    mediaList.size()));
        }
    }

    public final void finishWithResult() {
        Intent intent = new Intent();
        // The same key is used for input and result; the cast relies on the list being the
        // ArrayList read from the intent.
        intent.putParcelableArrayListExtra("picture_urls", (ArrayList<? extends Parcelable>) mediaList);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void setStatusBarColor(int color) {
        Window window = getWindow();
        // The translucent-status flag has to be cleared and system-bar backgrounds enabled, or
        // Window.setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public class DeletePagerAdapter extends PagerAdapter {
        /**
         * Number of upcoming getItemPosition calls that should report their page as gone; it is
         * set to the item count on each data change.
         */
        public int pendingRefreshCount = 0;

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LocalMedia media = mediaList.get(position);
            View view = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.item_photo_view, container, false);
            PhotoView photoView = view.findViewById(R.id.iv_photo);
            photoView.enable();

            ImageLoader.loadUrl(container.getContext(), photoView, media.getPath());

            // A tap on any page toggles the toolbar through toggleBars.
            photoView.setOnClickListener(this::toggleBars);

            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return view;
        }

        private void toggleBars(View view) {
            // A visible toolbar is animated out, hidden and the status bar painted black for an
            // unobstructed photo; otherwise the toolbar is animated back in and the themed
            // status-bar colour restored.
            if (toolbar.getVisibility() == View.VISIBLE) {
                toolbar.startAnimation(AnimationUtils.loadAnimation(PhotoViewPagerDeleteActivity.this, R.anim.translate_up_in_02));
                toolbar.setVisibility(View.GONE);
                setStatusBarColor(Color.BLACK);
            } else {
                toolbar.startAnimation(AnimationUtils.loadAnimation(PhotoViewPagerDeleteActivity.this, R.anim.translate_down_out_02));
                toolbar.setVisibility(View.VISIBLE);
                setStatusBarColor(getResources().getColor(R.color.photoview_colorPrimary));
            }
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return mediaList == null ? 0 : mediaList.size();
        }

        @Override
        public void notifyDataSetChanged() {
            pendingRefreshCount = getCount();
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // -2 makes the pager re-create every page after a data change
            if (pendingRefreshCount > 0) {
                pendingRefreshCount--;
                return -2;
            }
            return super.getItemPosition(object);
        }
    }
}
