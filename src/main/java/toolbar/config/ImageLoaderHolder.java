package toolbar.config;

/**
 * Holds the shared ImageLoader. When none is set, sticker views skip loading images.
 */
public class ImageLoaderHolder {
  public static ImageLoaderHolder ourInstance;

  public ImageLoader loader = null;

  public synchronized static ImageLoaderHolder getInstance() {
    if (ourInstance == null) {
      ourInstance = new ImageLoaderHolder();
    }
    return ourInstance;
  }

  public ImageLoader getLoader() {
    return loader;
  }

  /**
   * Đặt ImageLoader dùng để tải hình ảnh.
   *
   * @param loader triển khai ImageLoader.
   */
  public void setLoader(ImageLoader loader) {
    this.loader = loader;
  }

}
