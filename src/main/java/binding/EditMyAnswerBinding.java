/*
 * Holds the answer editor's views under a LinearLayout root: a text showing the problem, an
 * editable answer field and a counter text. inflate builds the layout and hands it to bind, which
 * finds the three children by id in that order and builds the holder once all are present. The
 * first absent child is named in a thrown NullPointerException.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;

/**
 * Views of R.layout.activity_edit_my_answer. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class EditMyAnswerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView problemText;

    /**
     * Bound from R.id.answer and cast to AppCompatEditText, so the layout must use that class or a
     * subclass there.
     */
    @NonNull
    public final AppCompatEditText answerInput;

    /**
     * Bound from R.id.counter, an id name also used by EditNicknameBinding and
     * EditSignatureBinding in their own layouts.
     */
    @NonNull
    public final TextView counterText;

    public EditMyAnswerBinding(@NonNull LinearLayout root, @NonNull TextView problemText, @NonNull AppCompatEditText answerInput, @NonNull TextView counterText) {
        this.root = root;
        this.problemText = problemText;
        this.answerInput = answerInput;
        this.counterText = counterText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static EditMyAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the null parent is never
        // dereferenced.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditMyAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_edit_my_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditMyAnswerBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup breaks here with id left on that lookup's id for the message
        // below.
        missingId: {
            id = R.id.problem;
            TextView problemText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (problemText == null) {
                break missingId;
            }

            id = R.id.answer;
            AppCompatEditText answerInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (answerInput == null) {
                break missingId;
            }

            id = R.id.counter;
            TextView counterText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (counterText == null) {
                break missingId;
            }

            return new EditMyAnswerBinding((LinearLayout) rootView, problemText, answerInput, counterText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
