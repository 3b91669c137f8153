/*
 * Binds an image item whose root is a SquareToWidthRelativeLayout holding one RoundedImageView. A
 * binding is built by inflate, then bind, then the constructor. bind can also be used on a view
 * that was inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.jiaoyou.ui.widget.SquareToWidthRelativeLayout;

/**
 * ViewBinding-compatible wrapper for item_feedback_img.xml.
 */
public final class ItemFeedbackImgBinding implements ViewBinding {
    /**
     * Typed as that layout class, so getRoot returns it without a cast by the caller.
     */
    @NonNull
    public final SquareToWidthRelativeLayout root;

    @NonNull
    public final RoundedImageView image;

    public ItemFeedbackImgBinding(@NonNull SquareToWidthRelativeLayout root, @NonNull RoundedImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    @NonNull
    public SquareToWidthRelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attach stays false during inflation. When attachToParent is true the root is added
     * afterwards to a parent that must not be null.
     */
    @NonNull
    public static ItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_feedback_img, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemFeedbackImgBinding bind(@NonNull View root) {
        // The image ID must be on a descendant of the root. If it is absent, a
        // NullPointerException naming the resource is thrown.
        RoundedImageView image = (RoundedImageView) ViewBindings.findChildViewById(root, R.id.image);
        if (image == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.image));
        return new ItemFeedbackImgBinding((SquareToWidthRelativeLayout) root, image);
    }
}
