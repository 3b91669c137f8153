/*
 * Drives BirthdayPicker.show under Robolectric with starting dates outside its range, then presses
 * finish. The reported date must be clamped into range: a date before 1900 becomes 1 January 1900,
 * and a future date becomes today. The show helper records every picked date in a list and returns
 * the dialog Robolectric last saw shown, which the tests then click by view id.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;

import com.contrarywind.view.WheelView;
import com.dafei.tl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BirthdayPickerTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * JUnit builds a new instance for each test, so every test starts with an empty list.
     */
    private final List<Date> picked = new ArrayList<>();

    private Dialog show(int year, int month, int day) {
        Calendar shown = Calendar.getInstance();
        // Only the date fields are replaced; the month is zero-based, as Calendar.JUNE shows.
        shown.set(year, month, day);
        BirthdayPicker.show(activity, shown, (date, v) -> picked.add(date));
        return ShadowDialog.getLatestDialog();
    }

    private static int[] ymd(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)};
    }

    @Test
    public void aDateBefore1900IsPickedAsJanuaryFirst1900() {
        Dialog dialog = show(1850, Calendar.JUNE, 15);
        WheelView years = dialog.findViewById(R.id.year);
        // There is one wheel item per year from 1900 to the current year inclusive. For a current
        // year Y that is Y - 1900 + 1 items, so a range of 1900 alone would hold one.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 1900 + 1, years.getItemsCount());

        dialog.findViewById(R.id.tv_finish).performClick();

        assertEquals(1, picked.size());
        assertEquals(1900, ymd(picked.get(0))[0]);
        assertEquals(Calendar.JANUARY, ymd(picked.get(0))[1]);
        assertEquals(1, ymd(picked.get(0))[2]);
        // Pressing finish also dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aFutureDateIsPickedAsToday() {
        Calendar today = Calendar.getInstance();
        // Three years ahead is past the upper bound. Only year, month and day are compared, so the
        // time of day does not matter.
        Dialog dialog = show(today.get(Calendar.YEAR) + 3, Calendar.MARCH, 1);

        dialog.findViewById(R.id.tv_finish).performClick();

        int[] got = ymd(picked.get(0));
        assertEquals(today.get(Calendar.YEAR), got[0]);
        assertEquals(today.get(Calendar.MONTH), got[1]);
        assertEquals(today.get(Calendar.DAY_OF_MONTH), got[2]);
    }
}
