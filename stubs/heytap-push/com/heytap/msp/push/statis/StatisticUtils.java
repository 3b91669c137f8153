/* Stand-in for the Heytap (OPPO) push SDK, which no registry serves: only the members the app calls.
 * There is no Heytap push service here, so the device never supports it and nothing is delivered. */
package com.heytap.msp.push.statis;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.mode.MessageStat;

import java.util.List;
import java.util.Map;

public class StatisticUtils {
    public static boolean statisticEvent(Context context, Map<String, List<DataMessage>> events) {
        Log.i("HeytapPush", "statistic events " + events.keySet());
        return true;
    }

    public static boolean statisticEvent(Context context, List<MessageStat> stats) {
        Log.i("HeytapPush", "statistic " + stats.size() + " events");
        return true;
    }
}
