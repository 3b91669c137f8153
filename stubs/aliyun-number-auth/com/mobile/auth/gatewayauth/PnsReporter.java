/* Stand-in for the Aliyun number-authentication SDK, which no registry serves: only the members the app calls.
 * It is a sign-in service with no carrier gateway here, so it never authenticates anyone. */
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }
}
