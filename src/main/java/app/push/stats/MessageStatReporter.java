/*
 * Builds MessageStat records tagged with the app's own package name and sends them as one list
 * through StatisticsSender, returning its boolean result. The three methods differ in how they
 * build records: from a single event id, from an event id enriched with a data message's type,
 * global id, task id and extras, or from a list of event ids.
 */
package app.push.stats;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.mode.MessageStat;

import java.util.ArrayList;
import java.util.List;

import app.push.utils.StatisticsSender;

/**
 * 消息上报
 */
public class MessageStatReporter {
    /**
     * Sends a list holding exactly one bare record for the event id.
     */
    public static boolean reportEvent(Context context, String seventId) {
        List<MessageStat> stats = new ArrayList<>();
        String packageName = context.getPackageName();
        MessageStat messageStat = new MessageStat(packageName, seventId);
        stats.add(messageStat);
        return StatisticsSender.send(context, stats);
    }

    public static boolean reportMessageEvent(Context context, String seventId, DataMessage message) {
        List<MessageStat> stats = new ArrayList<>();
        String packageName = context.getPackageName();
        MessageStat messageStat = null;
        // A null message falls back to the bare record, so the call then matches reportEvent.
        if (message == null) {
            messageStat = new MessageStat(packageName, seventId);
        } else {
            messageStat = new MessageStat(message.getMessageType(), packageName, message.getGlobalId(), message.getTaskID(), seventId, null, message.getStatisticsExtra(), message.getDataExtra());
        }
        stats.add(messageStat);
        return StatisticsSender.send(context, stats);
    }


    public static boolean reportEventList(Context context, List<String> eventIds) {
        List<MessageStat> stats = new ArrayList<>();
        String packageName = context.getPackageName();
        // A null or empty list still reaches send, with zero records, and duplicate ids produce
        // duplicate records.
        if (eventIds != null && eventIds.size() != 0) {
            for (String eventId : eventIds) {
                MessageStat messageStat = new MessageStat(packageName, eventId);
                stats.add(messageStat);
            }
        }
        return StatisticsSender.send(context, stats);
    }

}
