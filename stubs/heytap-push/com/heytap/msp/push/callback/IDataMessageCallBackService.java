/* Stand-in for the Heytap (OPPO) push SDK, which no registry serves: only the members the app calls.
 * There is no Heytap push service here, so the device never supports it and nothing is delivered. */
package com.heytap.msp.push.callback;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;

public interface IDataMessageCallBackService {
    void processMessage(Context context, DataMessage message);
}
