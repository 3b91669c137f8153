/*
 * Binds the screen layout for a problem list: a LinearLayout root and one RecyclerView. inflate
 * creates the views from the layout resource, then bind finds the list by R.id.recycler_view and
 * throws a NullPointerException naming that ID when it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;

/**
 * Views of R.layout.activity_my_problem_sel. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class MyProblemSelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    public MyProblemSelBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MyProblemSelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyProblemSelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching, so the returned view is the layout's own root.
        // The explicit addView below attaches it only when asked.
        View root = inflater.inflate(R.layout.activity_my_problem_sel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyProblemSelBinding bind(@NonNull View rootView) {
        int id;
        // The single lookup breaks out with id set to recycler_view when the view is absent,
        // skipping the return and falling through to the throw.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root element must be a LinearLayout or this cast fails with ClassCastException.
            return new MyProblemSelBinding((LinearLayout) rootView, recyclerView);
        }
        // Reached only when the lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
