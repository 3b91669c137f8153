/*
 * Holds the title, answer and feedback-button views of the help answer screen, so callers look
 * each one up only once. inflate builds the layout from its resource and passes the root to bind.
 * bind searches the root's descendants for the three IDs in a fixed order. It either builds the
 * binding or throws, naming the first ID it could not find.
 */
package databinding;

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

/**
 * Views of R.layout.activity_help_answer. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class HelpAnswerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView answerText;

    @NonNull
    public final MaterialButton feedbackButton;

    /**
     * Stores the views as given without checking them; bind is the path that looks them up and
     * checks for null.
     */
    public HelpAnswerBinding(@NonNull LinearLayout root, @NonNull TextView titleText, @NonNull TextView answerText, @NonNull MaterialButton feedbackButton) {
        this.root = root;
        this.titleText = titleText;
        this.answerText = answerText;
        this.feedbackButton = feedbackButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HelpAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container, so the caller places
        // it, e.g. with setContentView(binding.getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HelpAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the root's layout params are resolved against it, but attaching
        // is left to the addView below. That way the returned root is the layout's own view, not
        // the parent.
        View root = inflater.inflate(R.layout.activity_help_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HelpAnswerBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block while id still holds the missing view's ID,
        // so the code after the block can name that view. Reaching the return means all three
        // views were found.
        missingId: {
            id = R.id.title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.answer;
            TextView answerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (answerText == null) {
                break missingId;
            }

            id = R.id.feedback;
            MaterialButton feedbackButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (feedbackButton == null) {
                break missingId;
            }

            // The layout's root must itself be a LinearLayout, or this cast throws
            // ClassCastException.
            return new HelpAnswerBinding((LinearLayout) rootView, titleText, answerText, feedbackButton);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
