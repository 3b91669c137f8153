/*
 * Turns the inflated tree for a photo preview item into a binding that holds a RoundedImageView
 * and an ImageView under a FrameLayout root. inflate creates the tree, bind finds the two children
 * by ID, and the constructor stores them. No other state is kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * ViewBinding-compatible wrapper for item_chat_photo_preview.xml.
 */
public final class ItemChatPhotoPreviewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * Bound from the img ID, so the field name and the layout ID differ.
     */
    @NonNull
    public final RoundedImageView image;
    @NonNull
    public final ImageView selBg;

    public ItemChatPhotoPreviewBinding(@NonNull FrameLayout root, @NonNull RoundedImageView image, @NonNull ImageView selBg) {
        this.root = root;
        this.image = image;
        this.selBg = selBg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemChatPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent while turning attach off lets the inflater build fitting layout params. A
     * true attachToParent then needs a non-null parent for addView.
     */
    @NonNull
    public static ItemChatPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_photo_preview, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemChatPhotoPreviewBinding bind(@NonNull View root) {
        RoundedImageView image = (RoundedImageView) ViewBindings.findChildViewById(root, R.id.img);
        if (image == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.img));
        // This lookup is reached only after img was found. The first missing ID ends bind with its
        // resource name in the exception message.
        ImageView selBg = (ImageView) ViewBindings.findChildViewById(root, R.id.sel_bg);
        if (selBg == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.sel_bg));
        // The root is cast last, so a root that is not a FrameLayout fails with ClassCastException
        // even when both children exist.
        return new ItemChatPhotoPreviewBinding((FrameLayout) root, image, selBg);
    }
}
