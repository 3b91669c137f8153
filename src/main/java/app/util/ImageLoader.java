/*
 * Static helpers that load an image into an ImageView through the request manager GlideHelper
 * returns for the given context. They differ only in the source (URL string, Uri or resource id)
 * and in whether a placeholder and an error image are set, by id or by Drawable. The Webp variants
 * first rewrite the URL by appending a query that asks the image server for WebP output, and
 * loadResizedWebp also asks for a resize. The appended text starts with '?', so these variants
 * expect a URL with no query string of its own.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import app.glide.GlideHelper;

public class ImageLoader {

    /**
     * Sets only a placeholder and no error image, unlike loadWebpWithPlaceholder, which takes
     * both.
     */
    public static void loadWebp(Context context, ImageView imageView, String url, int placeholderResourceId) {
        // For example, a.jpg becomes a.jpg?x-oss-process=image/format,webp before it is handed to
        // load.
        url = url + "?x-oss-process=image/format,webp";
        GlideHelper.getRequestManagerFromContext(context)
                .load(url)
                .placeholder(placeholderResourceId)
                .into(imageView);
    }

    public static void loadResource(Context context, ImageView imageView, int resourceId) {
        GlideHelper.getRequestManagerFromContext(context)
                .load(resourceId)
                .into(imageView);
    }

    public static void loadResourceWithPlaceholder(Context context, ImageView imageView, int resourceId, int placeholderResourceId, int errorResourceId) {
        GlideHelper.getRequestManagerFromContext(context)
                .load(resourceId)
                .placeholder(placeholderResourceId)
                .error(errorResourceId)
                .into(imageView);
    }

    /**
     * Same as loadResourceWithPlaceholder, but takes ready Drawables instead of resource ids, such
     * as a tinted icon from TintedDrawables.
     */
    public static void loadResourceWithDrawables(Context context, ImageView imageView, int resourceId, Drawable placeholderResourceDrawable, Drawable errorResourceDrawable) {
        GlideHelper.getRequestManagerFromContext(context)
                .load(resourceId)
                .placeholder(placeholderResourceDrawable)
                .error(errorResourceDrawable)
                .into(imageView);
    }

    public static void loadUri(Context context, ImageView imageView, Uri uri, int placeholderResourceId, int errorResourceId) {
        GlideHelper.getRequestManagerFromContext(context)
                .load(uri)
                .placeholder(placeholderResourceId)
                .error(errorResourceId)
                .into(imageView);
    }

    /**
     * Loads url unchanged; loadWebpWithPlaceholder has the same parameters but appends the WebP
     * query first.
     */
    public static void loadUrlWithPlaceholder(Context context, ImageView imageView, String url, int placeholderResourceId, int errorResourceId) {
        GlideHelper.getRequestManagerFromContext(context)
                .load(url)
                .placeholder(placeholderResourceId)
                .error(errorResourceId)
                .into(imageView);
    }

    /**
     * Loads url as given, with no query appended and no placeholder or error image.
     */
    public static void loadUrl(Context context, ImageView imageView, String url) {
        GlideHelper.getRequestManagerFromContext(context)
                .load(url)
                .into(imageView);
    }

    public static void loadUrlWithDrawables(Context context, ImageView imageView, String url, Drawable placeholderResourceDrawable, Drawable errorResourceDrawable) {
        GlideHelper.getRequestManagerFromContext(context)
                .load(url)
                .placeholder(placeholderResourceDrawable)
                .error(errorResourceDrawable)
                .into(imageView);
    }

    /**
     * Same rewrite as the four-argument loadWebp, but with no placeholder or error image.
     */
    public static void loadWebp(Context context, ImageView imageView, String url) {
        url = url + "?x-oss-process=image/format,webp";
        GlideHelper.getRequestManagerFromContext(context)
                .load(url)
                .into(imageView);
    }

    public static void loadWebpWithPlaceholder(Context context, ImageView imageView, String url, int placeholderResourceId, int errorResourceId) {
        url = url + "?x-oss-process=image/format,webp";
        GlideHelper.getRequestManagerFromContext(context)
                .load(url)
                .placeholder(placeholderResourceId)
                .error(errorResourceId)
                .into(imageView);
    }

    /**
     * Drawable-based counterpart of loadWebpWithPlaceholder; the URL gets the same WebP query.
     */
    public static void loadWebpWithDrawables(Context context, ImageView imageView, String url, Drawable placeholderResourceDrawable, Drawable errorResourceDrawable) {
        url = url + "?x-oss-process=image/format,webp";
        GlideHelper.getRequestManagerFromContext(context)
                .load(url)
                .placeholder(placeholderResourceDrawable)
                .error(errorResourceDrawable)
                .into(imageView);
    }

    public static void loadResizedWebp(Context context, ImageView imageView, String url, Drawable placeholderResourceDrawable, Drawable errorResourceDrawable, int width, int height) {
        // With width 200 and height 100 the suffix is
        // ?x-oss-process=image/resize,w_200,h_100/format,webp, so both the resize and the format
        // change go in one query.
        url = url + "?x-oss-process=image/resize,w_" + width + ",h_" + height + "/format,webp";
        GlideHelper.getRequestManagerFromContext(context)
                .load(url)
                .placeholder(placeholderResourceDrawable)
                .error(errorResourceDrawable)
                .into(imageView);
    }
}
