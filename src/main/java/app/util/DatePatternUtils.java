/*
 * Formats and parses dates with SimpleDateFormat and computes the last millisecond of a given
 * month. When a pattern is null or empty, "yyyy-MM-dd HH:mm:ss" is used, except in parseDate.
 * formatCalendar and parseCalendar delegate to formatDate and tryParseDate. A new SimpleDateFormat
 * is built on each call, using the default locale and time zone.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DatePatternUtils {


    public static String  DATE_MINUTE_PATTERN  = "yyyy-MM-dd HH:mm";
    public static String  DATE_SECOND_PATTERN  = "yyyy-MM-dd HH:mm:ss";
    public static String  CHINESE_DATE_PATTERN  = "yyyy年MM月dd日";
    public static String  WEEK_DATE_PATTERN  = "yyyy.MM.dd E HH:mm";

    public static String formatDate(Date date, String pattern) {
        if(date == null) {
            return null;
        }

        // Empty and null patterns both fall back to the second-precision pattern.
        if(pattern == null || pattern.length() == 0) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }

        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    public static Date parseDateDefault(String source) {
        return tryParseDate(source, null);
    }

    public static Date tryParseDate(String source, String pattern) {
        Date date = null;
        // A null or empty source returns null without trying to parse.
        if(source == null || source.length() == 0) {
            return date;
        }

        if(pattern == null || pattern.length() == 0) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }

        try {
            SimpleDateFormat sdf=new SimpleDateFormat(pattern);
            date = sdf.parse(source);
        }catch(Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String formatCalendar(Calendar calendar, String pattern) {
        if(calendar == null) {
            return null;
        }

        return formatDate(calendar.getTime(), pattern);
    }

    public static Calendar parseCalendar(String source, String pattern) {
        Calendar c = null;
        Date date = tryParseDate(source, pattern);
        // null from tryParseDate is passed on, so there is no Calendar for unparsable input.
        if(date != null) {
            c = Calendar.getInstance();
            c.setTime(date);
        }
        return c;
    }

    /**
     * This method has no default pattern and catches only ParseException. A null or invalid
     * pattern therefore throws from the SimpleDateFormat constructor.
     */
    public static Date parseDate(String source, String pattern) {
        Date target = null;
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            target = sdf.parse(source);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return target;
    }

    public static Date lastDayOfMonth(int year, int month)
    {
        Calendar cal = Calendar.getInstance();
        // The day is set to 1 before the month is changed, so the current day-of-month cannot roll
        // over, as the 31st would in a 30-day month.
        cal.set(Calendar.DATE, 1);
        // month is 1-based, and values below 1 clamp to January. For year 2024 and month 2,
        // getActualMaximum returns 29, giving 29 Feb 2024 23:59:59.999.
        cal.set(Calendar.MONTH, Math.max(0, month-1));
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        int lastDate = cal.getActualMaximum(Calendar.DATE);
        cal.set(Calendar.DATE, lastDate);
        return cal.getTime();
    }


    public static Calendar calendar;

}
