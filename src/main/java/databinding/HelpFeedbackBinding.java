/*
 * Holds the views of the help and feedback screen: a content area, a search row, two lists, a
 * feedback button and a loading spinner, all under a FrameLayout root. inflate builds the layout
 * and hands the root to bind. bind looks up six IDs in order and stops at the first one it cannot
 * find, throwing with that ID's resource name. Otherwise it wraps the views in one binding whose
 * fields callers read directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of R.layout.activity_help_feedback. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class HelpFeedbackBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * Found under R.id.content_lay.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Found under R.id.search; it is a LinearLayout, not a button widget, so any click handling
     * goes on the layout itself.
     */
    @NonNull
    public final LinearLayout searchButton;

    /**
     * Found under R.id.category_recycler_view; it needs its own adapter and layout manager,
     * separate from problemRecyclerView.
     */
    @NonNull
    public final RecyclerView categoryRecyclerView;

    @NonNull
    public final RecyclerView problemRecyclerView;

    /**
     * Found under R.id.feedback.
     */
    @NonNull
    public final MaterialButton feedbackButton;

    /**
     * Found under R.id.spin_kit.
     */
    @NonNull
    public final SpinKitView loadingView;

    public HelpFeedbackBinding(@NonNull FrameLayout root, @NonNull LinearLayout contentLayout, @NonNull LinearLayout searchButton, @NonNull RecyclerView categoryRecyclerView, @NonNull RecyclerView problemRecyclerView, @NonNull MaterialButton feedbackButton, @NonNull SpinKitView loadingView) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.searchButton = searchButton;
        this.categoryRecyclerView = categoryRecyclerView;
        this.problemRecyclerView = problemRecyclerView;
        this.feedbackButton = feedbackButton;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static HelpFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HelpFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not passed on here, so the inflater only uses the parent for layout
        // params. The returned root is always this layout's FrameLayout, which bind needs.
        View root = inflater.inflate(R.layout.activity_help_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HelpFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // The order of the lookups decides which ID the exception reports when several are
        // missing. For example, if both search and spin_kit are absent, the message names search.
        missingId: {
            id = R.id.content_lay;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.search;
            LinearLayout searchButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.category_recycler_view;
            RecyclerView categoryRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (categoryRecyclerView == null) {
                break missingId;
            }

            id = R.id.problem_recycler_view;
            RecyclerView problemRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (problemRecyclerView == null) {
                break missingId;
            }

            id = R.id.feedback;
            MaterialButton feedbackButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (feedbackButton == null) {
                break missingId;
            }

            id = R.id.spin_kit;
            SpinKitView loadingView = (SpinKitView) ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // Casts the root to FrameLayout, so the layout's top element must be one or this
            // throws ClassCastException before any binding exists.
            return new HelpFeedbackBinding((FrameLayout) rootView, contentLayout, searchButton, categoryRecyclerView, problemRecyclerView, feedbackButton, loadingView);
        }
        // id still holds the ID whose lookup broke out of the block; getResourceName converts it
        // to a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
