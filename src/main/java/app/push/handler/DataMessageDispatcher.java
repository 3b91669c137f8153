/*
 * Declares a single callback contract for routing an incoming push message, with its context, to a
 * callback service.
 */
package app.push.handler;

import android.content.Context;

import com.heytap.msp.push.callback.IDataMessageCallBackService;
import com.heytap.msp.push.mode.BaseMode;

public interface DataMessageDispatcher {

    void dispatchMessage(Context context, BaseMode baseMode, IDataMessageCallBackService callBackService);
}
