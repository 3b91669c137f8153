/*
 * Binds the SMS code entry layout under a LinearLayout root. It exposes a
 * VerificationCodeEditText, TextViews with ids countdown, phone_number and renew_send, and
 * LinearLayouts with ids countdown_lay and noget_code. inflate creates the view tree and passes it
 * to bind. bind fetches all six children in a fixed order and throws a NullPointerException naming
 * the first id it cannot find.
 */
package binding;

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
import com.belvinex.vcedittext.VerificationCodeEditText;

public final class SmsCaptchaSubmitBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView countdown;

    @NonNull
    public final LinearLayout countdownLay;

    @NonNull
    public final LinearLayout nogetCode;

    @NonNull
    public final TextView phoneNumber;

    @NonNull
    public final TextView renewSend;

    @NonNull
    public final VerificationCodeEditText smsCode;

    /**
     * Assigns the six child views and the root as given. A direct caller takes on the not-null
     * checks that bind otherwise performs.
     */
    public SmsCaptchaSubmitBinding(@NonNull LinearLayout root,
            @NonNull TextView countdown, @NonNull LinearLayout countdownLay,
            @NonNull LinearLayout nogetCode, @NonNull TextView phoneNumber,
            @NonNull TextView renewSend,
            @NonNull VerificationCodeEditText smsCode) {
        this.root = root;
        this.countdown = countdown;
        this.countdownLay = countdownLay;
        this.nogetCode = nogetCode;
        this.phoneNumber = phoneNumber;
        this.renewSend = renewSend;
        this.smsCode = smsCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SmsCaptchaSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmsCaptchaSubmitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, which bind then casts to
        // LinearLayout. The parent, if given, only provides layout params.
        View root = inflater.inflate(R.layout.activity_sms_captcha_submit, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent for this add.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmsCaptchaSubmitBinding bind(@NonNull View rootView) {
        // The order of lookups matters only for which id is reported. With countdown present but
        // countdown_lay and sms_code missing, id is R.id.countdown_lay at the break.
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            id = R.id.countdown;
            // findChildViewById searches inside the root's children only and returns null when
            // rootView is not a ViewGroup. An id placed on the root itself is therefore not found.
            TextView countdown = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countdown == null) {
                break missingId;
            }
            id = R.id.countdown_lay;
            LinearLayout countdownLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (countdownLay == null) {
                break missingId;
            }
            id = R.id.noget_code;
            LinearLayout nogetCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (nogetCode == null) {
                break missingId;
            }
            id = R.id.phone_number;
            TextView phoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }
            id = R.id.renew_send;
            TextView renewSend = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (renewSend == null) {
                break missingId;
            }
            id = R.id.sms_code;
            VerificationCodeEditText smsCode = (VerificationCodeEditText) ViewBindings.findChildViewById(rootView, id);
            if (smsCode == null) {
                break missingId;
            }
            // Succeeds only if the layout's top view is a LinearLayout.
            return new SmsCaptchaSubmitBinding((LinearLayout) rootView, countdown, countdownLay,
                    nogetCode, phoneNumber, renewSend, smsCode);
        }
        // getResourceName gives the readable name of the id left by the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
