/*
 * Gives typed access to the views of a follow-list row: three TagView fields, a circular avatar, a
 * content LinearLayout, a MaterialButton and two text views. inflate builds the layout and passes
 * its root to bind. bind walks the eight child ids in alphabetical order, with one nested null
 * check per view, and builds the binding only when all eight are found. When any lookup returns
 * null, control drops out of the nested checks to a single throw that names the id tried last. A
 * root that is not a LinearLayout, or a child of the wrong type, fails with ClassCastException
 * instead.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;
import com.google.android.material.button.MaterialButton;
import com.belvinex.jiaoyou.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * {@link ViewBinding} for {@code item_follow.xml}.
 */
public final class ItemFollowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * astroTagview, genderAgeTagview and vipTagview share the TagView type but are found by three
     * distinct ids.
     */
    @NonNull
    public final TagView astroTagview;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final LinearLayout contentLay;

    @NonNull
    public final MaterialButton followBtn;

    @NonNull
    public final TagView genderAgeTagview;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView signature;

    @NonNull
    public final TagView vipTagview;

    /**
     * The constructor checks nothing; inflate and bind supply all nine views only after checking
     * them.
     */
    public ItemFollowBinding(@NonNull LinearLayout rootView, @NonNull TagView astroTagview,
                             @NonNull CircleImageView avatar, @NonNull LinearLayout contentLay,
                             @NonNull MaterialButton followBtn, @NonNull TagView genderAgeTagview,
                             @NonNull TextView nickname, @NonNull TextView signature,
                             @NonNull TagView vipTagview) {
        this.rootView = rootView;
        this.astroTagview = astroTagview;
        this.avatar = avatar;
        this.contentLay = contentLay;
        this.followBtn = followBtn;
        this.genderAgeTagview = genderAgeTagview;
        this.nickname = nickname;
        this.signature = signature;
        this.vipTagview = vipTagview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; a non-null parent only shapes the root's
        // layout parameters here.
        View root = inflater.inflate(R.layout.item_follow, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @throws NullPointerException        if a required view was not found.
     * @throws ClassCastException          if a required view has incompatible type.
     */
    @NonNull
    public static ItemFollowBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up and is updated before each lookup, so the
        // failure path can report it.
        int id;
        id = R.id.astro_tagview;
        TagView astroTagview = ViewBindings.findChildViewById(rootView, id);
        if (astroTagview != null) {
            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar != null) {
                id = R.id.content_lay;
                LinearLayout contentLay = ViewBindings.findChildViewById(rootView, id);
                if (contentLay != null) {
                    id = R.id.follow_btn;
                    MaterialButton followBtn = ViewBindings.findChildViewById(rootView, id);
                    if (followBtn != null) {
                        id = R.id.gender_age_tagview;
                        TagView genderAgeTagview = ViewBindings.findChildViewById(rootView, id);
                        if (genderAgeTagview != null) {
                            id = R.id.nickname;
                            TextView nickname = ViewBindings.findChildViewById(rootView, id);
                            if (nickname != null) {
                                id = R.id.signature;
                                TextView signature = ViewBindings.findChildViewById(rootView, id);
                                if (signature != null) {
                                    id = R.id.vip_tagview;
                                    TagView vipTagview = ViewBindings.findChildViewById(rootView, id);
                                    if (vipTagview != null) {
                                        // All eight lookups succeeded; the root cast is the only
                                        // step left that can fail.
                                        return new ItemFollowBinding((LinearLayout) rootView, astroTagview, avatar,
                                                contentLay, followBtn, genderAgeTagview, nickname, signature,
                                                vipTagview);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; for example, if nickname is found but signature is
        // not, id is R.id.signature and the message ends with that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
