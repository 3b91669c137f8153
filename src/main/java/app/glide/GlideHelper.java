package app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The Glide request manager for a context, as app.util.ImageLoader uses it.
 */
public class GlideHelper {
    public static RequestManager getRequestManagerFromContext(Context context) {
        return Glide.with(context);
    }
}
