package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.dafei.tl.R;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the register submit screen: avatar, birthday text and row, nickname edit, submit button,
 * and an icon, layout and text for each of the female and male choices. Fields are non-null
 * whenever the instance comes from bind.
 */
public final class ActivityRegisterSubmitBinding implements BindingSupport.BindingRootView {
    @Annotations.NonNull
    public final LinearLayout root;

    @Annotations.NonNull
    public final CircleImageView avatar;

    @Annotations.NonNull
    public final TextView birthday;

    @Annotations.NonNull
    public final LinearLayout birthdayLay;

    @Annotations.NonNull
    public final ImageView femaleIcon;

    @Annotations.NonNull
    public final LinearLayout femaleLay;

    @Annotations.NonNull
    public final TextView femaleText;

    @Annotations.NonNull
    public final ImageView maleIcon;

    @Annotations.NonNull
    public final LinearLayout maleLay;

    @Annotations.NonNull
    public final TextView maleText;

    @Annotations.NonNull
    public final AppCompatEditText nicknameEdit;

    @Annotations.NonNull
    public final MaterialButton submitButton;

    /**
     * Several parameters share a type (three TextViews, four LinearLayouts, two ImageViews).
     * Argument position is the only thing keeping, for example, femaleText and maleText apart.
     */
    public ActivityRegisterSubmitBinding(@Annotations.NonNull LinearLayout root,
            @Annotations.NonNull CircleImageView avatar, @Annotations.NonNull TextView birthday,
            @Annotations.NonNull LinearLayout birthdayLay,
            @Annotations.NonNull ImageView femaleIcon,
            @Annotations.NonNull LinearLayout femaleLay,
            @Annotations.NonNull TextView femaleText,
            @Annotations.NonNull ImageView maleIcon,
            @Annotations.NonNull LinearLayout maleLay,
            @Annotations.NonNull TextView maleText,
            @Annotations.NonNull AppCompatEditText nicknameEdit,
            @Annotations.NonNull MaterialButton submitButton) {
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
    @Annotations.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @Annotations.NonNull
    public static ActivityRegisterSubmitBinding inflate(
            @Annotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Annotations.NonNull
    public static ActivityRegisterSubmitBinding inflate(
            @Annotations.NonNull LayoutInflater inflater, @Annotations.Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent provides layout params only. addView below requires a non-null parent whenever
        // attachToParent is true.
        var root = inflater.inflate(R.layout.activity_register_submit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Eleven lookups run in field order and stop at the first null, so one run reports at most one
     * missing view. A wrong view type surfaces as a ClassCastException on its cast.
     */
    @Annotations.NonNull
    public static ActivityRegisterSubmitBinding bind(@Annotations.NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        var id = R.id.avatar;
        missingId: {
            var avatar = (CircleImageView) BindingSupport.ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.birthday;
            var birthday = (TextView) BindingSupport.ViewBindings.findChildViewById(rootView, id);
            if (birthday == null) {
                break missingId;
            }

            id = R.id.birthday_lay;
            var birthdayLay = (LinearLayout) BindingSupport.ViewBindings.findChildViewById(rootView, id);
            if (birthdayLay == null) {
                break missingId;
            }

            // The female views are checked before the male views, each in icon, layout, text
            // order. The order matters only for which missing id gets reported.
            id = R.id.female_icon;
            var femaleIcon = (ImageView) BindingSupport.ViewBindings.findChildViewById(rootView, id);
            if (femaleIcon == null) {
                break missingId;
            }

            id = R.id.female_lay;
            var femaleLay = (LinearLayout) BindingSupport.ViewBindings.findChildViewById(rootView, id);
            if (femaleLay == null) {
                break missingId;
            }

            id = R.id.female_text;
            var femaleText = (TextView) BindingSupport.ViewBindings.findChildViewById(rootView, id);
            if (femaleText == null) {
                break missingId;
            }

            id = R.id.male_icon;
            var maleIcon = (ImageView) BindingSupport.ViewBindings.findChildViewById(rootView, id);
            if (maleIcon == null) {
                break missingId;
            }

            id = R.id.male_lay;
            var maleLay = (LinearLayout) BindingSupport.ViewBindings.findChildViewById(rootView, id);
            if (maleLay == null) {
                break missingId;
            }

            id = R.id.male_text;
            var maleText = (TextView) BindingSupport.ViewBindings.findChildViewById(rootView, id);
            if (maleText == null) {
                break missingId;
            }

            id = R.id.nickname_edit;
            var nicknameEdit = (AppCompatEditText) BindingSupport.ViewBindings.findChildViewById(rootView, id);
            if (nicknameEdit == null) {
                break missingId;
            }

            id = R.id.submit;
            var submitButton = (MaterialButton) BindingSupport.ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout at the top of activity_register_submit.
            return new ActivityRegisterSubmitBinding((LinearLayout) rootView, avatar, birthday,
                    birthdayLay, femaleIcon, femaleLay, femaleText, maleIcon, maleLay, maleText,
                    nicknameEdit, submitButton);
        }
        // id holds the id whose lookup returned null, resolved to its resource name for the
        // message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
