/* Stand-in for the Huawei HMS push SDK (com.huawei.hms:push), which no registry reached here serves: only the
 * members the app calls. There is no HMS Core here, so no push token is ever issued. */
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    /** No HMS Core: the token is empty, as HMS answers when it has none to give. */
    public String getToken(String appId, String scope) {
        return "";
    }
}
