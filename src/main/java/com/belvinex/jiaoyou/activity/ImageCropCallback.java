/*
 * Receives the compressed image from the crop step and inserts it into EditUsersInfoActivity's
 * picture list, either appending before the add placeholder or replacing the picture being edited.
 * It reads the editing index and picture list straight from the activity's public fields.
 */
package com.belvinex.jiaoyou.activity;

import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.FileUtils;
import com.google.android.material.snackbar.Snackbar;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.PictureModel;

import java.io.File;

import top.zibin.luban.OnCompressListener;

public class ImageCropCallback implements OnCompressListener {
        // 持有Activity的引用
        private final EditUsersInfoActivity activity;

        public ImageCropCallback(EditUsersInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onError(int index, Throwable e) {
            // A failed compression adds nothing to the list.
            Snackbar.make(activity.binding.scrollView, R.string.image_process_error, Snackbar.LENGTH_SHORT)
                    .show();
        }

        @Override
        public void onSuccess(int index, File file) {
            try {
                String imagePath = file.getAbsolutePath();
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Reads only the image size and MIME type, without loading the pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(new File(imagePath).getAbsolutePath(), options);
                // Id -1 marks a local file, which saveChanges later uploads.
                PictureModel model = new PictureModel(-1, options.outWidth, options.outHeight, imagePath, options.outMimeType, (int) FileUtils.getLength(imagePath));
                // 从相机或者相册中获取到图片
                if (activity.getPictureCount() < EditUsersInfoActivity.MAX_PICTURE_COUNT || activity.editingPictureIndex >= 0) {
                    //提交的图片在最多提交的数量内，或者是重新选择一个替换其原本的选择项
                    if (activity.editingPictureIndex >= 0) {
                        // 重新编辑
                        activity.pictures.set(activity.editingPictureIndex, model);
                    } else {
                        // 添加在“加号”前面
                        activity.pictures.add(activity.pictures.size() - 1, model);
                    }

                    // With 11 real pictures, the insert gives 12 plus the null, and this call then
                    // drops the placeholder.
                    activity.refreshAddPlaceholder();
                    activity.pictureAdapter.notifyDataSetChanged();
                    // 重置编辑的图片索引
                    activity.editingPictureIndex = -1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
