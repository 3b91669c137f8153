/*
 * Holds an indicator view and a ViewPager under a LinearLayout root. inflate builds the layout and
 * hands the tree to bind, which finds the indicator first and then the pager by id. bind returns
 * the holder only when both exist, and a missing one is named in a thrown NullPointerException.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dafei.tl.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of R.layout.activity_follow. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class FollowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Bound from R.id.magic_indicator and cast to MagicIndicator.
     */
    @NonNull
    public final MagicIndicator magicIndicator;

    /**
     * Bound from R.id.view_pager, the same id name ActivityPictureViewPagerPreviewBinding looks up
     * in its own layout.
     */
    @NonNull
    public final ViewPager viewPager;

    public FollowBinding(@NonNull LinearLayout root, @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
        this.root = root;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only provides layout params here. Attaching happens below when attachToParent
        // is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FollowBinding bind(@NonNull View rootView) {
        int id;
        // If magic_indicator is missing, the break comes before view_pager is looked up, so only
        // the indicator is reported.
        missingId: {
            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new FollowBinding((LinearLayout) rootView, magicIndicator, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
