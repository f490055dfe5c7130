// Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, package
// com.bigkoo.pickerview), which the registry does not serve. Only the members the app calls.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Picks a date and/or time with the platform's DatePickerDialog and TimePickerDialog, as the type
 * flags (year, month, day, hour, minute, second) say: the date dialog when any of year, month, day
 * is picked, then the time dialog when hour or minute is. Fields that are not picked keep the
 * value of the date given to {@link #setDate(Calendar)} (now by default); seconds become 0 when the
 * time is picked, since the platform dialog has no seconds.
 */
public class TimePickerView {

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar startDate;
    private final Calendar endDate;
    private Calendar date = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type,
                          Calendar startDate, Calendar endDate) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * The date the picker opens on.
     */
    public void setDate(Calendar date) {
        if (date != null) {
            this.date = (Calendar) date.clone();
        }
    }

    /**
     * Shows the picker; {@code v} is handed back to the listener.
     */
    public void show(View v) {
        final Calendar picked = (Calendar) date.clone();
        // Any of year, month or day opens the platform's full date dialog, so a picker set for
        // year and month alone still lets the day change. Android-PickerView shows a wheel only
        // for each field that is set.
        boolean pickDate = flag(0) || flag(1) || flag(2);
        if (pickDate) {
            DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
                picked.set(Calendar.YEAR, year);
                picked.set(Calendar.MONTH, month);
                picked.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                if (pickTime()) {
                    showTime(picked, v);
                } else {
                    deliver(picked, v);
                }
            }, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
            if (startDate != null) {
                dialog.getDatePicker().setMinDate(startDate.getTimeInMillis());
            }
            if (endDate != null) {
                dialog.getDatePicker().setMaxDate(endDate.getTimeInMillis());
            }
            dialog.show();
        } else if (pickTime()) {
            showTime(picked, v);
        } else {
            deliver(picked, v);
        }
    }

    private boolean flag(int index) {
        return type != null && index < type.length && type[index];
    }

    private boolean pickTime() {
        return flag(3) || flag(4) || flag(5);
    }

    private void showTime(Calendar picked, View v) {
        new TimePickerDialog(context, (view, hourOfDay, minute) -> {
            picked.set(Calendar.HOUR_OF_DAY, hourOfDay);
            picked.set(Calendar.MINUTE, minute);
            picked.set(Calendar.SECOND, 0);
            picked.set(Calendar.MILLISECOND, 0);
            deliver(picked, v);
        }, picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE), true).show();
    }

    private void deliver(Calendar picked, View v) {
        if (listener != null) {
            listener.onTimeSelect(picked.getTime(), v);
        }
    }
}
