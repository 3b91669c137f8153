/*
 * Implements the chat toolbar's ImageLoader by passing each request to Glide. Every method loads
 * the URL into the ImageView and differs only in the placeholder, error, fallback or transform it
 * sets. Glide ties each load to the given context's lifecycle.
 */
package util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import toolbar.config.ImageLoader;

/**
 * The chat toolbar's image loader, on Glide.
 */
public class ImageEngine implements ImageLoader {

    @Override
    public void loadImage(Context context, ImageView image, String url, int loadingImageId, int errorImageId) {
        // The placeholder shows while loading and the error image shows if the load fails; both
        // are resource IDs.
        Glide.with(context).load(url).placeholder(loadingImageId).error(errorImageId).into(image);
    }

    @Override
    public void loadImageDrawable(Context context, ImageView image, String url, Drawable loadingID, Drawable errorID) {
        // Same as loadImage, but the placeholder and error images are Drawables instead of
        // resource IDs.
        Glide.with(context).load(url).placeholder(loadingID).error(errorID).into(image);
    }

    @Override
    public void loadImageRes(Context context, ImageView image, String url, int loadingImageId, int errorImageId) {
        // Delegates to loadImage, so it behaves exactly like it.
        loadImage(context, image, url, loadingImageId, errorImageId);
    }

    @Override
    public void loadImageSimple(Context context, ImageView image, String url) {
        Glide.with(context).load(url).into(image);
    }

    @Override
    public void loadImageWithFallback(Context context, ImageView image, String url, Drawable fallbackID, Drawable errorID) {
        // Glide shows fallbackID when url is null and errorID when a load of a non-null url fails.
        Glide.with(context).load(url).fallback(fallbackID).error(errorID).into(image);
    }

    @Override
    public void loadImageRounded(Context context, ImageView imageView, String url) {
        // CircleCrop clips the image to a circle, not to rounded corners.
        Glide.with(context).load(url).transform(new CircleCrop()).into(imageView);
    }
}
