/*
 * Binds the payment web page screen: a LinearLayout root holding one WebView with ID web_view.
 * inflate creates the layout and calls bind. bind finds the WebView among the root's descendants
 * and throws a NullPointerException naming the ID when it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dafei.tl.R;

/**
 * Views of R.layout.activity_pay_web_view. Every field is non-null after bind, which throws on the first
 * missing view.
 */
public final class PayWebViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final WebView webView;

    public PayWebViewBinding(@NonNull LinearLayout root, @NonNull WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PayWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the root is returned as is. When attachToParent is true,
        // it is added to parent by the explicit addView below.
        View root = inflater.inflate(R.layout.activity_pay_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayWebViewBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves the block by break, so the only way out other than the throw is
        // the return after a successful lookup.
        missingId: {
            id = R.id.web_view;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root element of activity_pay_web_view must be a LinearLayout, or this cast
            // throws ClassCastException.
            return new PayWebViewBinding((LinearLayout) rootView, webView);
        }
        // Converts the failing ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
