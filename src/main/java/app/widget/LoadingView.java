package app.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinning loading view of the include_bar layout (IncludeBarBinding.loadingView): an
 * indeterminate progress bar that the sticker store screens stop once their data is in.
 */
public class LoadingView extends ProgressBar {

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyle);
        setIndeterminate(true);
    }

    /** Ends the spinning; the caller hides the view itself. */
    public void stopLoading() {
        setIndeterminate(false);
        Drawable d = getIndeterminateDrawable();
        if (d instanceof Animatable) {
            ((Animatable) d).stop();
        }
    }
}
