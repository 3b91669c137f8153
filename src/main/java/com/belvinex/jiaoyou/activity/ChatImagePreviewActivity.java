/*
 * Shows the image messages of one conversation in a swipeable pager, opened at the message whose
 * id came in the intent. loadImages reads the message id and conversation id, loads that
 * conversation's messages from MessageDao into the messages list, and finds the start index.
 * PhotoPagerAdapter builds one zoomable PhotoView page per message from that list. A tap on any
 * image closes the screen.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.FileUtils;
import com.bm.library.PhotoView;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.db.table.IMessageTable;

import java.util.ArrayList;
import java.util.List;

import app.db.helper.MessageDao;

import com.blankj.utilcode.util.BarUtils;
import util.ToastUtil;
import app.util.ImageLoader;

import databinding.ChatImagePreviewBinding;

import androidx.viewpager.widget.PagerAdapter;

/**
 * 消息图片预览
 */
public class ChatImagePreviewActivity extends BaseActivity {
    public ChatImagePreviewBinding binding;
    // region Var
    public List<IMessageTable> messages;
    public PhotoPagerAdapter adapter;
    // endregion

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Light mode is turned off so the status bar icons are light, readable against the black
        // bar set next.
        BarUtils.setStatusBarLightMode(getWindow(), false);
        setStatusBarColor(Color.BLACK);
        binding = ChatImagePreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadImages();
    }

    /**
     * 修改状态栏颜色
     */
    public void setStatusBarColor(int color) {
        Window window = getWindow();
        // The translucent flag is cleared and the system-bar-background flag added because
        // Window.setStatusBarColor has no effect otherwise.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }


    /**
     * 加载图片
     */
    public final void loadImages() {
        try {
            messages = new ArrayList<>();
            long mid = getIntent().getLongExtra("id", -1);
            long rowid = getIntent().getLongExtra("conversation_id", -1);
            // A missing extra yields the -1 default, and the screen toasts and closes instead of
            // querying with it.
            if (mid == -1 || rowid == -1) {
                ToastUtil.show(R.string.error_data);
                this.finish();
                return;
            }
            // If no message matches mid, index stays 0 and the pager opens on the first image; the
            // search stops at the first match.
            int index = 0;
            List<IMessageTable> list = MessageDao.getMessagesByConversation(rowid, 1);
            // A null result leaves the pager without an adapter, so nothing is shown.
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (mid == list.get(i).id) {
                        index = i;
                        break;
                    }
                }
                messages.addAll(list);
                adapter = new PhotoPagerAdapter();
                binding.viewPager.setAdapter(adapter);
                binding.viewPager.setCurrentItem(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class PhotoPagerAdapter extends PagerAdapter {
        // 刷新后仍需重建的页面数
        public int skipCount = 0;

        /**
         * 页面数量
         */
        @Override
        public int getCount() {
            return messages == null ? 0 : messages.size();
        }

        /**
         * 刷新数据，让所有页面重建
         */
        @Override
        public void notifyDataSetChanged() {
            // skipCount is set to the page count so that the getItemPosition calls that follow
            // report every current page as changed.
            skipCount = getCount();
            super.notifyDataSetChanged();
        }

        /**
         * 页面位置，需要重建时返回 -2
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            // -2 is PagerAdapter.POSITION_NONE, which makes the pager destroy and rebuild the
            // page; with 3 pages, the next three calls return it and later calls fall through to
            // the default.
            if (skipCount > 0) {
                skipCount -= 1;
                return -2;
            }
            return super.getItemPosition(object);
        }

        /**
         * 判断页面是否属于该对象
         */
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The key returned by instantiateItem is the page view itself, so identity is the match.
            return view == object;
        }

        /**
         * 创建页面
         */
        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View v = LayoutInflater.from(container.getContext()).inflate(R.layout.item_photo_view,
                    container, false);
            try {
                IMessageTable data = messages.get(position);
                PhotoView photoView = v.findViewById(R.id.iv_photo);
                photoView.enable();
                // A local copy of the image is preferred; only when that file is absent is fileUrl
                // loaded through loadWebp.
                if (FileUtils.isFileExists(data.localPath)) {
                    ImageLoader.loadUrl(container.getContext(), photoView, data.localPath);
                } else {
                    ImageLoader.loadWebp(container.getContext(), photoView, data.fileUrl);
                }
                photoView.setOnClickListener(this::onCloseClick);
                // If an exception is thrown before this line, the view is returned without having
                // been added to the container.
                container.addView(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return v;
        }

        /**
         * 销毁页面
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The cast holds because every key returned by instantiateItem is a View.
            container.removeView((View) object);
        }

        private void onCloseClick(View v) {
            ChatImagePreviewActivity.this.finish();
        }
    }
}
