/*
 * Shows pickerview dialogs that write the chosen value into a TextView as formatted text. Each
 * picker builds a TimePickerView with a selection callback, a visible-column mask and an optional
 * range, sets its initial value and shows it. Most overloads fill in the pattern, initial value
 * and bounds and pass them to the six-argument versions; the millisecond overloads build their own
 * picker instead. Formatting is delegated to DateUtil.
 */
package cn.zenmerio.wbcloud.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;

public class DateTimePickerUtil {

    public static final String TAG = "DateTimeUtil";

    /**
     * 日期与时间选择器配置（传入 pattern 日期格式）
     */
    public static void dateTimePicker(Activity context, final TextView dateTv, final String pattern
            , Calendar selectedDate, Calendar startDate, Calendar endDate) {

        // A missing bound becomes the current date and time with only the year changed. The range
        // therefore runs from this month, day and time in 1900 to the same moment in 2100.
        if (startDate == null) {
            startDate = Calendar.getInstance();
            startDate.set(Calendar.YEAR, 1900);
        }
        if (endDate == null) {
            endDate = Calendar.getInstance();
            endDate.set(Calendar.YEAR, 2100);
        }
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // An empty or null pattern falls back to DateUtil.getFormatDateTime. Otherwise the
                // pattern is passed through, so the text shows only the fields the pattern names,
                // even though all six columns are visible.
                String format = TextUtils.isEmpty(pattern) ? DateUtil.getFormatDateTime(date) : DateUtil.getFormatDate(date, pattern);
                dateTv.setText(format);
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isCyclic(false)//是否循环滚动
                .build();
        // Applied after build so the wheels open on selectedDate; the overloads set this to the
        // current time.
        pvTime.setDate(selectedDate);
        pvTime.show(dateTv);
    }

    /**
     * 日期与时间选择器配置
     */
    public static void dateTimePicker(Activity context, final TextView dateTv) {
        // Passes an empty pattern, the current time as the start value, and the default 1900 to
        // 2100 bounds.
        dateTimePicker(context, dateTv, "", Calendar.getInstance(), null, null);
    }

    /**
     * 日期与时间选择器配置（传入 pattern 日期格式）
     */
    public static void dateTimePicker(Activity context, final TextView dateTv, final String pattern) {
        dateTimePicker(context, dateTv, pattern, Calendar.getInstance(), null, null);
    }

    /**
     * 日期与时间选择器配置（传入最小与最大可选范围）
     */
    public static void dateTimePicker(Activity context, final TextView dateTv, Calendar minDate, Calendar maxDate) {
        // A null minDate or maxDate still gets the default year bound in the six-argument version.
        dateTimePicker(context, dateTv, "", Calendar.getInstance(), minDate, maxDate);
    }

    /**
     * 日期与时间选择器配置（传入最小与最大可选范围，时间戳类型）
     */
    public static void dateTimePicker(Activity context, final TextView dateTv, long minDate, long maxDate) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间

        Calendar startDate = Calendar.getInstance();
        // Zero means no limit and falls back to the year-1900 bound; any other value is an epoch
        // time in milliseconds. The epoch itself therefore cannot be used as a bound.
        if (minDate != 0L) {
            startDate.setTimeInMillis(minDate);
        } else {
            startDate.set(Calendar.YEAR, 1900);
        }
        Calendar endDate = Calendar.getInstance();
        if (maxDate != 0L) {
            endDate.setTimeInMillis(maxDate);
        } else {
            endDate.set(Calendar.YEAR, 2100);
        }
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // This overload accepts no pattern, so the text always uses
                // DateUtil.getFormatDateTime.
                String format = DateUtil.getFormatDateTime(date);
                dateTv.setText(format);
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isCyclic(false)//是否循环滚动
                .build();
        pvTime.setDate(selectedDate);
        pvTime.show(dateTv);
    }

    /**
     * 日期选择器配置（传入 pattern 日期格式）
     *
     * @param context      view对象的上下文
     * @param selectedDate 设置当前日期
     * @param startDate    日期最小值
     * @param endDate      日期最大值
     */
    public static void datePicker(Activity context, final TextView dateTv, final String pattern
            , Calendar selectedDate, Calendar startDate, Calendar endDate) {
        // Uses the same default bounds as dateTimePicker. Only the year, month and day columns are
        // shown, so the time part of selectedDate and of the bounds cannot be edited.
        if (startDate == null) {
            startDate = Calendar.getInstance();
            startDate.set(Calendar.YEAR, 1900);
        }
        if (endDate == null) {
            endDate = Calendar.getInstance();
            endDate.set(Calendar.YEAR, 2100);
        }
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Without a pattern, the date-only DateUtil.getFormatDate(date) is used.
                String format = TextUtils.isEmpty(pattern) ? DateUtil.getFormatDate(date) : DateUtil.getFormatDate(date, pattern);
                dateTv.setText(format);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isCyclic(false)//是否循环滚动
                .build();
        pvTime.setDate(selectedDate);
        pvTime.show(dateTv);
    }

    /**
     * 日期选择器配置
     */
    public static void datePicker(Activity context, final TextView dateTv) {
        datePicker(context, dateTv, "", Calendar.getInstance(), null, null);
    }

    /**
     * 日期选择器配置
     */
    public static void datePicker(Activity context, final TextView dateTv, final String pattern) {
        datePicker(context, dateTv, pattern, Calendar.getInstance(), null, null);
    }

    /**
     * 日期选择器配置（传入最小与最大可选范围）
     */
    public static void datePicker(Activity context, final TextView dateTv, Calendar minDate, Calendar maxDate) {
        datePicker(context, dateTv, "", Calendar.getInstance(), minDate, maxDate);
    }

    /**
     * 日期选择器配置（传入最小与最大可选范围，同时传入格式化日期）
     */
    public static void datePicker(Activity context, final TextView dateTv, final String pattern, Calendar minDate, Calendar maxDate) {
        datePicker(context, dateTv, pattern, Calendar.getInstance(), minDate, maxDate);
    }

    /**
     * 日期选择器配置（传入最小与最大可选范围，时间戳类型）
     */
    public static void datePicker(Activity context, final TextView dateTv, long minDate, long maxDate) {


        // As in the millisecond dateTimePicker, zero for either bound means the 1900 or 2100
        // default.
        Calendar startDate = Calendar.getInstance();
        if (minDate != 0L) {
            startDate.setTimeInMillis(minDate);
        } else {
            startDate.set(Calendar.YEAR, 1900);
        }
        Calendar endDate = Calendar.getInstance();
        if (maxDate != 0L) {
            endDate.setTimeInMillis(maxDate);
        } else {
            endDate.set(Calendar.YEAR, 2100);
        }
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String format = DateUtil.getFormatDate(date);
                dateTv.setText(format);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isCyclic(false)//是否循环滚动
                .build();
        // Always opens on the current date; this overload cannot pass another start value.
        pvTime.setDate(Calendar.getInstance());//当前系统日期
        pvTime.show(dateTv);
    }

    /**
     * 时间选择器配置
     */
    public static void timePicker(Activity context, final TextView timeTv) {
        // No range or initial value is set, so the library's own defaults apply. Only the hour,
        // minute and second columns are visible, and the text comes from DateUtil.getFormatTime.
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String format = DateUtil.getFormatTime(date);
                timeTv.setText(format);
            }
        })
                .setType(new boolean[]{false, false, false, true, true, true})// 只显示时分秒
                .isCyclic(false)//是否循环滚动
                .build();
        pvTime.show(timeTv);
    }

}
