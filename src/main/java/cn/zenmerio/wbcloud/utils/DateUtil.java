/*
 * Formats dates with fixed patterns in the default locale; the no-pattern methods all funnel into
 * one of the two methods that take a pattern.
 */
package cn.zenmerio.wbcloud.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting. The current-date methods use DateTimePicker.getCurrentDate.
 */
public class DateUtil {

    public static final String PATTERN_DATE = "yyyy-MM-dd";
    public static final String PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String PATTERN_TIME = "HH:mm:ss";

    /**
     * Today as yyyy-MM-dd.
     */
    public static String getCurrentDate() {
        return DateTimePicker.getCurrentDate(PATTERN_DATE);
    }

    public static String getCurrentDate(String pattern) {
        return DateTimePicker.getCurrentDate(pattern);
    }

    /**
     * yyyy-MM-dd
     */
    public static String getFormatDate(Date date) {
        return getFormatDate(date, PATTERN_DATE);
    }

    public static String getFormatDate(Date date, String pattern) {
        // A new SimpleDateFormat on every call means no formatter instance is ever shared between
        // threads; the default locale decides any locale-dependent parts of a pattern.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static String getFormatDateTime(Date date) {
        return getFormatDate(date, PATTERN_DATE_TIME);
    }

    /**
     * HH:mm:ss (the time picker selects hours, minutes and seconds).
     */
    public static String getFormatTime(Date date) {
        return getFormatDate(date, PATTERN_TIME);
    }
}
