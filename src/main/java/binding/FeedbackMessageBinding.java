/*
 * Holds the views of a feedback screen under a FrameLayout root. These are a content layout, a
 * scroll view, a content text, picture and message lists, an input bar, an image-pick view, a text
 * field, a send button and a loading spinner. inflate creates the tree from the layout and hands
 * it to bind, which looks up the ten children by id in a fixed order. Every lookup must succeed
 * before the holder is built. The first one that fails stops the search, and its id is named in a
 * thrown NullPointerException.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of R.layout.activity_feedback_message. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class FeedbackMessageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * Bound from R.id.content_lay.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Bound from R.id.scroll_view and cast to the AndroidX NestedScrollView.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final RecyclerView pictureList;

    /**
     * Bound from R.id.message_list. Like pictureList it is a RecyclerView, so the cast cannot tell
     * the two apart if their ids are swapped.
     */
    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final LinearLayout inputBar;

    /**
     * Bound from R.id.pick_image as a plain ImageView.
     */
    @NonNull
    public final ImageView pickImageButton;

    /**
     * Bound from R.id.input and cast to AppCompatEditText.
     */
    @NonNull
    public final AppCompatEditText inputEdit;

    @NonNull
    public final MaterialButton sendButton;

    /**
     * Bound from R.id.spin_kit and cast to SpinKitView.
     */
    @NonNull
    public final SpinKitView loadingView;

    public FeedbackMessageBinding(@NonNull FrameLayout root, @NonNull LinearLayout contentLayout, @NonNull NestedScrollView scrollView, @NonNull TextView contentText, @NonNull RecyclerView pictureList, @NonNull RecyclerView messageList, @NonNull LinearLayout inputBar, @NonNull ImageView pickImageButton, @NonNull AppCompatEditText inputEdit, @NonNull MaterialButton sendButton, @NonNull SpinKitView loadingView) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.contentText = contentText;
        this.pictureList = pictureList;
        this.messageList = messageList;
        this.inputBar = inputBar;
        this.pickImageButton = pickImageButton;
        this.inputEdit = inputEdit;
        this.sendButton = sendButton;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FeedbackMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the parent only provides layout params. addView below attaches it
        // on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_feedback_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackMessageBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow the field order, ten in all. For example, if the first five exist but
        // input_bar does not, id holds R.id.input_bar at the break and the last four are never
        // searched.
        missingId: {
            id = R.id.content_lay;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.content;
            TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.picture_list;
            RecyclerView pictureList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (pictureList == null) {
                break missingId;
            }

            id = R.id.message_list;
            RecyclerView messageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (messageList == null) {
                break missingId;
            }

            id = R.id.input_bar;
            LinearLayout inputBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (inputBar == null) {
                break missingId;
            }

            id = R.id.pick_image;
            ImageView pickImageButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (pickImageButton == null) {
                break missingId;
            }

            id = R.id.input;
            AppCompatEditText inputEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) {
                break missingId;
            }

            id = R.id.send;
            MaterialButton sendButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.spin_kit;
            SpinKitView loadingView = (SpinKitView) ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // Only reached when all ten lookups returned non-null views. The root cast assumes the
            // layout's top view is a FrameLayout.
            return new FeedbackMessageBinding((FrameLayout) rootView, contentLayout, scrollView, contentText, pictureList, messageList, inputBar, pickImageButton, inputEdit, sendButton, loadingView);
        }
        // The id's resource name, not its number, goes into the message so the missing view can be
        // found in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
