/* Stand-in for the Aliyun number-authentication SDK, which no registry serves: only the members the app calls.
 * It is a sign-in service with no carrier gateway here, so it never authenticates anyone. */
package com.mobile.auth.gatewayauth.manager;

import java.util.HashMap;
import java.util.Map;

public class FeatureManager {
    private static final FeatureManager INSTANCE = new FeatureManager();
    private final Map<String, Object> features = new HashMap<>();

    public static FeatureManager getInstance() {
        return INSTANCE;
    }

    public void put(String key, Object value) {
        features.put(key, value);
    }
}
