/*
 * Passes push message statistics to StatisticUtils.statisticEvent and returns its result, but
 * returns false without calling it when the context or list is null or the list is empty.
 */
package app.push.utils;

import android.content.Context;

import com.heytap.msp.push.mode.MessageStat;
import com.heytap.msp.push.statis.StatisticUtils;

import java.util.List;

public class StatisticsSender {
    public static boolean send(Context context, List<MessageStat> stats) {
        if (context == null || stats == null || stats.isEmpty()) {
            return false;
        }
        return StatisticUtils.statisticEvent(context, stats);
    }
}
