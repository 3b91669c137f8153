/* Stand-in for the Aliyun number-authentication SDK, which no registry serves: only the members the app calls.
 * It is a sign-in service with no carrier gateway here, so it never authenticates anyone. */
package com.mobile.auth.gatewayauth;

import android.util.Log;

public class ExceptionProcessor {
    public static void processException(Throwable throwable) {
        Log.w("NumberAuth", throwable);
    }
}
