/*
 * Formats a message time relative to now by comparing calendar days in the default time zone.
 * sameDay is the shared test for both today and yesterday.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Chat times: today "HH:mm", yesterday "昨天", this year "MM-dd", older "yyyy-MM-dd"; withTime
 * adds "HH:mm" to the day.
 */
public class DateTimeUtils {

    public static String formatChatTime(Date date, boolean withTime) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTime(date);
        String hourMinute = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        String day;
        if (sameDay(now, time)) {
            // Today returns just the hour and minute, whatever withTime says.
            return hourMinute;
        }
        // now is moved back one day to test for yesterday. add rolls the year over, so on the
        // first day of a year a time on the last day of the previous year still reads as 昨天.
        now.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(now, time)) {
            day = "昨天";
        } else if (Calendar.getInstance().get(Calendar.YEAR) == time.get(Calendar.YEAR)) {
            day = new SimpleDateFormat("MM-dd", Locale.getDefault()).format(date);
        } else {
            day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
        }
        return withTime ? day + " " + hourMinute : day;
    }

    public static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
