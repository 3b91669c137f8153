/* Stand-in for the Xiaomi push SDK, which no registry serves: only the members the app calls.
 * There is no Xiaomi push service here: registering sends nothing, and no message ever arrives. */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {
    private final String content;

    public MiPushMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
