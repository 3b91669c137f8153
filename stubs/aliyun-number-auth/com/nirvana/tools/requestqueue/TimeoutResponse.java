/* Stand-in for the Aliyun number-authentication SDK, which no registry serves: only the members the app calls.
 * It is a sign-in service with no carrier gateway here, so it never authenticates anyone. */
package com.nirvana.tools.requestqueue;

public abstract class TimeoutResponse {
    private final boolean timeout;

    public TimeoutResponse(boolean timeout) {
        this.timeout = timeout;
    }

    public boolean isTimeout() {
        return timeout;
    }
}
