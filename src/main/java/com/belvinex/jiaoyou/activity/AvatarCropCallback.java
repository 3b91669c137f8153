/*
 * Stores the path of the compressed, cropped avatar on the registration activity so a later submit
 * uploads that file. If compression fails, it shows an error and reloads the avatar view from the
 * activity's current avatarPath.
 */
package com.belvinex.jiaoyou.activity;

import com.google.android.material.snackbar.Snackbar;
import com.belvinex.jiaoyou.R;

import java.io.File;

import top.zibin.luban.OnCompressListener;

import app.util.ImageLoader;

public class AvatarCropCallback implements OnCompressListener {
        private final RegisterSubmitActivity activity;

        public AvatarCropCallback(RegisterSubmitActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(int index, File file) {
            // Replacing avatarPath here is what makes onSubmitClick take the upload branch instead
            // of registering with an empty avatar key.
            activity.avatarPath = file.getPath();
        }

        @Override
        public void onError(int index, Throwable e) {
            Snackbar.make(activity.binding.getRoot(), R.string.image_process_error, Snackbar.LENGTH_SHORT).show();
            ImageLoader.loadUrlWithPlaceholder(activity, activity.binding.avatar, activity.avatarPath, R.mipmap.default_avatar, R.mipmap.default_avatar);

        }
    }
