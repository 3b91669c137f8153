/*
 * Gives typed access to the views of the registration submit layout: an avatar, a birthday row,
 * female and male groups of container, icon and text, a nickname field and a submit button.
 * inflate builds the tree and passes its root to bind, which looks up eleven child views by id in
 * a fixed order. The instance is constructed only when all eleven are found; otherwise the first
 * missing view ends bind with a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityRegisterSubmitBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView birthday;

    @NonNull
    public final LinearLayout birthdayLay;

    /**
     * The icon, container and text of the female group are bound as three independent references.
     * The binding does not check that the icon and text sit inside femaleLay.
     */
    @NonNull
    public final ImageView femaleIcon;

    @NonNull
    public final LinearLayout femaleLay;

    @NonNull
    public final TextView femaleText;

    @NonNull
    public final ImageView maleIcon;

    @NonNull
    public final LinearLayout maleLay;

    @NonNull
    public final TextView maleText;

    @NonNull
    public final AppCompatEditText nicknameEdit;

    @NonNull
    public final MaterialButton submitButton;

    /**
     * Assigns each argument to its field unchanged. Callers outside bind must pass views from the
     * same tree, since nothing here checks it.
     */
    public ActivityRegisterSubmitBinding(@NonNull LinearLayout root,
            @NonNull CircleImageView avatar, @NonNull TextView birthday,
            @NonNull LinearLayout birthdayLay,
            @NonNull ImageView femaleIcon,
            @NonNull LinearLayout femaleLay,
            @NonNull TextView femaleText,
            @NonNull ImageView maleIcon,
            @NonNull LinearLayout maleLay,
            @NonNull TextView maleText,
            @NonNull AppCompatEditText nicknameEdit,
            @NonNull MaterialButton submitButton) {
        this.root = root;
        this.avatar = avatar;
        this.birthday = birthday;
        this.birthdayLay = birthdayLay;
        this.femaleIcon = femaleIcon;
        this.femaleLay = femaleLay;
        this.femaleText = femaleText;
        this.maleIcon = maleIcon;
        this.maleLay = maleLay;
        this.maleText = maleText;
        this.nicknameEdit = nicknameEdit;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and stays detached
     * until the caller attaches it.
     */
    @NonNull
    public static ActivityRegisterSubmitBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterSubmitBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only to derive layout params while attachToParent is false here.
        // Attaching happens through addView, which needs parent to be non-null.
        var root = inflater.inflate(R.layout.activity_register_submit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so when a view is missing the root is already in parent by the
        // time the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterSubmitBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        var id = R.id.avatar;
        // Every found view is scoped to this block, and the return sits inside it, so the throw
        // below is reached only through a break.
        missingId: {
            // The cast fails with ClassCastException if the view with this id is not a
            // CircleImageView; a null result is what the break handles.
            var avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.birthday;
            var birthday = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (birthday == null) {
                break missingId;
            }

            id = R.id.birthday_lay;
            var birthdayLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (birthdayLay == null) {
                break missingId;
            }

            id = R.id.female_icon;
            var femaleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (femaleIcon == null) {
                break missingId;
            }

            id = R.id.female_lay;
            var femaleLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (femaleLay == null) {
                break missingId;
            }

            id = R.id.female_text;
            var femaleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (femaleText == null) {
                break missingId;
            }

            id = R.id.male_icon;
            var maleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (maleIcon == null) {
                break missingId;
            }

            id = R.id.male_lay;
            var maleLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (maleLay == null) {
                break missingId;
            }

            id = R.id.male_text;
            var maleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (maleText == null) {
                break missingId;
            }

            id = R.id.nickname_edit;
            var nicknameEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (nicknameEdit == null) {
                break missingId;
            }

            id = R.id.submit;
            var submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed; the root cast needs the layout's top
            // view to be a LinearLayout.
            return new ActivityRegisterSubmitBinding((LinearLayout) rootView, avatar, birthday,
                    birthdayLay, femaleIcon, femaleLay, femaleText, maleIcon, maleLay, maleText,
                    nicknameEdit, submitButton);
        }
        // Example: if female_lay and male_lay are both absent, the break fires at female_lay, id
        // still holds it, and the message ends in id/female_lay.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
