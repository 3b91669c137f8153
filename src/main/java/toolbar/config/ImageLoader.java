package toolbar.config;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Giao diện tải hình ảnh; triển khai được đặt qua ImageLoaderHolder.
 */

public interface ImageLoader {

  /**
   * Tải hình ảnh vào màn hình.
   *
   * @param context        context của bạn .
   * @param image          hình ảnh.
   * @param url          url của hình ảnh. Bạn nên tải từ url này.
   * @param loadingImageId hình ảnh được hiển thị khi đang tải (khi hình ảnh mất một thời gian để tải)
   * @param errorImageId   hình ảnh được hiển thị khi tải hình ảnh lỗi.
   */
  void loadImage(Context context, ImageView image, String url,
                 int loadingImageId, int errorImageId);

  /**
   * Same as loadImage, but the placeholders are Drawables instead of resource ids.
   */
  void loadImageDrawable(Context context, ImageView image, String url,
                         Drawable loadingID, Drawable errorID);

  /**
   * StickerAdapter uses this and passes the same resource for the loading and error images.
   */
  void loadImageRes(Context context, ImageView image, String url,
                    int loadingImageId, int errorImageId);

  /**
   * Tải hình ảnh đơn giản vào màn hình.
   */
  void loadImageSimple(Context context, ImageView image, String url);

  /**
   * Tải hình ảnh với hình ảnh dự phòng nếu hình ảnh bị lỗi.
   */
  void loadImageWithFallback(Context context, ImageView image, String url,
                             Drawable fallbackID, Drawable errorID);

  /**
   * StickerTabAdapter uses this for pack icons. No placeholder is passed.
   */
  void loadImageRounded(Context context, ImageView imageView, String url);
}
