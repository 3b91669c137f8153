package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Stand-in for Android-PickerView's TimePickerView (not served by a registry): shows the custom
 * layout in a dialog (inline pickers are left out) and drives the WheelViews it holds under the
 * ids year, month, day, hour, min and second. The wheels offer only dates within the range
 * (start and end included); returnData hands the picked date to the listener.
 */
public class TimePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder options;
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar picked = Calendar.getInstance();
    private final Calendar start;
    private final Calendar end;
    private final View root;
    private final Dialog dialog;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        Context context = options.context;
        start = options.startDate != null ? options.startDate : yearStart(1900);
        end = options.endDate != null ? options.endDate : yearStart(2100);
        root = LayoutInflater.from(context).inflate(options.layoutRes, null);
        if (options.customListener != null) {
            options.customListener.customLayout(root);
        }
        float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize,
                context.getResources().getDisplayMetrics());
        for (int i = 0; i < 6; i++) {
            int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
            View view = id == 0 ? null : root.findViewById(id);
            if (!(view instanceof WheelView)) {
                continue;
            }
            WheelView wheel = (WheelView) view;
            wheels[i] = wheel;
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheel.setCyclic(options.cyclic);
            wheel.setItemsVisibleCount(options.itemVisibleCount);
            wheel.setTextSize(textPx);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setDividerColor(options.dividerColor);
            // With centerLabel off, this stub shows no label at all. The library's wheels then
            // append the label to every item instead of only the centre one.
            wheel.setLabel(options.centerLabel ? options.labels[i] : null);
            final int field = i;
            wheel.setOnItemSelectedListener(index -> onWheelTurned(field, index));
        }
        Calendar initial = options.date != null ? options.date : Calendar.getInstance();
        setDate(initial);
        // The builder's dialog flag is never read here, so the picker always appears in a plain
        // Dialog. The library places a picker that is not set as a dialog inside the activity's
        // decor view instead.
        dialog = new Dialog(context);
        dialog.setContentView(root);
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, 0, 1);
        return c;
    }

    /** Shows the given date, moved into the range when it lies outside it. */
    public void setDate(Calendar date) {
        picked.setTimeInMillis(date.getTimeInMillis());
        clamp();
        refreshWheels();
    }

    private void clamp() {
        if (picked.before(start)) {
            picked.setTimeInMillis(start.getTimeInMillis());
        } else if (picked.after(end)) {
            picked.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private void onWheelTurned(int field, int index) {
        int value = lowest(field) + index;
        if (field == 0 || field == 1) {
            // keep the day inside the new month
            Calendar probe = (Calendar) picked.clone();
            probe.set(Calendar.DAY_OF_MONTH, 1);
            probe.set(FIELDS[field], value);
            int days = probe.getActualMaximum(Calendar.DAY_OF_MONTH);
            picked.set(Calendar.DAY_OF_MONTH, Math.min(picked.get(Calendar.DAY_OF_MONTH), days));
        }
        picked.set(FIELDS[field], value);
        clamp();
        refreshWheels();
    }

    /** The smallest value a field may take given the fields above it. */
    private int lowest(int field) {
        if (field == 0) {
            return start.get(Calendar.YEAR);
        }
        if (sameUpTo(start, field)) {
            return start.get(FIELDS[field]);
        }
        return field == 2 ? 1 : 0;
    }

    private int highest(int field) {
        if (field == 0) {
            return end.get(Calendar.YEAR);
        }
        if (sameUpTo(end, field)) {
            return end.get(FIELDS[field]);
        }
        return picked.getActualMaximum(FIELDS[field]);
    }

    private boolean sameUpTo(Calendar bound, int field) {
        for (int i = 0; i < field; i++) {
            if (bound.get(FIELDS[i]) != picked.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }

    private void refreshWheels() {
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) {
                continue;
            }
            List<String> items = new ArrayList<>();
            int low = lowest(i);
            for (int v = low; v <= highest(i); v++) {
                items.add(String.valueOf(i == 1 ? v + 1 : v));
            }
            wheels[i].setItems(items);
            wheels[i].setCurrentItem(picked.get(FIELDS[i]) - low);
        }
    }

    /** The date the wheels show now. */
    public Calendar getPicked() {
        return (Calendar) picked.clone();
    }

    public void returnData() {
        if (options.listener != null) {
            options.listener.onTimeSelect(picked.getTime(), root);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
