/*
 * Holds the nickname editor's text field and counter under a LinearLayout root. inflate builds the
 * layout and passes the tree to bind, which finds the field, then the counter, by id and returns
 * the holder only if both exist. Otherwise bind throws a NullPointerException naming the missing
 * id.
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
 * Views of R.layout.activity_edit_nickname. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class EditNicknameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Bound from R.id.nickname; the cast in bind fails if that view is not an AppCompatEditText.
     */
    @NonNull
    public final AppCompatEditText nicknameInput;

    @NonNull
    public final TextView counterText;

    public EditNicknameBinding(@NonNull LinearLayout root, @NonNull AppCompatEditText nicknameInput, @NonNull TextView counterText) {
        this.root = root;
        this.nicknameInput = nicknameInput;
        this.counterText = counterText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static EditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only. With attachToParent true, the parent must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_edit_nickname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditNicknameBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow field order: if nickname is missing, counter is not checked and the
        // message names nickname.
        missingId: {
            id = R.id.nickname;
            AppCompatEditText nicknameInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (nicknameInput == null) {
                break missingId;
            }

            id = R.id.counter;
            TextView counterText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (counterText == null) {
                break missingId;
            }

            return new EditNicknameBinding((LinearLayout) rootView, nicknameInput, counterText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, not a resource exception, with the id's resource name
        // appended.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
