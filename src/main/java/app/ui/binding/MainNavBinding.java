/*
 * Binds a fragment layout containing two image views, a RelativeLayout, a RecyclerView and a
 * SmartRefreshLayout under a LinearLayout root. The inflate overloads build the layout and give
 * the root to bind. bind finds the five children in a fixed order and returns a binding only after
 * every lookup succeeds. A missing child leads to a single NullPointerException naming the last id
 * tried. A child of a different type, or a root that is not a LinearLayout, leads to
 * ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * {@link ViewBinding} for {@code fragment_main_nav_03.xml}.
 */
public final class MainNavBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView noticeClose;

    @NonNull
    public final ImageView noticeIcon;

    @NonNull
    public final RelativeLayout openNoticeLay;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found by the id refreshLayout, which is written in camel case unlike the other ids used
     * here.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Performs no checks; bind is where the presence and type of each view are verified.
     */
    public MainNavBinding(@NonNull LinearLayout rootView, @NonNull ImageView noticeClose,
                          @NonNull ImageView noticeIcon, @NonNull RelativeLayout openNoticeLay,
                          @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.noticeClose = noticeClose;
        this.noticeIcon = noticeIcon;
        this.openNoticeLay = openNoticeLay;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainNavBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Passing false keeps attachment under this method's control; a non-null parent still
        // shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_main_nav_03, parent, false);
        // parent must not be null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @throws NullPointerException        if a required view was not found.
     * @throws ClassCastException          if a required view has incompatible type.
     */
    @NonNull
    public static MainNavBinding bind(@NonNull View rootView) {
        // Set before each lookup so that the shared throw below reports the view that failed.
        int id;
        id = R.id.notice_close;
        ImageView noticeClose = ViewBindings.findChildViewById(rootView, id);
        if (noticeClose != null) {
            id = R.id.notice_icon;
            ImageView noticeIcon = ViewBindings.findChildViewById(rootView, id);
            if (noticeIcon != null) {
                id = R.id.open_notice_lay;
                RelativeLayout openNoticeLay = ViewBindings.findChildViewById(rootView, id);
                if (openNoticeLay != null) {
                    id = R.id.recycler_view;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = R.id.refreshLayout;
                        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                        if (refreshLayout != null) {
                            // Every child was found; the root cast is the last step that can fail.
                            return new MainNavBinding((LinearLayout) rootView, noticeClose, noticeIcon,
                                    openNoticeLay, recyclerView, refreshLayout);
                        }
                    }
                }
            }
        }
        // For example, if notice_close, notice_icon and open_notice_lay exist but recycler_view
        // does not, id holds R.id.recycler_view and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
