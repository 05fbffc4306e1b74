/*
 * Formats, parses and compares dates with SimpleDateFormat, building a new formatter on each call
 * in the system locale from LanguageUtil. Most methods turn null or empty input into an empty
 * string, null or zero rather than throwing, and parse failures are reported to CrashReporter as
 * warnings. The string helpers chain parse and format: convertTimeZone reads text in one zone and
 * writes it in another, and daysBetweenStrings parses both ends before counting calendar days.
 */
package app.conference.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.log3.CrashReporter;
import app.util3.LanguageUtil;

public class BaseDateUtil {
    public static final String TAG = "BaseDateUtil";

    public static String formatDate(Date date, String formatStr) {
        if (date == null || TextUtils.isEmpty(formatStr)) {
            return "";
        }
        // The locale follows the system setting, so month and day names match it, while the zone
        // is pinned to the device default.
        Locale locale = LanguageUtil.getSystemLocale(AppUtils.getContext());
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr, locale);
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(date);
    }

    public static String formatDateWithZone(Date date, String formatStr, TimeZone timeZone) {
        if (date == null || TextUtils.isEmpty(formatStr) || timeZone == null) {
            return "";
        }
        Locale locale = LanguageUtil.getSystemLocale(AppUtils.getContext());

        SimpleDateFormat sdf = new SimpleDateFormat(formatStr, locale);
        sdf.setTimeZone(timeZone);
        return sdf.format(date);
    }

    public static Date parseDate(String input,  String formatStr) {
        if (TextUtils.isEmpty(input) || TextUtils.isEmpty(formatStr)) {
            return null;
        }
        Locale locale = LanguageUtil.getSystemLocale(AppUtils.getContext());

        SimpleDateFormat sdf = new SimpleDateFormat(formatStr, locale);
        sdf.setTimeZone(TimeZone.getDefault());

        // On a ParseException the error and pattern are logged and the method falls through to
        // return null.
        try {
            return sdf.parse(input);
        } catch (ParseException e) {
            CrashReporter.reportWarning(TAG, "convertStringToDate err " + e + " pattern: " + formatStr);
        }
        return null;
    }

    public static Date parseDateWithZone(String input, String formatStr, TimeZone timeZone) {
        if (TextUtils.isEmpty(input)|| TextUtils.isEmpty(formatStr) || timeZone == null) {
            return null;
        }
        Locale locale = LanguageUtil.getSystemLocale(AppUtils.getContext());

        SimpleDateFormat sdf = new SimpleDateFormat(formatStr, locale);
        sdf.setTimeZone(timeZone);

        try {
            return sdf.parse(input);
        } catch (ParseException e) {
            CrashReporter.reportWarning(TAG, "convertStringToDate err " + e + " pattern: " + formatStr);
        }
        return null;
    }

    /**
     * Counts calendar days by day-of-year in the default zone, ignoring time of day, and both
     * dates must be non-null. Across years it adds 365 or 366 for each year from startYear up to
     * endYear, so day 365 of a common year to day 2 of the next gives 365 + (2 - 365) = 2.
     */
    public static int daysBetween(Date start, Date end) {
        Calendar startDay = Calendar.getInstance();

        startDay.setTime(start);

        Calendar endDay = Calendar.getInstance();

        endDay.setTime(end);

        int startDayOfYear = startDay.get(Calendar.DAY_OF_YEAR);

        int endDayOfYear = endDay.get(Calendar.DAY_OF_YEAR);
        int startYear = startDay.get(Calendar.YEAR);

        int endYear = endDay.get(Calendar.YEAR);

        if (startYear != endYear)
        {
            int timeDistance = 0;

            for (int i = startYear; i < endYear; i++) {
                //判断是否为闰年
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                    timeDistance += 366;
                } else {
                    timeDistance += 365;
                }
            }
            return timeDistance + (endDayOfYear - startDayOfYear);
        } else {
            return endDayOfYear - startDayOfYear;
        }
    }

    /**
     * Returns null when any argument is empty, but an empty string when dateStr does not match
     * inPattern, because the failed parse yields a null Date.
     */
    public static String convertDateString(String dateStr, String inPattern, String outPattern) {
        if (TextUtils.isEmpty(dateStr) || TextUtils.isEmpty(inPattern) || TextUtils.isEmpty(outPattern)) {
            return null;
        }
        Date date = parseDate(dateStr, inPattern);
        return formatDateWithPattern(date, outPattern);
    }

    /**
     * Unlike formatDate no zone is set, so the formatter keeps the default zone it was created
     * with.
     */
    public static String formatDateWithPattern(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        Locale locale = LanguageUtil.getSystemLocale(AppUtils.getContext());

        SimpleDateFormat sdf = new SimpleDateFormat(pattern, locale);
        return sdf.format(date);
    }

    /**
     * Gives HH:MM:SS, or MM:SS when under an hour, by shifting minutes and seconds into the first
     * two slots and marking seconds as -1. Width-2 fields are padded with spaces that then become
     * zeros, so 3725 gives 01:02:05 and 125 gives 02:05.
     */
    public static String formatDuration(long second) {
        long hours = safeParseInt(second / 60L / 60L);
        long minutes = (second % 3600L) / 60L;
        long seconds = second % 60L;
        String text = "%2d:%2d:%2d";
        if (hours <= 0) {
            text = "%2d:%2d";
            hours = minutes;
            minutes = seconds;
            seconds = -1L;
        }
        return (seconds >= 0L ? String.format(text, safeParseInt(hours), safeParseInt(minutes), safeParseInt(seconds)) : String.format(text, safeParseInt(hours), safeParseInt(minutes))).replace(' ', '0');
    }

    public static int daysBetweenStrings(String start, String end) {
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            return 0;
        }
        Date startDay = parseDate(start, "yyyy-MM-dd HH:mm");
        Date endDay = parseDate(end, "yyyy-MM-dd HH:mm");
        if (startDay == null || endDay == null) {
            return 0;
        }
        return daysBetween(startDay, endDay);
    }

    public static boolean isSameYear(Date date1, Date date2) {
        if (date1 != null && date2 != null) {
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(date1);
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(date2);
            return calendar1.get(1) == calendar2.get(1);
        } else {
            return false;
        }

    }

    /**
     * The timestamp is in seconds and is scaled to milliseconds; a null or empty format falls back
     * to the full date-and-time pattern, formatted in the default locale and zone.
     */
    public static String formatTimestamp(long timestamp, String dateFormat) {
        String usedDateFormat = dateFormat;
        if (dateFormat == null || dateFormat.isEmpty()) {
            usedDateFormat = "yyyy-MM-dd HH:mm:ss";
        }
        long currentTimeMillis = timestamp * 1000;
        Date date = new Date(currentTimeMillis);
        SimpleDateFormat dateFormatter = new SimpleDateFormat(usedDateFormat);
        return dateFormatter.format(date);
    }

    /**
     * A null origTimeZone or destTineZone, or text that fails to parse, ends in an empty string
     * through the helpers' null or empty results.
     */
    public static String convertTimeZone(
            String dateTimeStr, TimeZone origTimeZone, TimeZone destTineZone, String dateFormat) {
        if (TextUtils.isEmpty(dateTimeStr) || TextUtils.isEmpty(dateFormat)) {
            return "";
        }
        Date origTime = parseDateWithZone(dateTimeStr, dateFormat, origTimeZone);
        if (origTime != null) {
            return formatDateWithZone(origTime, dateFormat, destTineZone);
        }
        return "";

    }

    /**
     * Returns the value as an int, or 0 when it lies outside the int range and parseInt throws, so
     * 3000000000 gives 0.
     */
    public static int safeParseInt(long value) {
        try {
            return Integer.parseInt(String.valueOf(value));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Reads the text as GMT and writes it in the device zone with the same pattern, so with a
     * UTC+8 zone 10:00 becomes 18:00.
     */
    public static String convertFromGmt(String dateTimeStr, String dateFormat) {
        return convertTimeZone(dateTimeStr, TimeZone.getTimeZone("GMT+00:00"), TimeZone.getDefault(), dateFormat);
    }
}
