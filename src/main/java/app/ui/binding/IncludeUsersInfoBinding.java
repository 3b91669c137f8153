/*
 * Inflates or wraps the include_users_info layout and resolves twenty required descendants into
 * final fields: four LinearLayout containers, text views for name, online status, distance and
 * bio, four TagView badges, a tag container, five ItemView rows and two RecyclerViews. bind walks
 * the IDs in one fixed sequence, and each lookup must succeed before the next one runs. Nothing
 * here sets content, listeners or adapters; callers fill the views through the public fields.
 * Because both inflate overloads end in bind, a layout edit that drops any of these IDs fails at
 * inflation time rather than later.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinex.itemview.ItemView;
import com.belvinex.jiaoyou.ui.widget.TagView;
import com.belvinex.jiaoyou.widget.rewrite.NoTouchEventTagContainerLayout;
import com.dafei.tl.R;

/**
 * Views of R.layout.include_users_info. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class IncludeUsersInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout clickLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView onlineStatusText;

    /**
     * Resolved independently of distanceText. bind requires both IDs to exist somewhere under the
     * root, whether or not one is nested in the other.
     */
    @NonNull
    public final LinearLayout distanceView;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TagView genderTag;

    @NonNull
    public final TagView timeTag;

    @NonNull
    public final TagView boostTag;

    @NonNull
    public final TagView memberTag;

    @NonNull
    public final LinearLayout bioLayout;

    @NonNull
    public final TextView bioText;

    @NonNull
    public final LinearLayout tagLayout;

    /**
     * bind casts whatever view carries R.id.tag_container to this type, so a different class under
     * that ID throws ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public final NoTouchEventTagContainerLayout tagContainer;

    @NonNull
    public final ItemView ageItem;

    @NonNull
    public final ItemView locationItem;

    @NonNull
    public final ItemView jobItem;

    @NonNull
    public final ItemView eduItem;

    @NonNull
    public final ItemView emotionItem;

    /**
     * This class sets no adapter on answerList or giftList; whoever holds the binding must attach
     * one before either list shows items.
     */
    @NonNull
    public final RecyclerView answerList;

    @NonNull
    public final RecyclerView giftList;

    /**
     * Stores the views exactly as given, without checks. Only bind guarantees that each argument
     * was actually found, so direct callers must supply non-null views themselves.
     */
    public IncludeUsersInfoBinding(@NonNull LinearLayout root, @NonNull LinearLayout clickLayout, @NonNull TextView nameText, @NonNull TextView onlineStatusText, @NonNull LinearLayout distanceView, @NonNull TextView distanceText, @NonNull TagView genderTag, @NonNull TagView timeTag, @NonNull TagView boostTag, @NonNull TagView memberTag, @NonNull LinearLayout bioLayout, @NonNull TextView bioText, @NonNull LinearLayout tagLayout, @NonNull NoTouchEventTagContainerLayout tagContainer, @NonNull ItemView ageItem, @NonNull ItemView locationItem, @NonNull ItemView jobItem, @NonNull ItemView eduItem, @NonNull ItemView emotionItem, @NonNull RecyclerView answerList, @NonNull RecyclerView giftList) {
        this.root = root;
        this.clickLayout = clickLayout;
        this.nameText = nameText;
        this.onlineStatusText = onlineStatusText;
        this.distanceView = distanceView;
        this.distanceText = distanceText;
        this.genderTag = genderTag;
        this.timeTag = timeTag;
        this.boostTag = boostTag;
        this.memberTag = memberTag;
        this.bioLayout = bioLayout;
        this.bioText = bioText;
        this.tagLayout = tagLayout;
        this.tagContainer = tagContainer;
        this.ageItem = ageItem;
        this.locationItem = locationItem;
        this.jobItem = jobItem;
        this.eduItem = eduItem;
        this.emotionItem = emotionItem;
        this.answerList = answerList;
        this.giftList = giftList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static IncludeUsersInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_* attributes produce no LayoutParams until the
        // view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeUsersInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so this returns the layout root, which bind needs. Attaching is
        // done by addView below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.include_users_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeUsersInfoBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID here first, so the code after the labelled block can name
        // exactly which view was missing.
        int id;
        // The order of lookups decides which ID is reported when several are missing. For example,
        // with both R.id.bio and R.id.gift_list absent, the block breaks at bio and the message
        // names only that one.
        missingId: {
            id = R.id.click_lay;
            LinearLayout clickLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (clickLayout == null) {
                break missingId;
            }

            id = R.id.name;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.online_status;
            TextView onlineStatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (onlineStatusText == null) {
                break missingId;
            }

            id = R.id.distance_lay;
            LinearLayout distanceView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (distanceView == null) {
                break missingId;
            }

            id = R.id.distance;
            // R.id.distance is searched from rootView's children, not from distanceView, so a
            // match anywhere in the tree is accepted.
            TextView distanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (distanceText == null) {
                break missingId;
            }

            id = R.id.gender;
            TagView genderTag = (TagView) ViewBindings.findChildViewById(rootView, id);
            if (genderTag == null) {
                break missingId;
            }

            id = R.id.time;
            TagView timeTag = (TagView) ViewBindings.findChildViewById(rootView, id);
            if (timeTag == null) {
                break missingId;
            }

            id = R.id.boost;
            TagView boostTag = (TagView) ViewBindings.findChildViewById(rootView, id);
            if (boostTag == null) {
                break missingId;
            }

            id = R.id.member_tag;
            TagView memberTag = (TagView) ViewBindings.findChildViewById(rootView, id);
            if (memberTag == null) {
                break missingId;
            }

            id = R.id.bio_lay;
            LinearLayout bioLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bioLayout == null) {
                break missingId;
            }

            id = R.id.bio;
            TextView bioText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bioText == null) {
                break missingId;
            }

            id = R.id.tag_lay;
            LinearLayout tagLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tagLayout == null) {
                break missingId;
            }

            id = R.id.tag_container;
            NoTouchEventTagContainerLayout tagContainer = (NoTouchEventTagContainerLayout) ViewBindings.findChildViewById(rootView, id);
            if (tagContainer == null) {
                break missingId;
            }

            id = R.id.age;
            ItemView ageItem = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (ageItem == null) {
                break missingId;
            }

            id = R.id.location;
            ItemView locationItem = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (locationItem == null) {
                break missingId;
            }

            id = R.id.job;
            ItemView jobItem = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (jobItem == null) {
                break missingId;
            }

            id = R.id.edu;
            ItemView eduItem = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (eduItem == null) {
                break missingId;
            }

            id = R.id.emotion;
            ItemView emotionItem = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (emotionItem == null) {
                break missingId;
            }

            id = R.id.answer_list;
            RecyclerView answerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (answerList == null) {
                break missingId;
            }

            id = R.id.gift_list;
            RecyclerView giftList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (giftList == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded. The root cast assumes the layout's
            // root element is a LinearLayout.
            return new IncludeUsersInfoBinding((LinearLayout) rootView, clickLayout, nameText, onlineStatusText, distanceView, distanceText, genderTag, timeTag, boostTag, memberTag, bioLayout, bioText, tagLayout, tagContainer, ageItem, locationItem, jobItem, eduItem, emotionItem, answerList, giftList);
        }
        // getResourceName turns the integer ID back into a package:type/name string for the
        // message. It throws Resources.NotFoundException if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
