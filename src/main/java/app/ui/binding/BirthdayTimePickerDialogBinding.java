/*
 * Holds typed references to the views of the dialog_birthday_time_picker layout: six WheelView
 * wheels, a cancel text, a finish text, a divider and an inner LinearLayout. Either inflate
 * overload builds the layout and hands its root to bind. bind resolves each child by id, stops at
 * the first one that is absent, and otherwise passes them all to the constructor. bind can also
 * wrap a view that was inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.dafei.tl.R;

public final class BirthdayTimePickerDialogBinding implements ViewBinding {
  /**
   * Same view that getRoot returns. bind casts the incoming root to LinearLayout, so a layout with
   * a different top element fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final WheelView day;

  @NonNull
  public final View divider;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final WheelView year;

  public BirthdayTimePickerDialogBinding(@NonNull LinearLayout root, @NonNull WheelView day,
      @NonNull View divider, @NonNull WheelView hour, @NonNull TextView ivCancel,
      @NonNull WheelView min, @NonNull WheelView month, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull TextView tvFinish, @NonNull WheelView year) {
    this.root = root;
    this.day = day;
    this.divider = divider;
    this.hour = hour;
    this.ivCancel = ivCancel;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvFinish = tvFinish;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BirthdayTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BirthdayTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches manually afterwards, so the binding
    // wraps the layout's own top view rather than parent. parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_birthday_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BirthdayTimePickerDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with the id that was not found.
    int id;
    // Any failed lookup jumps to the error path with id still holding the failing id, so only a
    // complete set reaches the return. Lookups run in this fixed order, so if several views are
    // absent the first in the sequence is reported. For example, if day through min are found and
    // month is not, the message names the month id and no later lookups run.
    missingId: {
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      TextView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      return new BirthdayTimePickerDialogBinding((LinearLayout) rootView, day, divider, hour,
          ivCancel, min, month, second, timepicker, tvFinish, year);
    }
    // getResourceName gives the readable package:type/entry form, ending in id/month for the case
    // above, instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
