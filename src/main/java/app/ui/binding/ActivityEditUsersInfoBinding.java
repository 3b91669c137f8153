/*
 * Gives typed fields for the views of the edit-user-info layout. Both inflate overloads create the
 * layout and hand its root to bind. bind looks up fifteen child views in a fixed order and passes
 * them, with the root, to the constructor. The instance holds only these final references, so it
 * stays meaningful only as long as that view hierarchy is in use. Code that already has an
 * inflated root can call bind directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinex.itemview.ItemView;
import com.dafei.tl.R;
import com.belvinex.jiaoyou.widget.rewrite.NoTouchEventTagContainerLayout;

/**
 * Views of R.layout.activity_edit_users_info. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class ActivityEditUsersInfoBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the view it receives; a root of any other type
     * makes bind throw ClassCastException after every child lookup has succeeded.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView pictureList;

    /**
     * Looked up by R.id.nickname. Several fields carry a suffix their ids lack, such as
     * birthdayItem for R.id.birthday and tagsEmptyItem for R.id.tags_empty, so search by id when
     * editing the XML.
     */
    @NonNull
    public final ItemView nicknameItem;

    @NonNull
    public final ItemView birthdayItem;

    @NonNull
    public final ItemView signatureItem;

    @NonNull
    public final ItemView jobItem;

    @NonNull
    public final ItemView eduItem;

    @NonNull
    public final ItemView emotionItem;

    @NonNull
    public final ItemView hometownItem;

    @NonNull
    public final ItemView tagsItem;

    /**
     * Of the NoTouchEventTagContainerLayout type, so the XML element at R.id.tags_layout must be
     * that class or a subclass, or the cast in bind fails.
     */
    @NonNull
    public final NoTouchEventTagContainerLayout tagsLayout;

    @NonNull
    public final TextView tagsEmptyHint;

    @NonNull
    public final ItemView tagsEmptyItem;

    @NonNull
    public final LinearLayout answerSection;

    @NonNull
    public final RecyclerView answerList;

    /**
     * Assigns the given views without checks; bind is the path that ensures each one was found.
     */
    public ActivityEditUsersInfoBinding(@NonNull LinearLayout root, @NonNull NestedScrollView scrollView, @NonNull RecyclerView pictureList, @NonNull ItemView nicknameItem, @NonNull ItemView birthdayItem, @NonNull ItemView signatureItem, @NonNull ItemView jobItem, @NonNull ItemView eduItem, @NonNull ItemView emotionItem, @NonNull ItemView hometownItem, @NonNull ItemView tagsItem, @NonNull NoTouchEventTagContainerLayout tagsLayout, @NonNull TextView tagsEmptyHint, @NonNull ItemView tagsEmptyItem, @NonNull LinearLayout answerSection, @NonNull RecyclerView answerList) {
        this.root = root;
        this.scrollView = scrollView;
        this.pictureList = pictureList;
        this.nicknameItem = nicknameItem;
        this.birthdayItem = birthdayItem;
        this.signatureItem = signatureItem;
        this.jobItem = jobItem;
        this.eduItem = eduItem;
        this.emotionItem = emotionItem;
        this.hometownItem = hometownItem;
        this.tagsItem = tagsItem;
        this.tagsLayout = tagsLayout;
        this.tagsEmptyHint = tagsEmptyHint;
        this.tagsEmptyItem = tagsEmptyItem;
        this.answerSection = answerSection;
        this.answerList = answerList;
    }

    /**
     * Returns the same view that bind received, not a copy.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the inflater cannot resolve the root's layout_ attributes against a
     * container, so the caller sets layout params if they matter.
     */
    @NonNull
    public static ActivityEditUsersInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent works only with attachToParent false, because true calls parent.addView.
     */
    @NonNull
    public static ActivityEditUsersInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching lets the inflater build layout params from
        // parent, and the explicit addView then attaches the view only when asked.
        View root = inflater.inflate(R.layout.activity_edit_users_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches below rootView, not rootView itself, and the first null breaks out of
     * the labelled block. Because id was set just before the failed lookup, the exception names
     * that view. For example, if R.id.signature is absent, nickname and birthday have been found,
     * id equals R.id.signature, and the message ends with its resource name.
     */
    @NonNull
    public static ActivityEditUsersInfoBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block stands in for a chain of nested ifs: a break skips the constructor
        // call and falls through to the throw.
        missingId: {
            id = R.id.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.picture_list;
            RecyclerView pictureList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (pictureList == null) {
                break missingId;
            }

            id = R.id.nickname;
            ItemView nicknameItem = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (nicknameItem == null) {
                break missingId;
            }

            id = R.id.birthday;
            ItemView birthdayItem = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (birthdayItem == null) {
                break missingId;
            }

            id = R.id.signature;
            ItemView signatureItem = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (signatureItem == null) {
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

            id = R.id.hometown;
            ItemView hometownItem = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (hometownItem == null) {
                break missingId;
            }

            id = R.id.tags;
            ItemView tagsItem = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (tagsItem == null) {
                break missingId;
            }

            id = R.id.tags_layout;
            NoTouchEventTagContainerLayout tagsLayout = (NoTouchEventTagContainerLayout) ViewBindings.findChildViewById(rootView, id);
            if (tagsLayout == null) {
                break missingId;
            }

            id = R.id.tags_empty_hint;
            TextView tagsEmptyHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tagsEmptyHint == null) {
                break missingId;
            }

            id = R.id.tags_empty;
            ItemView tagsEmptyItem = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (tagsEmptyItem == null) {
                break missingId;
            }

            id = R.id.answer_section;
            LinearLayout answerSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (answerSection == null) {
                break missingId;
            }

            id = R.id.answer_list;
            RecyclerView answerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (answerList == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null views.
            return new ActivityEditUsersInfoBinding((LinearLayout) rootView, scrollView, pictureList, nicknameItem, birthdayItem, signatureItem, jobItem, eduItem, emotionItem, hometownItem, tagsItem, tagsLayout, tagsEmptyHint, tagsEmptyItem, answerSection, answerList);
        }
        // getResourceName gives the full package:type/entry name, which is easier to read in a
        // crash log than the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
