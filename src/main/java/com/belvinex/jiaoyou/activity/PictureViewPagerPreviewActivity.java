/*
 * Displays a swipeable, zoomable preview of remote pictures passed in under "picture_urls" and
 * lets the user save the visible one to the device gallery. savePicture starts a download into the
 * app's pictures directory and records a name derived from the picture path in savedPaths. The
 * download listener's taskEnd checks that list to decide whether to announce the save and register
 * the file with the media store. The title tracks the current page, first from initData and then
 * from the page listener. Tapping a picture hides or shows the toolbar and switches the status bar
 * colour.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.bm.library.PhotoView;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.PictureModel;
import com.belvinex.jiaoyou.net.DownloadFileRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import binding.ActivityPictureViewPagerPreviewBinding;

import com.blankj.utilcode.util.BarUtils;
import util.FileUtil;
import util.ToastUtil;
import app.util.ImageLoader;

import androidx.viewpager.widget.PagerAdapter;

public class PictureViewPagerPreviewActivity extends BaseActivity {

    public ActivityPictureViewPagerPreviewBinding binding;
    /**
     * MD5 names of downloads started by savePicture that have not yet ended; taskEnd removes an
     * entry when its task ends, whatever the cause.
     */
    public List<String> savedPaths;
    /**
     * Read once from the intent and shared with PreviewPagerAdapter, which indexes it by page
     * position.
     */
    public List<PictureModel> pictures;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarLightMode(getWindow(), false);
        // The binding must exist before initData, which attaches the adapter to binding.viewPager.
        binding = ActivityPictureViewPagerPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.mipmap.ic_back_white);
        }
        initData();
        // Added after initData has moved to the start position, so the initial title comes from
        // initData rather than this listener.
        setupPageListener();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.photo_preview_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.save) {
            // Save is handled here and the call then still reaches the superclass handler; every
            // other item, including home, goes straight to it.
            savePicture();
        }

        return super.onOptionsItemSelected(item);
    }

    public final void initData() {
        try {
            // Created first so that savePicture finds a list even when reading the extras fails.
            savedPaths = new ArrayList<>();
            pictures = getIntent().getParcelableArrayListExtra("picture_urls");
            int position = getIntent().getIntExtra("position", 0);

            // No pictures means the screen closes immediately.
            if (pictures != null && pictures.size() > 0) {
                if (titleView != null) {
                    // One-based title: starting at position 0 of 4 pictures, the format receives 1
                    // and 4.
                    titleView.setText(String.format(getString(R.string.photo_view_page_num), position + 1, pictures.size()));
                }

                PreviewPagerAdapter adapter = new PreviewPagerAdapter();
                binding.viewPager.setAdapter(adapter);
                binding.viewPager.setCurrentItem(position);
            } else {
                finish();
            }
        } catch (Exception exception) {
            // Any failure while reading the extras or attaching the adapter is only printed, and
            // the activity stays open.
            exception.printStackTrace();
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
                            , position + 1, pictures.size()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public final void savePicture() {
        try {
            // Guards against a missing list or a current index past its end before reading the
            // picture.
            if (pictures != null && pictures.size() > binding.viewPager.getCurrentItem()) {
                PictureModel picture = pictures.get(binding.viewPager.getCurrentItem());
                if (picture != null && !TextUtils.isEmpty(picture.path)) {
                    // The MD5 of the URL is the bookkeeping key handed to the request. The saved
                    // file itself is named by the current epoch milliseconds plus .jpg, so each
                    // save writes a new file.
                    String filename = EncryptUtils.encryptMD5ToString(picture.path);
                    String fileName_ = System.currentTimeMillis() + ".jpg";
                    File file = new File(FileUtil.getDir(FileUtil.DIR_PICTURES), fileName_);
                    // A download is started only when that file does not exist yet; otherwise
                    // nothing happens and no message is shown.
                    if (!FileUtils.isFileExists(file)) {
                        // remembered so that only downloads started here are announced and saved
                        savedPaths.add(filename);
                        // Only taskEnd acts; the other callbacks are required by DownloadListener
                        // and are left empty.
                        new DownloadFileRequest().request(picture.path, file, filename, new DownloadListener() {
                            @Override
                            public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

                            }

                            @Override
                            public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {

                            }

                            @Override
                            public void connectTrialEnd(@NonNull DownloadTask task, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

                            }

                            @Override
                            public void connectTrialStart(@NonNull DownloadTask task, @NonNull Map<String, List<String>> requestHeaderFields) {

                            }

                            @Override
                            public void downloadFromBeginning(@NonNull DownloadTask task, @NonNull BreakpointInfo info, @NonNull ResumeFailedCause cause) {

                            }

                            @Override
                            public void downloadFromBreakpoint(@NonNull DownloadTask task, @NonNull BreakpointInfo info) {

                            }

                            @Override
                            public void fetchEnd(@NonNull DownloadTask task, int blockIndex, long contentLength) {

                            }

                            @Override
                            public void fetchProgress(@NonNull DownloadTask task, int blockIndex, long increaseBytes) {

                            }

                            @Override
                            public void fetchStart(@NonNull DownloadTask task, int blockIndex, long contentLength) {

                            }

                            @Override
                            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                                try {
                                    // Success is announced and the file registered only when the
                                    // task's tag is among the names recorded before the request,
                                    // the task has a file, and the download completed.
                                    if (savedPaths.contains(String.valueOf(task.getTag())) && task.getFile() != null) {
                                        // The entry is removed before the cause is checked, so a
                                        // failed or cancelled download also stops being tracked,
                                        // only without any message.
                                        savedPaths.remove(String.valueOf(task.getTag()));
                                        if (cause != EndCause.COMPLETED) {
                                            return;
                                        }
                                        // Reached only for a completed task whose tag was recorded
                                        // by this screen.
                                        ToastUtil.show(R.string.save_to_photo_success);
                                        // insertImage adds a copy of the downloaded file to the
                                        // system image collection, and the scan request makes the
                                        // saved file itself visible to the media scanner.
                                        MediaStore.Images.Media.insertImage(getContentResolver(), task.getFile().getPath(), null, null);
                                        FileUtils.notifySystemToScan(task.getFile().getPath());
                                    }
                                } catch (Exception exception) {
                                    // Errors from the toast, the media store or the scan are
                                    // printed and swallowed, so the callback does not throw back
                                    // into the downloader.
                                    exception.printStackTrace();
                                }
                            }

                            @Override
                            public void taskStart(@NonNull DownloadTask task) {

                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while preparing the download is printed, and no save message appears.
            e.printStackTrace();
        }
    }

    public void setStatusBarColor(int color) {
        Window window = getWindow();
        // The translucent-status flag has to be cleared and system-bar backgrounds enabled, or
        // Window.setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public class PreviewPagerAdapter extends PagerAdapter {
        /**
         * Number of upcoming getItemPosition calls that should report their page as gone; it is
         * set to the item count on each data change.
         */
        public int pendingRefreshCount = 0;

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PictureModel picture = pictures.get(position);
            View view = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.item_photo_view, container, false);
            PhotoView photoView = view.findViewById(R.id.iv_photo);
            photoView.enable();

            // Loads the picture's path into the zoomable view through ImageLoader.loadWebp.
            ImageLoader.loadWebp(container.getContext(), photoView, picture.path);

            photoView.setOnClickListener(this::toggleBars);

            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return view;
        }

        private void toggleBars(View view) {
            // A visible toolbar is animated out, hidden and the status bar painted black;
            // otherwise the toolbar is animated back in and the themed status-bar colour restored.
            if (toolbar.getVisibility() == View.VISIBLE) {
                toolbar.startAnimation(AnimationUtils.loadAnimation(PictureViewPagerPreviewActivity.this, R.anim.translate_up_in_02));
                toolbar.setVisibility(View.GONE);
                setStatusBarColor(Color.BLACK);
            } else {
                toolbar.startAnimation(AnimationUtils.loadAnimation(PictureViewPagerPreviewActivity.this, R.anim.translate_down_out_02));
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
            return pictures == null ? 0 : pictures.size();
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
                // Each call after a data change uses up one count, so at most getCount() pages are
                // marked for re-creation; once it reaches zero the default answer applies again.
                pendingRefreshCount--;
                return -2;
            }
            return super.getItemPosition(object);
        }
    }
}
