/*
 * Formats java.util.Calendar values and the calendar view's day objects into fixed date and time
 * strings, and parses date text back into Calendar objects. Each formatter makes its own
 * NumberFormat with a minimum of two integer digits and joins the padded month, day, hour, minute
 * or second with literal separators, while the year is concatenated directly. The two combined
 * formatters reuse dotDate, hourMinute and hourMinuteSecond, joined by a space. Both parsers
 * swallow every exception and return null, so callers must check for null.
 */
package app.calendar;

import kotlin.text.StringsKt;

import com.haibin.calendarview.CalendarView;

import kotlin.text.Regex;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class CalendarFormatKt {
    /**
     * Calendar.MONTH is zero-based, hence +1. Month and day are padded to at least two
     * digits, so month index 2 and day 5 print as 03 and 05. The year is concatenated directly and
     * is never padded or grouped.
     */
    public static final String yearMonthDayCn(Calendar calendar) {
        NumberFormat format = NumberFormat.getNumberInstance();
        // A minimum of two integer digits pads only one-digit values with a leading zero, so 7
        // becomes 07 and 12 stays 12.
        format.setMinimumIntegerDigits(2);
        return calendar.get(Calendar.YEAR) + "\u5e74" + format.format(Integer.valueOf(calendar.get(Calendar.MONTH) + 1)) + (char) 26376 + format.format(Integer.valueOf(calendar.get(Calendar.DAY_OF_MONTH))) + (char) 26085;
    }

    /**
     * Has the same layout as yearMonthDayCn, but reads the year, month and day from the view's day
     * object through plain getters instead of Calendar field lookups.
     */
    public static final String yearMonthDayCnOfDay(com.haibin.calendarview.Calendar calendarDate) {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMinimumIntegerDigits(2);
        // The calendar view day's month is printed as-is without +1, so it is treated as already 1-based.
        return calendarDate.getYear() + "\u5e74" + format.format(Integer.valueOf(calendarDate.getMonth())) + (char) 26376 + format.format(Integer.valueOf(calendarDate.getDay())) + (char) 26085;
    }

    /**
     * Has the yearMonthDayCn layout without the year: month index 10 and day 3 give 11 and 03,
     * each followed by its marker character.
     */
    public static final String monthDayCn(Calendar calendar) {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMinimumIntegerDigits(2);
        return format.format(Integer.valueOf(calendar.get(Calendar.MONTH) + 1)) + (char) 26376 + format.format(Integer.valueOf(calendar.get(Calendar.DAY_OF_MONTH))) + (char) 26085;
    }

    public static final String hourMinute(Calendar calendar) {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMinimumIntegerDigits(2);
        // The 24-hour hour and the minute 9 and 5 print as 09:05.
        return format.format(Integer.valueOf(calendar.get(Calendar.HOUR_OF_DAY))) + ':' + format.format(Integer.valueOf(calendar.get(Calendar.MINUTE)));
    }

    public static final String hourMinuteSecond(Calendar calendar) {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMinimumIntegerDigits(2);
        // The second is added, so 9, 5 and 7 print as 09:05:07.
        return format.format(Integer.valueOf(calendar.get(Calendar.HOUR_OF_DAY))) + ':' + format.format(Integer.valueOf(calendar.get(Calendar.MINUTE))) + ':' + format.format(Integer.valueOf(calendar.get(Calendar.SECOND)));
    }

    /**
     * Joins the year, the month index plus one and the day with dots, so month index 0 and day 9
     * end in .01.09.
     */
    public static final String dotDate(Calendar calendar) {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMinimumIntegerDigits(2);
        return calendar.get(Calendar.YEAR) + "." + format.format(Integer.valueOf(calendar.get(Calendar.MONTH) + 1)) + '.' + format.format(Integer.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
    }

    /**
     * Reads the view's current year, month and day rather than a passed date, and prints the month
     * without +1, as dayDateDash does.
     */
    public static final String viewDateDash(CalendarView calendarView) {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMinimumIntegerDigits(2);
        return calendarView.getCurYear() + "-" + format.format(Integer.valueOf(calendarView.getCurMonth())) + '-' + format.format(Integer.valueOf(calendarView.getCurDay()));
    }

    /**
     * Uses the dash layout of dateDash, but the month comes from the day object unchanged, so
     * month 3 prints as 03.
     */
    public static final String dayDateDash(com.haibin.calendarview.Calendar calendarDate) {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMinimumIntegerDigits(2);
        return calendarDate.getYear() + "-" + format.format(Integer.valueOf(calendarDate.getMonth())) + '-' + format.format(Integer.valueOf(calendarDate.getDay()));
    }

    public static final String monthDayDot(Calendar calendar) {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMinimumIntegerDigits(2);
        return format.format(Integer.valueOf(calendar.get(Calendar.MONTH) + 1)) + '.' + format.format(Integer.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
    }

    /**
     * Gives only the year and the padded month, so month index 11 ends in -12.
     */
    public static final String yearMonthDash(Calendar calendar) {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMinimumIntegerDigits(2);
        return calendar.get(Calendar.YEAR) + "-" + format.format(Integer.valueOf(calendar.get(Calendar.MONTH) + 1));
    }

    public static final String dateDash(Calendar calendar) {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMinimumIntegerDigits(2);
        return calendar.get(Calendar.YEAR) + "-" + format.format(Integer.valueOf(calendar.get(Calendar.MONTH) + 1)) + '-' + format.format(Integer.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
    }

    public static final String chineseDateOmitCurrentYear(Calendar calendar) {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMinimumIntegerDigits(2);
        // The current year comes from a fresh Calendar on every call. When it equals the given
        // calendar's year, the year and its marker are dropped; otherwise the output matches
        // yearMonthDayCn.
        int now = Calendar.getInstance().get(Calendar.YEAR);
        return (calendar.get(Calendar.YEAR) == now ? "" : calendar.get(Calendar.YEAR) + "\u5e74") + format.format(Integer.valueOf(calendar.get(Calendar.MONTH) + 1)) + (char) 26376 + format.format(Integer.valueOf(calendar.get(Calendar.DAY_OF_MONTH))) + (char) 26085;
    }

    /**
     * Any exception, including from a null or malformed dateText, yields null instead of propagating.
     */
    public static final Calendar parseDateTime(String dateText) {
        // DateFormat.parse(String) may stop before the end of the text, so when the date-only
        // pattern is chosen, any trailing time part is ignored instead of causing a failure.
        try {
            // A time part is only parsed when there is a space and no Chinese characters
            String pattern = StringsKt.contains(dateText, " ", false) && !new Regex("[\\u4e00-\\u9fa5]").containsMatchIn(dateText)
                    ? "yyyy.MM.dd HH:mm" : "yyyy.MM.dd";
            // A new SimpleDateFormat is built per call in the default locale, and it is lenient by
            // default, so out-of-range fields such as month 13 roll over instead of failing.
            Date parse = new SimpleDateFormat(pattern).parse(dateText);
            // setTime overwrites every field of the current-time instance, so nothing of the
            // present moment remains.
            Calendar it = Calendar.getInstance();
            it.setTime(parse);
            return it;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Any pattern is accepted. A malformed pattern makes the SimpleDateFormat constructor throw,
     * and that exception is caught like a parse failure, so the result is null.
     */
    public static final Calendar parseDate(String dateText, String format) {
        try {
            Date parse = new SimpleDateFormat(format).parse(dateText);
            Calendar it = Calendar.getInstance();
            it.setTime(parse);
            return it;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Joins dotDate and hourMinute with one space, so month index 0, day 9, 9 hours and 5 minutes
     * give a text ending in .01.09 09:05.
     */
    public static final String dotDateHourMinute(Calendar calendar) {
        return dotDate(calendar) + ' ' + hourMinute(calendar);
    }

    public static final String dotDateHourMinuteSecond(Calendar calendar) {
        return dotDate(calendar) + ' ' + hourMinuteSecond(calendar);
    }
}
