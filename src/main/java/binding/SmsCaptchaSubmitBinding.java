package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dafei.tl.R;
import com.belvinex.vcedittext.VerificationCodeEditText;

/**
 * Holds the views of the SMS code entry layout. All six are required, and none may be left null.
 */
public final class SmsCaptchaSubmitBinding implements app.ui.binding.BindingRootView {
    @annotations.NonNull
    public final LinearLayout root;

    @annotations.NonNull
    public final TextView countdown;

    @annotations.NonNull
    public final LinearLayout countdownLay;

    @annotations.NonNull
    public final LinearLayout nogetCode;

    @annotations.NonNull
    public final TextView phoneNumber;

    @annotations.NonNull
    public final TextView renewSend;

    @annotations.NonNull
    public final VerificationCodeEditText smsCode;

    public SmsCaptchaSubmitBinding(@annotations.NonNull LinearLayout root,
            @annotations.NonNull TextView countdown, @annotations.NonNull LinearLayout countdownLay,
            @annotations.NonNull LinearLayout nogetCode, @annotations.NonNull TextView phoneNumber,
            @annotations.NonNull TextView renewSend,
            @annotations.NonNull VerificationCodeEditText smsCode) {
        this.root = root;
        this.countdown = countdown;
        this.countdownLay = countdownLay;
        this.nogetCode = nogetCode;
        this.phoneNumber = phoneNumber;
        this.renewSend = renewSend;
        this.smsCode = smsCode;
    }

    @Override
    @annotations.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @annotations.NonNull
    public static SmsCaptchaSubmitBinding inflate(@annotations.NonNull LayoutInflater inflater) {
        // No parent is given, so root layout_ attributes are ignored and the caller must attach
        // the view.
        return inflate(inflater, null, false);
    }

    @annotations.NonNull
    public static SmsCaptchaSubmitBinding inflate(@annotations.NonNull LayoutInflater inflater,
            @annotations.Nullable ViewGroup parent, boolean attachToParent) {
        // False here stops the inflater from attaching, so addView below is the only place the
        // root gets attached.
        View root = inflater.inflate(R.layout.activity_sms_captcha_submit, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @annotations.NonNull
    public static SmsCaptchaSubmitBinding bind(@annotations.NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            // The views are checked in field order, so if several are missing, the error names the
            // first one here.
            id = R.id.countdown;
            TextView countdown = (TextView) bindingsupport.ChildViews.findChildViewById(rootView, id);
            if (countdown == null) {
                break missingId;
            }
            id = R.id.countdown_lay;
            LinearLayout countdownLay = (LinearLayout) bindingsupport.ChildViews.findChildViewById(rootView, id);
            if (countdownLay == null) {
                break missingId;
            }
            id = R.id.noget_code;
            LinearLayout nogetCode = (LinearLayout) bindingsupport.ChildViews.findChildViewById(rootView, id);
            if (nogetCode == null) {
                break missingId;
            }
            id = R.id.phone_number;
            TextView phoneNumber = (TextView) bindingsupport.ChildViews.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }
            id = R.id.renew_send;
            TextView renewSend = (TextView) bindingsupport.ChildViews.findChildViewById(rootView, id);
            if (renewSend == null) {
                break missingId;
            }
            id = R.id.sms_code;
            // smsCode must be a VerificationCodeEditText. Another view class under this id throws
            // ClassCastException rather than the missing-view message.
            VerificationCodeEditText smsCode = (VerificationCodeEditText) bindingsupport.ChildViews.findChildViewById(rootView, id);
            if (smsCode == null) {
                break missingId;
            }
            return new SmsCaptchaSubmitBinding((LinearLayout) rootView, countdown, countdownLay,
                    nogetCode, phoneNumber, renewSend, smsCode);
        }
        // Turns the failed id into its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
