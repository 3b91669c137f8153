/*
 * Computes age in whole years from a birthday in the default calendar and time zone.
 */
package app.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Age in whole years on today's date.
 */
public class DateFormatter {

    public static int getAge(Date birthday) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // Subtracts a year when this year's birthday is still ahead. For example, with birth month
        // and day 5/15 and today 5/14, a year gap of 24 gives 23. A birthday in the future is held
        // at 0 by the max below.
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return Math.max(age, 0);
    }
}
