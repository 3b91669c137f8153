/*
 * Binds an item with two texts, answer and problem, under a LinearLayout root. Both inflate
 * overloads route through bind, the single point where views are looked up, cast and checked. So
 * every binding returned holds two non-null TextViews.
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
 * ViewBinding-compatible wrapper for item_home_reply.xml.
 */
public final class ItemHomeReplyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView answer;
    @NonNull
    public final TextView problem;

    /**
     * Takes the views as given, with no check. Only bind guarantees they come from the same tree.
     */
    public ItemHomeReplyBinding(@NonNull LinearLayout root, @NonNull TextView answer, @NonNull TextView problem) {
        this.root = root;
        this.answer = answer;
        this.problem = problem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemHomeReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is a separate addView step after inflation, so attachToParent true with a null
     * parent fails at that step.
     */
    @NonNull
    public static ItemHomeReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_reply, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemHomeReplyBinding bind(@NonNull View root) {
        // answer is checked before problem, so when both IDs are missing the exception names
        // answer.
        TextView answer = (TextView) ViewBindings.findChildViewById(root, R.id.answer);
        if (answer == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.answer));
        TextView problem = (TextView) ViewBindings.findChildViewById(root, R.id.problem);
        if (problem == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.problem));
        // A root that is not a LinearLayout fails this cast even after both texts were found.
        return new ItemHomeReplyBinding((LinearLayout) root, answer, problem);
    }
}
