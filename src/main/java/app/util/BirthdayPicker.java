/*
 * Shows a modal birthday picker that offers only year, month and day, from January 1, 1900 up to
 * the current moment. show builds the picker into the static field picker. The custom layout's two
 * buttons, wired by bindButtons, then call confirm or cancel on that same instance, so show must
 * run first.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.dafei.tl.R;

import java.util.Calendar;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.bigkoo.pickerview.view.TimePickerView;

public class BirthdayPicker {

    /**
     * Holds the picker built by the latest call to show; each call replaces it, and confirm and
     * cancel act on whichever instance is current.
     */
    public static TimePickerView picker;

    public static void confirm(View v) {
        // returnData passes the selected date to the OnTimeSelectListener given to show, before
        // the dialog closes.
        picker.returnData();
        picker.dismiss();
    }

    public static void bindButtons(View customView) {
        TextView tvFinish = (TextView) customView.findViewById(R.id.tv_finish);
        TextView ivCancel = (TextView) customView.findViewById(R.id.iv_cancel);
        tvFinish.setOnClickListener(v -> {
            confirm(v);
        });
        ivCancel.setOnClickListener(v -> {
            cancel(v);
        });
    }

    public static void cancel(View v) {
        // Closes without calling returnData, so the listener is not told about any date.
        picker.dismiss();
    }

    public static void show(Context context, Calendar calendar, OnTimeSelectListener onTimeSelectListener) {
        try {
            // 可选范围：1900年1月1日至今天
            Calendar startCalendar = Calendar.getInstance();
            // Calendar months are zero-based, so 0 is January; the end of the range is the instant
            // getInstance returns, so future dates can't be picked.
            startCalendar.set(1900, 0, 1);
            Calendar endCalendar = Calendar.getInstance();

            picker = new TimePickerBuilder(context, onTimeSelectListener)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", "", "", "")
                    .setDividerColor(Color.parseColor("#E1E1E1"))
                    .setContentTextSize(25)
                    .setTextColorCenter(ThemeColors.getThemeColor(context, android.R.attr.colorPrimary))
                    .setTextColorOut(Color.parseColor("#E1E1E1"))
                    .isCyclic(true)
                    .setItemVisibleCount(5)
                    .isCenterLabel(true)
                    .isDialog(true)
                    .setDate(calendar)
                    .setRangeDate(startCalendar, endCalendar)
                    .setLayoutRes(R.layout.dialog_birthday_time_picker, BirthdayPicker::bindButtons)
                    .build();
            picker.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
