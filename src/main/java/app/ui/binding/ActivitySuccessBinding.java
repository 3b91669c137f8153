/*
 * Wraps the success layout. inflate creates it, and bind finds its single message TextView and
 * stores it with the LinearLayout root. The fields are final references into that hierarchy, so
 * one instance serves one inflated layout.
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

/**
 * Views of R.layout.activity_success. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class ActivitySuccessBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Found by R.id.message, not by an id matching the field name.
     */
    @NonNull
    public final TextView messageText;

    public ActivitySuccessBinding(@NonNull LinearLayout root, @NonNull TextView messageText) {
        this.root = root;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent for the addView call. The layout is first
     * inflated detached, so parent only supplies layout params.
     */
    @NonNull
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySuccessBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, id always equals R.id.message when the block is left by break.
        missingId: {
            id = R.id.message;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            return new ActivitySuccessBinding((LinearLayout) rootView, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
