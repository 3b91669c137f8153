/*
 * Gives typed access to the views of the visitors layout, eight child views including
 * buyMemberButton, notVipLay, recyclerView and refreshLayout. inflate builds the tree and passes
 * its root to bind, which looks up the eight views by id in a fixed order. The instance is
 * constructed only when all eight are found; the first missing one ends bind with a
 * NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVisitorsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * buyMemberButton is bound from R.id.buy_member, so the layout view carries that id rather
     * than one matching the field name.
     */
    @NonNull
    public final MaterialButton buyMemberButton;

    @NonNull
    public final LinearLayout contentLay;

    @NonNull
    public final TextView greetUserName;

    @NonNull
    public final RelativeLayout notVipLay;

    /**
     * A plain RecyclerView here, whereas the sticker list binds a ShimmerRecyclerView under the
     * same id name; each class casts to its own type.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final SpinKitView spinKit;

    @NonNull
    public final TextView visitorsNum;

    /**
     * Stores the nine views as given; only bind checks them against the layout.
     */
    public ActivityVisitorsBinding(@NonNull LinearLayout root,
            @NonNull MaterialButton buyMemberButton,
            @NonNull LinearLayout contentLay,
            @NonNull TextView greetUserName,
            @NonNull RelativeLayout notVipLay,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull SpinKitView spinKit, @NonNull TextView visitorsNum) {
        this.root = root;
        this.buyMemberButton = buyMemberButton;
        this.contentLay = contentLay;
        this.greetUserName = greetUserName;
        this.notVipLay = notVipLay;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.spinKit = spinKit;
        this.visitorsNum = visitorsNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVisitorsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params during inflation. A true attachToParent adds the
        // root through addView and needs a non-null parent.
        var root = inflater.inflate(R.layout.activity_visitors, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVisitorsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        var id = R.id.buy_member;
        // id tracks the current lookup, so a break reports the missing view. The lookups run in
        // alphabetical order of id, which decides which view is named when several are missing.
        missingId: {
            var buyMemberButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buyMemberButton == null) {
                break missingId;
            }

            id = R.id.content_lay;
            var contentLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLay == null) {
                break missingId;
            }

            id = R.id.greet_user_name;
            var greetUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (greetUserName == null) {
                break missingId;
            }

            id = R.id.not_vip_lay;
            // A view with id not_vip_lay that is not a RelativeLayout throws ClassCastException
            // rather than taking the break.
            var notVipLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (notVipLay == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            var recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            var refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.spin_kit;
            var spinKit = (SpinKitView) ViewBindings.findChildViewById(rootView, id);
            if (spinKit == null) {
                break missingId;
            }

            id = R.id.visitors_num;
            var visitorsNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (visitorsNum == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the root cast requires a LinearLayout.
            return new ActivityVisitorsBinding((LinearLayout) rootView, buyMemberButton, contentLay,
                    greetUserName, notVipLay, recyclerView, refreshLayout, spinKit, visitorsNum);
        }
        // Example: if spin_kit is missing, the first six lookups pass and id holds R.id.spin_kit
        // at the break. visitors_num is never searched, and the message ends in id/spin_kit.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
