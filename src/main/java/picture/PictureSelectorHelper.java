package picture;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.List;

/**
 * Opens PictureSelector's album or camera for images; the listener gets the chosen LocalMedia.
 */
public class PictureSelectorHelper {

    /** Most pictures one album pick returns to a chat. */
    public static final int MAX_GALLERY_COUNT = 9;

    /** One picture from the album. */
    public static void selectPicture(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        selectPictures(activity, null, 1, listener);
    }

    /** Up to MAX_GALLERY_COUNT pictures from the album. */
    public static void openGallery(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        selectPictures(activity, null, MAX_GALLERY_COUNT, listener);
    }

    /** Up to max pictures from the album, opened with selected (may be null) already chosen. */
    public static void selectPictures(Activity activity, List<LocalMedia> selected, int max,
                                      OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.INSTANCE)
                .setSelectionMode(max > 1 ? SelectModeConfig.MULTIPLE : SelectModeConfig.SINGLE)
                .setMaxSelectNum(max)
                .setSelectedData(selected)
                .forResult(listener);
    }

    /** One photo taken with the camera. */
    public static void openCamera(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .forResult(listener);
    }

    /** PictureSelector's thumbnails and previews, loaded with Glide. */
    public static class GlideEngine implements ImageEngine {
        public static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    }
}
