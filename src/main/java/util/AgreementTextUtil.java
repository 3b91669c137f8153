package util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.belvinex.jiaoyou.R;

import java.util.ArrayList;
import java.util.List;

import app.constant.ApiUrls;
import ui.webdialog.WebDialogHelper;

/**
 * The "agree to the policies" text: the policy titles (prefix + name + suffix), each a link.
 */
public class AgreementTextUtil {

    public interface OnLinkClickListener {
        void onLinkClick(String name, String url);
    }

    /**
     * An extra policy (a carrier's terms) first when given, then the user agreement and the privacy
     * policy.
     */
    public static List<String> buildPolicyList(Context context, String policyName, int prefixRes, int suffixRes) {
        String prefix = context.getString(prefixRes);
        String suffix = context.getString(suffixRes);
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(policyName)) {
            list.add(prefix + policyName + suffix);
        }
        list.add(prefix + context.getString(R.string.protoco_02) + suffix);
        list.add(prefix + context.getString(R.string.protoco_03) + suffix);
        return list;
    }

    /**
     * The format string filled with the titles, each title a link: to the listener, or, without
     * one, to the policy page.
     */
    public static Spanned buildAgreementText(Context context, List<String> policies, int formatRes, OnLinkClickListener listener) {
        String text = context.getString(formatRes, policies.toArray());
        SpannableString spannable = new SpannableString(text);
        String agreement = context.getString(R.string.privacy_prefix) + context.getString(R.string.protoco_02) + context.getString(R.string.privacy_suffix);
        String privacy = context.getString(R.string.privacy_prefix) + context.getString(R.string.protoco_03) + context.getString(R.string.privacy_suffix);
        for (String name : policies) {
            int start = text.indexOf(name);
            if (start < 0) {
                continue;
            }
            String url = name.equals(agreement) ? ApiUrls.agreementUrl : name.equals(privacy) ? ApiUrls.privacyPolicyUrl : "";
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        listener.onLinkClick(name, url);
                    } else if (!TextUtils.isEmpty(url)) {
                        WebDialogHelper.showWebDialog(widget.getContext(), name, url);
                    }
                }
            }, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
