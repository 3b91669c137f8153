/*
 * Gives typed access to the views of the notification settings layout: a refresh layout and eight
 * ItemView rows. inflate builds the tree and passes its root to bind. bind looks up the refresh
 * layout first and then the rows from 01 to 08, constructing the instance only when all nine are
 * found; the first missing one ends bind with a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.itemview.ItemView;

public final class ActivitySettingNotifyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * notify01 through notify08 map in order to the ids sv_notify_01 through sv_notify_08, so the
     * number in each field matches its id.
     */
    @NonNull
    public final ItemView notify01;

    @NonNull
    public final ItemView notify02;

    @NonNull
    public final ItemView notify03;

    @NonNull
    public final ItemView notify04;

    @NonNull
    public final ItemView notify05;

    @NonNull
    public final ItemView notify06;

    @NonNull
    public final ItemView notify07;

    @NonNull
    public final ItemView notify08;

    /**
     * Takes the views in field order and stores them unchanged, with no checks.
     */
    public ActivitySettingNotifyBinding(@NonNull LinearLayout root,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull ItemView notify01,
            @NonNull ItemView notify02, @NonNull ItemView notify03,
            @NonNull ItemView notify04, @NonNull ItemView notify05,
            @NonNull ItemView notify06, @NonNull ItemView notify07,
            @NonNull ItemView notify08) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.notify01 = notify01;
        this.notify02 = notify02;
        this.notify03 = notify03;
        this.notify04 = notify04;
        this.notify05 = notify05;
        this.notify06 = notify06;
        this.notify07 = notify07;
        this.notify08 = notify08;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySettingNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, with parent used only for layout params. Attaching, when requested,
        // goes through addView and needs a non-null parent.
        var root = inflater.inflate(R.layout.activity_setting_notify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingNotifyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        var id = R.id.refreshLayout;
        // id advances before each lookup, so a break leaves it on the view just searched for, and
        // that is the one reported.
        missingId: {
            var refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.sv_notify_01;
            // A ClassCastException results if a row's view is not an ItemView; only a missing view
            // takes the break.
            var notify01 = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (notify01 == null) {
                break missingId;
            }

            id = R.id.sv_notify_02;
            var notify02 = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (notify02 == null) {
                break missingId;
            }

            id = R.id.sv_notify_03;
            var notify03 = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (notify03 == null) {
                break missingId;
            }

            id = R.id.sv_notify_04;
            var notify04 = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (notify04 == null) {
                break missingId;
            }

            id = R.id.sv_notify_05;
            var notify05 = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (notify05 == null) {
                break missingId;
            }

            id = R.id.sv_notify_06;
            var notify06 = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (notify06 == null) {
                break missingId;
            }

            id = R.id.sv_notify_07;
            var notify07 = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (notify07 == null) {
                break missingId;
            }

            id = R.id.sv_notify_08;
            var notify08 = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (notify08 == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the root must be a LinearLayout for the
            // cast to pass.
            return new ActivitySettingNotifyBinding((LinearLayout) rootView, refreshLayout, notify01,
                    notify02, notify03, notify04, notify05, notify06, notify07, notify08);
        }
        // Example: if sv_notify_05 is absent while 01 to 04 exist, four rows are found and id
        // stays at sv_notify_05, so the message names that resource. Rows 06 to 08 are never
        // searched.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
