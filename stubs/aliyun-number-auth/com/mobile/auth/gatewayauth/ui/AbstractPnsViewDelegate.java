/* Stand-in for the Aliyun number-authentication SDK, which no registry serves: only the members the app calls.
 * It is a sign-in service with no carrier gateway here, so it never authenticates anyone. */
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

/** Binds the app's own views on the SDK's sign-in page. */
public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
