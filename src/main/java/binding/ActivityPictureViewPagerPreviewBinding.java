/*
 * Wraps the inflated picture preview layout. inflate builds the view tree and hands it to bind,
 * which looks up the single pager child by id and returns a holder for it alongside the root. The
 * root must be a FrameLayout for the cast in bind to succeed. When the pager is absent, bind
 * throws a NullPointerException naming its id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dafei.tl.R;

/**
 * Views of R.layout.activity_picture_view_pager_preview. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class ActivityPictureViewPagerPreviewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ViewPager viewPager;

    public ActivityPictureViewPagerPreviewBinding(@NonNull FrameLayout root, @NonNull ViewPager viewPager) {
        this.root = root;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityPictureViewPagerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPictureViewPagerPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout params. Attaching,
        // when asked, is done separately by addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_picture_view_pager_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPictureViewPagerPreviewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump past the return to the throw below, with id
        // still holding the id that was not found.
        missingId: {
            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityPictureViewPagerPreviewBinding((FrameLayout) rootView, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
