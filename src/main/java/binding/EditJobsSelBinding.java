/*
 * Holds the two recycler lists of the job selection layout, one for categories and one for jobs,
 * under a LinearLayout root. inflate creates the tree and passes it to bind, which finds the
 * category list first and the job list second. bind returns the holder only when both exist. A
 * missing list raises a NullPointerException naming its id.
 */
package binding;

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
 * Views of R.layout.activity_edit_jobs_sel. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class EditJobsSelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Bound from R.id.category_recycler_view. Both fields are RecyclerViews, so swapping the two
     * ids would still pass the casts.
     */
    @NonNull
    public final RecyclerView categoryRecycler;

    @NonNull
    public final RecyclerView jobRecycler;

    public EditJobsSelBinding(@NonNull LinearLayout root, @NonNull RecyclerView categoryRecycler, @NonNull RecyclerView jobRecycler) {
        this.root = root;
        this.categoryRecycler = categoryRecycler;
        this.jobRecycler = jobRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static EditJobsSelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditJobsSelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps inflate from attaching; the explicit addView below does that
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_edit_jobs_sel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditJobsSelBinding bind(@NonNull View rootView) {
        int id;
        // If the category list is missing, the job list is not looked up at all.
        missingId: {
            id = R.id.category_recycler_view;
            RecyclerView categoryRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (categoryRecycler == null) {
                break missingId;
            }

            id = R.id.job_recycler_view;
            RecyclerView jobRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (jobRecycler == null) {
                break missingId;
            }

            return new EditJobsSelBinding((LinearLayout) rootView, categoryRecycler, jobRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
