/*
 * Static helpers that format the current time and open Android date and time dialogs, or a year
 * wheel from the pickerview library, writing the chosen value into a TextView. Date and time
 * callbacks share five static fields. Date callbacks store year, month and day, and time callbacks
 * add hour and minute and format all five together, so a time-only picker relies on an earlier
 * date pick. Range rules are applied twice: once through the DatePicker's min or max date, and
 * again by comparing fields inside the callback, which shows a toast and leaves the view unchanged
 * on rejection. Start-bound checks parse both strings with a pattern and accept a value equal to
 * the start.
 */
package cn.zenmerio.wbcloud.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimePicker {
    /**
     * Fixed minute-precision pattern used by dateTimeTodayAndYesterdayAfterPre for its start
     * comparison, whatever display pattern the caller passes.
     */
    public final static String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm";
    /**
     * Shared selection state for every dialog opened from this class. Date callbacks write year1,
     * month1 and day1, with month zero-based as in Calendar.MONTH. Time callbacks write hour1 and
     * minute1 and read the date fields. Being static, values persist between unrelated calls, and
     * each holds 0 until first written.
     */
    private static int year1;
    private static int month1;
    private static int day1;
    private static int hour1;
    private static int minute1;

    /**
     * Formats the current instant in the default locale and time zone. An invalid pattern makes
     * the SimpleDateFormat constructor throw.
     */
    public static String getCurrentDate(String pattern){
        long time = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(time);
    }

    public static String getWeekAgoDate(final String pattern){
        // 7*24*60*60 is 604,800 as an int, and multiplying by 1000L widens it to 604,800,000 ms.
        // The result is a fixed span of milliseconds subtracted from now, not seven calendar days.
        long time = System.currentTimeMillis() - 7*24*60*60*1000L;
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(time);
    }

    public static String getHalfMonthAgoDate(final String pattern){
        // 15*24*60*60*1000L gives 1,296,000,000 ms. Only the year, month and day fields the
        // pattern shows make the result read as fifteen days back.
        long time = System.currentTimeMillis() - 15*24*60*60*1000L;
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(time);
    }

    /**
     * A startYear or endYear of 0 falls back to 1900 or 2100. Only YEAR is set on each bound, so
     * the other fields of both bounds keep the current date and time.
     */
    public static void yearPicker(Activity activity, TextView textView, int startYear, int endYear) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        if (startYear != 0) {
            startDate.set(Calendar.YEAR, startYear);
        } else {
            startDate.set(Calendar.YEAR, 1900);
        }
        if (endYear != 0) {
            endDate.set(Calendar.YEAR, endYear);
        } else {
            endDate.set(Calendar.YEAR, 2100);
        }
        // The boolean array passed to setType turns on only its first flag, the year wheel, so the
        // callback reads just YEAR from the chosen date and writes it as a plain number.
        TimePickerView timePickerView = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                textView.setText(String.valueOf(year));
            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})
                .setRangDate(startDate, endDate)
                .isCyclic(false)
                .build();
        // Preselects the current year. If today lies outside the range given by startYear and
        // endYear, how the wheel shows it is left to the library.
        timePickerView.setDate(Calendar.getInstance());
        timePickerView.show(textView);
    }

    /**
     * Opens on today. The selection is stored in the shared date fields and combined with hour1
     * and minute1 from the last time pick, or 0 and 0 if none happened yet. The combined value is
     * formatted with pattern, so a date-only pattern hides the time part.
     */
    public static void datePicker(Activity activity, final TextView view, String pattern) {
        Calendar todayCal = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, (view1, year, month, dayOfMonth) -> {
            year1 = year;
            month1 = month;
            day1 = dayOfMonth;
            Calendar cal = Calendar.getInstance(Locale.getDefault());
            // Calendar.set with five arguments leaves seconds and milliseconds at the current
            // instant's values, which matters only if pattern shows them.
            cal.set(year1, month1, day1, hour1, minute1);
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            String strTime = format.format(cal.getTime());
            view.setText(strTime);
        }, todayCal.get(Calendar.YEAR), todayCal.get(Calendar.MONTH), todayCal.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Like datePicker, but the result is kept only if dateExc, parsed with the same pattern, is no
     * later than it. An equal date passes, and an unparseable dateExc rejects every choice.
     */
    public static void datePickerAfterPre(Activity activity, final TextView view, String pattern, String dateExc) {
        Calendar todayCal = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, (view1, year, month, dayOfMonth) -> {
            year1 = year;
            month1 = month;
            day1 = dayOfMonth;
            Calendar cal = Calendar.getInstance(Locale.getDefault());
            cal.set(year1, month1, day1, hour1, minute1);
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            String strTime = format.format(cal.getTime());
            // Both strings go through pattern, so the comparison is at whatever precision pattern
            // shows.
            if (isAfterPreDate(dateExc, strTime, pattern)) {
                view.setText(strTime);
            } else {
                Toast.makeText(activity, "不能小于开始日期", Toast.LENGTH_SHORT).show();
            }
        }, todayCal.get(Calendar.YEAR), todayCal.get(Calendar.MONTH), todayCal.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Restricts the dialog to today or earlier. setMaxDate limits the calendar view, and the
     * callback repeats the check field by field in case a later date arrives.
     */
    public static void dateBeforeToday1(Activity activity, final TextView view, String pattern) {
        Calendar todayCal = Calendar.getInstance();
        int year = todayCal.get(Calendar.YEAR);
        int month = todayCal.get(Calendar.MONTH);
        int day = todayCal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, (view1, year1, month1, day1) -> {
            DateTimePicker.year1 = year1;
            DateTimePicker.month1 = month1;
            DateTimePicker.day1 = day1;
            // The comparison runs year, then month, then day, so a later year rejects regardless
            // of month. For example, if today is the 10th: the 11th of this month toasts, while
            // the 10th and any earlier month pass.
            if (year1 > year || (year1 == year && month1 > month) || (year1 == year && month1 == month && day1 > day)) {
                Toast.makeText(activity, "不能大于当前日期", Toast.LENGTH_SHORT).show();
            } else {
                Calendar cal = Calendar.getInstance(Locale.getDefault());
                // The three-argument set keeps the current hour, minute and second, so only a date
                // pattern gives a stable string.
                cal.set(DateTimePicker.year1, DateTimePicker.month1, DateTimePicker.day1);
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
                String strTime = format.format(cal.getTime());
                view.setText(strTime);
            }
        }, todayCal.get(Calendar.YEAR), todayCal.get(Calendar.MONTH), todayCal.get(Calendar.DAY_OF_MONTH));
        // The limit is the exact current instant, so today stays selectable while tomorrow does
        // not.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    /**
     * Same as dateBeforeToday1 but excludes today itself. The day test uses >=, so picking the
     * 10th when today is the 10th toasts.
     */
    public static void dateBeforeToday2(Activity activity, final TextView view, String pattern) {
        Calendar todayCal = Calendar.getInstance();
        int year = todayCal.get(Calendar.YEAR);
        int month = todayCal.get(Calendar.MONTH);
        int day = todayCal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, (view1, year1, month1, day1) -> {
            DateTimePicker.year1 = year1;
            DateTimePicker.month1 = month1;
            DateTimePicker.day1 = day1;
            if (year1 > year || (year1 == year && month1 > month) || (year1 == year && month1 == month && day1 >= day)) {
                Toast.makeText(activity, "不能大于或等于当前日期", Toast.LENGTH_SHORT).show();
            } else {
                Calendar cal = Calendar.getInstance(Locale.getDefault());
                cal.set(DateTimePicker.year1, DateTimePicker.month1, DateTimePicker.day1);
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
                String strTime = format.format(cal.getTime());
                view.setText(strTime);
            }
        }, todayCal.get(Calendar.YEAR), todayCal.get(Calendar.MONTH), todayCal.get(Calendar.DAY_OF_MONTH));
        // 86400000 ms is 24 hours, so the maximum becomes this time yesterday, which keeps today
        // out of the calendar view.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime() - 86400000);
        datePickerDialog.show();
    }

    //今天之前，且大于开始日期
    public static void dateBeforeTodayAfterPre1(Activity activity, final TextView view, String pattern, String dateExc) {
        // Applies two checks in order: the chosen date must not be after today, and then dateExc
        // must be no later than it. Only a date passing both reaches the view.
        Calendar todayCal = Calendar.getInstance();
        int year = todayCal.get(Calendar.YEAR);
        int month = todayCal.get(Calendar.MONTH);
        int day = todayCal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, (view1, year1, month1, day1) -> {
            DateTimePicker.year1 = year1;
            DateTimePicker.month1 = month1;
            DateTimePicker.day1 = day1;
            if (year1 > year || (year1 == year && month1 > month) || (year1 == year && month1 == month && day1 > day)) {
                Toast.makeText(activity, "不能大于当前日期", Toast.LENGTH_SHORT).show();
            } else {
                Calendar cal = Calendar.getInstance(Locale.getDefault());
                cal.set(DateTimePicker.year1, DateTimePicker.month1, DateTimePicker.day1);
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
                String strTime = format.format(cal.getTime());
                // Runs only after the today check, so a future date gets the today toast even if
                // it also precedes dateExc.
                if (isAfterPreDate(dateExc, strTime, pattern)) {
                    view.setText(strTime);
                } else {
                    Toast.makeText(activity, "不能小于开始日期", Toast.LENGTH_SHORT).show();
                }
            }
        }, todayCal.get(Calendar.YEAR), todayCal.get(Calendar.MONTH), todayCal.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    //今天之前
    public static void dateBeforeTodayAfterPre2(Activity activity, final TextView view, String pattern, String dateExc) {
        // Variant of dateBeforeTodayAfterPre1 that also rejects today (>= on the day). It still
        // requires dateExc to be no later than the choice.
        Calendar todayCal = Calendar.getInstance();
        int year = todayCal.get(Calendar.YEAR);
        int month = todayCal.get(Calendar.MONTH);
        int day = todayCal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, (view1, year1, month1, day1) -> {
            DateTimePicker.year1 = year1;
            DateTimePicker.month1 = month1;
            DateTimePicker.day1 = day1;
            if (year1 > year || (year1 == year && month1 > month) || (year1 == year && month1 == month && day1 >= day)) {
                Toast.makeText(activity, "不能大于或等于当前日期", Toast.LENGTH_SHORT).show();
            } else {
                Calendar cal = Calendar.getInstance(Locale.getDefault());
                cal.set(DateTimePicker.year1, DateTimePicker.month1, DateTimePicker.day1);
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
                String strTime = format.format(cal.getTime());
                if (isAfterPreDate(dateExc, strTime, pattern)) {
                    view.setText(strTime);
                } else {
                    Toast.makeText(activity, "不能小于开始日期", Toast.LENGTH_SHORT).show();
                }
            }
        }, todayCal.get(Calendar.YEAR), todayCal.get(Calendar.MONTH), todayCal.get(Calendar.DAY_OF_MONTH));
        // Maximum is now minus 24 hours, matching the strict before-today test in the callback.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime() - 86400000);
        datePickerDialog.show();
    }

    /**
     * Mirror of dateBeforeToday1: dates before today are rejected and today is allowed. For
     * example, with today the 10th, the 9th toasts and the 10th is written.
     */
    public static void dateAfterToday1(Activity activity, final TextView view, String pattern) {
        Calendar todayCal = Calendar.getInstance();
        int year = todayCal.get(Calendar.YEAR);
        int month = todayCal.get(Calendar.MONTH);
        int day = todayCal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, (view1, year1, month1, day1) -> {
            DateTimePicker.year1 = year1;
            DateTimePicker.month1 = month1;
            DateTimePicker.day1 = day1;
            if (year1 < year || (year1 == year && month1 < month) || (year1 == year && month1 == month && day1 < day)) {
                Toast.makeText(activity, "不能小于当前日期", Toast.LENGTH_SHORT).show();
            } else {
                Calendar cal = Calendar.getInstance(Locale.getDefault());
                cal.set(DateTimePicker.year1, DateTimePicker.month1, DateTimePicker.day1);
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
                String strTime = format.format(cal.getTime());
                view.setText(strTime);
            }
        }, todayCal.get(Calendar.YEAR), todayCal.get(Calendar.MONTH), todayCal.get(Calendar.DAY_OF_MONTH));
        // The minimum is the current instant, leaving today selectable and keeping earlier days
        // out of the calendar view.
        datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
        datePickerDialog.show();
    }

    /**
     * Rejects today as well (<= on the day), so the earliest accepted date is tomorrow.
     */
    public static void dateAfterToday2(Activity activity, final TextView view, String pattern) {
        Calendar todayCal = Calendar.getInstance();
        int year = todayCal.get(Calendar.YEAR);
        int month = todayCal.get(Calendar.MONTH);
        int day = todayCal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, (view1, year1, month1, day1) -> {
            DateTimePicker.year1 = year1;
            DateTimePicker.month1 = month1;
            DateTimePicker.day1 = day1;
            if (year1 < year || (year1 == year && month1 < month) || (year1 == year && month1 == month && day1 <= day)) {
                Toast.makeText(activity, "不能小于或等于当前日期", Toast.LENGTH_SHORT).show();
            } else {
                Calendar cal = Calendar.getInstance(Locale.getDefault());
                cal.set(DateTimePicker.year1, DateTimePicker.month1, DateTimePicker.day1);
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
                String strTime = format.format(cal.getTime());
                view.setText(strTime);
            }
        }, todayCal.get(Calendar.YEAR), todayCal.get(Calendar.MONTH), todayCal.get(Calendar.DAY_OF_MONTH));
        // Now plus 86400000 ms, 24 hours, pushes the minimum to tomorrow.
        datePickerDialog.getDatePicker().setMinDate(new Date().getTime() + 86400000);
        datePickerDialog.show();
    }

    //只能选今天之后，且大于开始日期的日期
    public static void dateAfterTodayAfterPre1(Activity activity, final TextView view, String pattern, String dateExc) {
        // Accepts today or later, and then only if dateExc parsed with pattern is no later than
        // the choice. The today check runs first.
        Calendar todayCal = Calendar.getInstance();
        int year = todayCal.get(Calendar.YEAR);
        int month = todayCal.get(Calendar.MONTH);
        int day = todayCal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, (view1, year1, month1, day1) -> {
            DateTimePicker.year1 = year1;
            DateTimePicker.month1 = month1;
            DateTimePicker.day1 = day1;
            if (year1 < year || (year1 == year && month1 < month) || (year1 == year && month1 == month && day1 < day)) {
                Toast.makeText(activity, "不能小于当前日期", Toast.LENGTH_SHORT).show();
            } else {
                Calendar cal = Calendar.getInstance(Locale.getDefault());
                cal.set(DateTimePicker.year1, DateTimePicker.month1, DateTimePicker.day1);
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
                String strTime = format.format(cal.getTime());
                if (isAfterPreDate(dateExc, strTime, pattern)) {
                    view.setText(strTime);
                } else {
                    Toast.makeText(activity, "不能小于开始日期", Toast.LENGTH_SHORT).show();
                }
            }
        }, todayCal.get(Calendar.YEAR), todayCal.get(Calendar.MONTH), todayCal.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
        datePickerDialog.show();
    }

    //今天之后
    public static void dateAfterTodayAfterPre2(Activity activity, final TextView view, String pattern, String dateExc) {
        // Accepts only dates after today that are also no earlier than dateExc.
        Calendar todayCal = Calendar.getInstance();
        int year = todayCal.get(Calendar.YEAR);
        int month = todayCal.get(Calendar.MONTH);
        int day = todayCal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, (view1, year1, month1, day1) -> {
            DateTimePicker.year1 = year1;
            DateTimePicker.month1 = month1;
            DateTimePicker.day1 = day1;
            if (year1 < year || (year1 == year && month1 < month) || (year1 == year && month1 == month && day1 <= day)) {
                Toast.makeText(activity, "不能小于或等于当前日期", Toast.LENGTH_SHORT).show();
            } else {
                Calendar cal = Calendar.getInstance(Locale.getDefault());
                cal.set(DateTimePicker.year1, DateTimePicker.month1, DateTimePicker.day1);
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
                String strTime = format.format(cal.getTime());
                if (isAfterPreDate(dateExc, strTime, pattern)) {
                    view.setText(strTime);
                } else {
                    Toast.makeText(activity, "不能小于开始日期", Toast.LENGTH_SHORT).show();
                }
            }
        }, todayCal.get(Calendar.YEAR), todayCal.get(Calendar.MONTH), todayCal.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMinDate(new Date().getTime() + 86400000);
        datePickerDialog.show();
    }

    /**
     * Picks only hour and minute, defaulting to now in 24-hour mode. It formats them with whatever
     * date the shared fields hold, so call it after a date callback has stored one.
     */
    public static void timePicker(Activity activity, final TextView view, String pattern) {
        Calendar todayCal = Calendar.getInstance();
        TimePickerDialog timePickerDialog = new TimePickerDialog(activity, (view1, hourOfDay, minute) -> {
            hour1 = hourOfDay;
            minute1 = minute;
            Calendar cal = Calendar.getInstance(Locale.getDefault());
            // With no earlier date pick, year1, month1 and day1 are 0, and lenient Calendar turns
            // day 0 of month 0 of year 0 into a real instant.
            cal.set(year1, month1, day1, hour1, minute1);
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            String strTime = format.format(cal.getTime());
            view.setText(strTime);
        }, todayCal.get(Calendar.HOUR_OF_DAY), todayCal.get(Calendar.MINUTE), true);
        timePickerDialog.show();
    }

    /**
     * Like timePicker, but the full formatted string must be no earlier than timeExc under the
     * same pattern. With a time-only pattern, only clock times are compared.
     */
    public static void timePickerAfterPre(Activity activity, final TextView view, String pattern, String timeExc) {
        Calendar todayCal = Calendar.getInstance();
        TimePickerDialog timePickerDialog = new TimePickerDialog(activity, (view1, hourOfDay, minute) -> {
            hour1 = hourOfDay;
            minute1 = minute;
            Calendar cal = Calendar.getInstance(Locale.getDefault());
            cal.set(year1, month1, day1, hour1, minute1);
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            String strTime = format.format(cal.getTime());
            if (isAfterPreTime(timeExc, strTime, pattern)) {
                view.setText(strTime);
            } else {
                Toast.makeText(activity, "不能小于开始时间", Toast.LENGTH_SHORT).show();
            }
        }, todayCal.get(Calendar.HOUR_OF_DAY), todayCal.get(Calendar.MINUTE), true);
        timePickerDialog.show();
    }

    /**
     * Accepts a time at or after the hour and minute captured when the dialog was built. It
     * compares clock fields only, ignoring the stored date. For example, built at 14:30: 14:30 and
     * 15:00 pass, while 14:29 toasts.
     */
    public static void timeAfterNow(Activity activity, final TextView view, String pattern) {
        Calendar todayCal = Calendar.getInstance();
        int hour = todayCal.get(Calendar.HOUR_OF_DAY);
        int minute = todayCal.get(Calendar.MINUTE);
        // The lambda parameter minute1 shadows the static field, hence the qualified assignment.
        // The later cal.set reads the parameter, which holds the same value.
        TimePickerDialog timePickerDialog = new TimePickerDialog(activity, (view1, hourOfDay, minute1) -> {
            hour1 = hourOfDay;
            DateTimePicker.minute1 = minute1;
            // hour < hourOfDay allows any later hour regardless of minute, while an equal hour
            // needs minute <= minute1, so the current minute counts as not earlier.
            if (hour < hourOfDay || (hour == hourOfDay && minute <= minute1)) {
                Calendar cal = Calendar.getInstance(Locale.getDefault());
                cal.set(year1, month1, day1, hour1, minute1);
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
                String strTime = format.format(cal.getTime());
                view.setText(strTime);
            } else {
                Toast.makeText(activity, "不能小于当前时间", Toast.LENGTH_SHORT).show();
            }
        }, todayCal.get(Calendar.HOUR_OF_DAY), todayCal.get(Calendar.MINUTE), true);
        timePickerDialog.show();
    }

    /**
     * Two-stage check: first not before the captured clock time, then the formatted result must
     * not precede timeExc. Each failure shows its own toast.
     */
    public static void timeAfterNowAfterPre(Activity activity, final TextView view, String pattern, String timeExc) {
        Calendar todayCal = Calendar.getInstance();
        int hour = todayCal.get(Calendar.HOUR_OF_DAY);
        int minute = todayCal.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(activity, (view1, hourOfDay, minute1) -> {
            hour1 = hourOfDay;
            DateTimePicker.minute1 = minute1;
            if (hour < hourOfDay || (hour == hourOfDay && minute <= minute1)) {
                Calendar cal = Calendar.getInstance(Locale.getDefault());
                cal.set(year1, month1, day1, hour1, minute1);
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
                String strTime = format.format(cal.getTime());
                if (isAfterPreTime(timeExc,strTime,pattern)){
                    view.setText(strTime);
                }else {
                    Toast.makeText(activity, "不能小于开始时间", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, "不能小于当前时间", Toast.LENGTH_SHORT).show();
            }
        }, todayCal.get(Calendar.HOUR_OF_DAY), todayCal.get(Calendar.MINUTE), true);
        timePickerDialog.show();
    }

    /**
     * Same output as getCurrentDate(DEFAULT_PATTERN), with the pattern written inline.
     */
    public static String getCurrentDateTime() {
        long time = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        return format.format(time);
    }

    /**
     * Chains two dialogs. The time dialog is built first so the date callback can open it after
     * storing the date. The time callback then formats all five shared fields. Cancelling the time
     * dialog leaves the date stored but the view unchanged.
     */
    public static void dateTimePicker(Activity activity, TextView view, String pattern) {
        Calendar todayCal = Calendar.getInstance();
        TimePickerDialog timePickerDialog = new TimePickerDialog(activity, (view1, hourOfDay, minute) -> {
            hour1 = hourOfDay;
            minute1 = minute;
            Calendar cal = Calendar.getInstance(Locale.getDefault());
            cal.set(year1, month1, day1, hour1, minute1);
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            String strTime = format.format(cal.getTime());
            view.setText(strTime);
        }, todayCal.get(Calendar.HOUR_OF_DAY), todayCal.get(Calendar.MINUTE), true);
        // Opening the time dialog here, and not at method end, keeps the order date then time.
        // That order lets the time callback see the chosen date.
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, (view1, year, month, dayOfMonth) -> {
            year1 = year;
            month1 = month;
            day1 = dayOfMonth;
            timePickerDialog.show();
        }, todayCal.get(Calendar.YEAR), todayCal.get(Calendar.MONTH), todayCal.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    //今天之前选时间
    public static void dateTimeBeforeToday(Activity activity, final TextView view, String pattern) {
        // Date-then-time chain with the date limited to today or earlier. The time is
        // unrestricted, so a later clock time on today is accepted.
        Calendar todayCal = Calendar.getInstance();
        int year = todayCal.get(Calendar.YEAR);
        int month = todayCal.get(Calendar.MONTH);
        int day = todayCal.get(Calendar.DAY_OF_MONTH);
        TimePickerDialog timePickerDialog = new TimePickerDialog(activity, (view1, hourOfDay, minute) -> {
            hour1 = hourOfDay;
            minute1 = minute;
            Calendar cal = Calendar.getInstance(Locale.getDefault());
            cal.set(year1, month1, day1, hour1, minute1);
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            String strTime = format.format(cal.getTime());
            view.setText(strTime);
        }, todayCal.get(Calendar.HOUR_OF_DAY), todayCal.get(Calendar.MINUTE), true);
        // Parameters year1 and month1 shadow the static fields. The day test below reads the
        // static day1 just set, which equals dayOfMonth.
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, (view1, year1, month1, dayOfMonth) -> {
            DateTimePicker.year1 = year1;
            DateTimePicker.month1 = month1;
            day1 = dayOfMonth;
            if (year1 > year || (year1 == year && month1 > month) || (year1 == year && month1 == month && day1 > day)) {
                Toast.makeText(activity, "不能大于当前日期", Toast.LENGTH_SHORT).show();
            } else {
                // The time dialog opens only for an accepted date, so a rejected date leaves the
                // earlier time fields and the view as they were.
                timePickerDialog.show();
            }
        }, todayCal.get(Calendar.YEAR), todayCal.get(Calendar.MONTH), todayCal.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    //昨天及今天选时间
    public static void dateTimeTodayAndYesterday(Activity activity, final TextView view, String pattern) {
        // Date-then-time chain limited to yesterday or today, enforced both by min and max dates
        // and by field comparisons in the date callback.
        Calendar todayCal = Calendar.getInstance();
        int year = todayCal.get(Calendar.YEAR);
        int month = todayCal.get(Calendar.MONTH);
        int day = todayCal.get(Calendar.DAY_OF_MONTH);
        // Yesterday as a calendar date, so on the 1st it lies in the previous month (or year).
        Calendar yesterdayCal = Calendar.getInstance();
        yesterdayCal.add(Calendar.DAY_OF_MONTH, -1);
        int yesterdayYear = yesterdayCal.get(Calendar.YEAR);
        int yesterdayMonth = yesterdayCal.get(Calendar.MONTH);
        int yesterdayDay = yesterdayCal.get(Calendar.DAY_OF_MONTH);
        TimePickerDialog timePickerDialog = new TimePickerDialog(activity, (view1, hourOfDay, minute) -> {
            hour1 = hourOfDay;
            minute1 = minute;
            Calendar cal = Calendar.getInstance(Locale.getDefault());
            cal.set(year1, month1, day1, hour1, minute1);
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            String strTime = format.format(cal.getTime());
            view.setText(strTime);
        }, todayCal.get(Calendar.HOUR_OF_DAY), todayCal.get(Calendar.MINUTE), true);
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, (view1, year1, month1, dayOfMonth) -> {
            DateTimePicker.year1 = year1;
            DateTimePicker.month1 = month1;
            day1 = dayOfMonth;
            if (year1 > year || (year1 == year && month1 > month) || (year1 == year && month1 == month && day1 > day)) {
                Toast.makeText(activity, "不能大于当前日期", Toast.LENGTH_SHORT).show();
            } else {
                // This accepts only dates no earlier than yesterday. For example, if today is the
                // 15th, the 14th and the 15th pass; on March 1st, February's last day and the 1st.
                if (year1 < yesterdayYear || (year1 == yesterdayYear && month1 < yesterdayMonth) || (year1 == yesterdayYear && month1 == yesterdayMonth && dayOfMonth < yesterdayDay)) {
                    // Reached only when the date is not after today, so this branch catches dates
                    // before the calendar day before today.
                    Toast.makeText(activity, "不能选择昨天之前的日期", Toast.LENGTH_SHORT).show();
                } else {
                    timePickerDialog.show();
                }
            }
        }, todayCal.get(Calendar.YEAR), todayCal.get(Calendar.MONTH), todayCal.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        // Now minus 86400000 ms, 24 hours, sets the lower limit to this clock time yesterday. The
        // calendar view then starts at yesterday.
        datePickerDialog.getDatePicker().setMinDate(new Date().getTime() - 86400000L);
        datePickerDialog.show();
    }

    //昨天及今天选时间，且不早于开始日期和开始时间
    public static void dateTimeTodayAndYesterdayAfterPre(Activity activity, final TextView view, String pattern, String dateTimeExc) {
        // Same yesterday-or-today window as dateTimeTodayAndYesterday, with a start in
        // dateTimeExc. The date must not precede the start's date before the time dialog opens,
        // and the final date and time together must not precede the full start.
        Calendar todayCal = Calendar.getInstance();
        int year = todayCal.get(Calendar.YEAR);
        int month = todayCal.get(Calendar.MONTH);
        int day = todayCal.get(Calendar.DAY_OF_MONTH);
        Calendar yesterdayCal = Calendar.getInstance();
        yesterdayCal.add(Calendar.DAY_OF_MONTH, -1);
        int yesterdayYear = yesterdayCal.get(Calendar.YEAR);
        int yesterdayMonth = yesterdayCal.get(Calendar.MONTH);
        int yesterdayDay = yesterdayCal.get(Calendar.DAY_OF_MONTH);
        // dateTimeExc must contain a space with text after it. Otherwise indexing dateTime[1]
        // throws here, before any dialog opens. Extra space-separated parts are ignored.
        String[] dateTime = dateTimeExc.split(" ");
        String date = dateTime[0];
        String time = dateTime[1];
        TimePickerDialog timePickerDialog = new TimePickerDialog(activity, (view1, hourOfDay, minute) -> {
            hour1 = hourOfDay;
            minute1 = minute;
            Calendar cal = Calendar.getInstance(Locale.getDefault());
            cal.set(year1, month1, day1, hour1, minute1);
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            String strTime = format.format(cal.getTime());
            // A second string in DEFAULT_PATTERN is made only for the comparison, so the check
            // works at minute precision even when pattern differs. strTime is what gets displayed.
            SimpleDateFormat format1 = new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault());
            String simpleTime = format1.format(cal.getTime());
            // The chosen date and clock time are compared together against the start, so a later
            // day with an earlier clock time passes.
            if (isAfterPreTime(date + " " + time, simpleTime, DEFAULT_PATTERN)) {
                // For example, with start "…-14 18:00" and the 15th chosen, 09:00 passes because
                // the day is later. On the 14th itself, 17:59 toasts.
                view.setText(strTime);
            } else {
                Toast.makeText(activity, "不能小于开始时间", Toast.LENGTH_SHORT).show();
            }
        }, todayCal.get(Calendar.HOUR_OF_DAY), todayCal.get(Calendar.MINUTE), true);
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, (view1, year1, month1, dayOfMonth) -> {
            DateTimePicker.year1 = year1;
            DateTimePicker.month1 = month1;
            day1 = dayOfMonth;
            if (year1 > year || (year1 == year && month1 > month) || (year1 == year && month1 == month && day1 > day)) {
                Toast.makeText(activity, "不能大于当前日期", Toast.LENGTH_SHORT).show();
            } else {
                if (year1 < yesterdayYear || (year1 == yesterdayYear && month1 < yesterdayMonth) || (year1 == yesterdayYear && month1 == yesterdayMonth && dayOfMonth < yesterdayDay)) {
                    Toast.makeText(activity, "不能选择昨天之前的日期", Toast.LENGTH_SHORT).show();
                } else {
                    // Builds a date-only string so the start's day can be checked before any time
                    // is asked for. The three-argument set leaves the clock at now, but the
                    // yyyy-MM-dd format drops it.
                    Calendar cal = Calendar.getInstance(Locale.getDefault());
                    cal.set(DateTimePicker.year1, DateTimePicker.month1, DateTimePicker.day1);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    String simpleDate = simpleDateFormat.format(cal.getTime());
                    // An equal day passes here, and the finer check against the start's clock time
                    // happens in the time callback.
                    if (isAfterPreDate(date, simpleDate, "yyyy-MM-dd")) {
                        timePickerDialog.show();
                    } else {
                        Toast.makeText(activity, "不能小于开始日期", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        }, todayCal.get(Calendar.YEAR), todayCal.get(Calendar.MONTH), todayCal.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.getDatePicker().setMinDate(new Date().getTime() - 86400000L);
        datePickerDialog.show();
    }

    //当前时间之前选时间
    public static void dateTimeBeforeNow(Activity activity, final TextView view, String pattern) {
        // Allows any date up to today and any time on earlier days. On today, the time may not
        // pass the hour and minute captured when the method ran.
        Calendar todayCal = Calendar.getInstance();
        int year = todayCal.get(Calendar.YEAR);
        int month = todayCal.get(Calendar.MONTH);
        int day = todayCal.get(Calendar.DAY_OF_MONTH);
        // Captured once at build time, so a dialog left open for a while still compares against
        // the older clock time.
        int hour = todayCal.get(Calendar.HOUR_OF_DAY);
        int minute = todayCal.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(activity, (view1, hourOfDay, minute1) -> {
            hour1 = hourOfDay;
            DateTimePicker.minute1 = minute1;
            // 只有选中今天时才限制不能晚于当前时刻
            if (year1 == year && month1 == month && day1 == day
                    && (hour < hourOfDay || (hour == hourOfDay && minute < minute1))) {
                // Equal hour and minute are allowed (minute < minute1 is strict), so the captured
                // minute itself is accepted.
                Toast.makeText(activity, "不能大于当前时间", Toast.LENGTH_SHORT).show();
            } else {
                Calendar cal = Calendar.getInstance(Locale.getDefault());
                cal.set(year1, month1, day1, hour1, minute1);
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
                String strTime = format.format(cal.getTime());
                view.setText(strTime);
            }
        }, todayCal.get(Calendar.HOUR_OF_DAY), todayCal.get(Calendar.MINUTE), true);
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, (view1, year1, month1, dayOfMonth) -> {
            DateTimePicker.year1 = year1;
            DateTimePicker.month1 = month1;
            day1 = dayOfMonth;
            // day1 here is the static field set just above from dayOfMonth, so the test uses the
            // chosen day.
            if (year1 > year || (year1 == year && month1 > month) || (year1 == year && month1 == month && day1 > day)) {
                Toast.makeText(activity, "不能大于当前日期", Toast.LENGTH_SHORT).show();
            } else {
                timePickerDialog.show();
            }
        }, todayCal.get(Calendar.YEAR), todayCal.get(Calendar.MONTH), todayCal.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    /**
     * 判断开始日期不晚于结束日期，解析失败时返回 false
     */
    public static boolean isAfterPreDate(String start, String end, String pattern) {
        // Returns true when start is at or before end, both read with the same pattern. The format
        // uses the default locale. Parsing is lenient by default and reads only a leading match,
        // so trailing text after a valid prefix is ignored. A null or unparseable input is caught
        // and gives false.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        boolean exc = false;
        Date startDate = null;
        Date endDate = null;
        try {
            startDate = format.parse(start);
            endDate = format.parse(end);
            // Using <= makes equal instants pass, which is why every caller accepts a value equal
            // to its start.
            exc = startDate.getTime() <= endDate.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return exc;
    }

    /**
     * 判断开始时间不晚于结束时间，解析失败时返回 false
     */
    private static boolean isAfterPreTime(String start, String end, String pattern) {
        // Same logic as isAfterPreDate under a private name. A time-only pattern compares clock
        // times on one fixed base day.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        boolean exc = false;
        Date startDate = null;
        Date endDate = null;
        try {
            startDate = format.parse(start);
            endDate = format.parse(end);
            exc = startDate.getTime() <= endDate.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return exc;
    }

    /**
     * 字符串日期，转成时间戳
     */
    public static String dateToStamp(String s) {
        // Parses with a fixed yyyy-MM-dd HH:mm pattern in the default time zone and returns epoch
        // milliseconds as a decimal string. Any parse failure returns an empty string.
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = simpleDateFormat.parse(s);
            long ts = date.getTime();
            res = String.valueOf(ts);
        } catch (Exception e) {
            res = "";
            e.printStackTrace();
        }
        return res;
    }

    /**
     * 时间戳转日期字符串
     */
    public static String stampToDate(String str) {
        String res;
        // A non-numeric or empty string, including the empty result dateToStamp gives on failure,
        // makes Long.valueOf throw NumberFormatException, which is not caught here.
        long lt = Long.valueOf(str);
        Date date = new Date(lt);
        // The pattern has minute precision, so seconds and milliseconds in the timestamp are
        // dropped and a round trip through dateToStamp gives a whole minute.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * 获取当前年份
     */
    public static String getCurrentYear() {
        // Reads the year in the default zone, logs it to standard output and returns it as text.
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        System.out.println("年份" + currentYear);
        return String.valueOf(currentYear);
    }

}
