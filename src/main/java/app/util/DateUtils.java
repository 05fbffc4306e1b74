/*
 * Date parsing, formatting and calendar arithmetic live in the singleton DateHelper, with static
 * shortcuts on DateUtils delegating to it. Each method builds a new SimpleDateFormat or Calendar
 * per call in the default locale and time zone, so no formatter is shared between threads. getYear
 * and toMillis instead overwrite the static DatePatternUtils.calendar field on every call. Parsing
 * methods return null or a fallback instead of throwing on bad input, while formatDateWith,
 * formatMillis, formatCalendar and formatNow throw on null arguments.
 */
package app.util;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DateUtils {

    public static final DateHelper helper = new DateHelper();

    /**
     * Throws if date or format is null.
     */
    public static final  String formatDate(Date date, String format) {
        return helper.formatDateWith(date, format);
    }

    public static final  int getYear(Date date) {
        return helper.getYear(date);
    }

    /**
     * Returns 0 for a null date.
     */
    public static final long getMillis(Date date) {
        return helper.toMillis(date);
    }

    /**
     * Returns null for null, empty or unparseable input; a null or empty format means yyyy-MM-dd
     * HH:mm:ss.
     */
    public static final  Date parseDate(String date, String format) {
        return helper.parseDate(date, format);
    }


    public static final class DateHelper {

        private DateHelper() {
        }

        public final Date parseDefault(String datetime) {
            return parseDate(datetime, null);
        }

        /***
         * 解析日期（有Null检查）
         *
         * @param pattern 默认为yyyy-MM-dd HH:mm:ss
         */
        public final Date parseDate(String datetime, String pattern) {
            // Empty input returns before a pattern is chosen or a formatter is built.
            if (datetime == null || datetime.length() == 0) return null;
            pattern = (pattern == null || pattern.length() == 0) ? "yyyy-MM-dd HH:mm:ss" : pattern;
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            Date aDate = null;
            try {
                // SimpleDateFormat is lenient and parses only a leading match, so trailing text is
                // ignored and out-of-range fields roll over; a failure prints a stack trace and
                // leaves null.
                aDate = sdf.parse(datetime);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return aDate;
        }

        public final String formatDateWith(Date messageDate, String format) {
            Intrinsics.checkNotNullParameter(messageDate, "messageDate");
            Intrinsics.checkNotNullParameter(format, "format");
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.format(messageDate);
        }

        /**
         * 中文周
         */
        public static /* synthetic */ String getWeekdayName$default(DateHelper dateHelper, Date date, String weekPrefix, int mask, Object marker) {
            if ((mask & 2) != 0) {
                weekPrefix = "周";
            }
            return dateHelper.getWeekdayName(date, weekPrefix);
        }

        /**
         * Returns null for a null date; weekPrefix is concatenated as is, so null becomes "null日".
         */
        public final String getWeekdayName(Date messageDate, String weekPrefix) {
            if (messageDate == null) {
                return null;
            }
            String[] weekdays = {weekPrefix + "日", weekPrefix + "一", weekPrefix + "二", weekPrefix + "三", weekPrefix + "四", weekPrefix + "五", weekPrefix + "六"};
            Calendar cal = Calendar.getInstance();
            cal.setTime(messageDate);
            // DAY_OF_WEEK is 1 for Sunday. Sunday maps to index 0, and Wednesday
            // (4) maps to prefix+"三".
            int index = cal.get(Calendar.DAY_OF_WEEK) + (-1);
            if (index < 0) {
                index = 0;
            }
            return weekdays[index];
        }

        public final  String formatMillis(long mills, String format) {
            Intrinsics.checkNotNullParameter(format, "format");
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // The boxed long is formatted as milliseconds since the epoch, which DateFormat
            // accepts for any Number.
            String date = sdf.format(Long.valueOf(mills));
            Intrinsics.checkNotNullExpressionValue(date, "SimpleDateFormat(format).format(mills)");
            return date;
        }

        /**
         * Pads each part to two digits in the default locale: 9 and 5 give "09:05".
         */
        public final  String formatTime(int hour, int minute) {
            NumberFormat formatter = NumberFormat.getNumberInstance();
            formatter.setMinimumIntegerDigits(2);
            return formatter.format(hour) + ":" + formatter.format(minute);
        }

        public final  boolean isToday(Calendar calendar) {
            Intrinsics.checkNotNullParameter(calendar, "calendar");
            Calendar currentDate = Calendar.getInstance();
            // Each calendar's fields are read in its own time zone.
            return calendar.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == currentDate.get(Calendar.MONTH) && calendar.get(Calendar.DAY_OF_MONTH) == currentDate.get(Calendar.DAY_OF_MONTH);
        }

        /**
         * Takes a 1-based month. Example: month 3 sets MONTH 2, which is March. The
         * lenient default calendar rolls over out-of-range values, so day 32 of January gives 1
         * February.
         */
        public final  long getMillisOf(int year, int month, int day, int hour, int minute, int second, int mills) {
            // Starts from the current time, but every field from YEAR to MILLISECOND is then set,
            // so the result depends only on the arguments and the default zone.
            Calendar temp = Calendar.getInstance();
            temp.set(Calendar.YEAR, year);
            temp.set(Calendar.MONTH, month - 1);
            temp.set(Calendar.DAY_OF_MONTH, day);
            temp.set(Calendar.HOUR_OF_DAY, hour);
            temp.set(Calendar.MINUTE, minute);
            temp.set(Calendar.SECOND, second);
            temp.set(Calendar.MILLISECOND, mills);
            return temp.getTimeInMillis();
        }

        /**
         * Bits 8, 16, 32 and 64 zero the hour, minute, second and millisecond; year, month and day
         * have no defaults. Example: mask 120 gives the start of the given day.
         */
        public static /* synthetic */ long getMillisOf$default(DateHelper dateHelper, int year, int month, int day, int hour, int minute, int second, int mills, int mask, Object marker) {
            int hourValue = (mask & 8) != 0 ? 0 : hour;
            int minuteValue = (mask & 16) != 0 ? 0 : minute;
            int secondValue = (mask & 32) != 0 ? 0 : second;
            return dateHelper.getMillisOf(year, month, day, hourValue, minuteValue, secondValue, (mask & 64) != 0 ? 0 : mills);
        }

        public final String currentTimestamp(){
            // One-letter S prints milliseconds without padding, so 5 ms shows as ".5" and 250 ms
            // as ".250".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
            Calendar calendar = Calendar.getInstance();
            Date date = calendar.getTime();
            return simpleDateFormat.format(date);
        }

        public final String formatNow(String format) {
            Intrinsics.checkNotNullParameter(format, "format");
            String now = new SimpleDateFormat(format).format(new Date());
            Intrinsics.checkNotNullExpressionValue(now, "sdf.format(Date())");
            return now;
        }

        public final int getYear(Date date) {
            Intrinsics.checkNotNullParameter(date, "date");
            // Replaces the shared DatePatternUtils.calendar, which afterwards holds this date.
            DatePatternUtils.calendar = Calendar.getInstance();
            DatePatternUtils.calendar.setTime(date);
            return DatePatternUtils.calendar.get(Calendar.YEAR);
        }

        public final long toMillis(Date date) {
            if (date != null) {
                // For a non-null date the result equals the date's own millisecond value; only the
                // shared field is changed as a side effect.
                DatePatternUtils.calendar = Calendar.getInstance();
                DatePatternUtils.calendar.setTime(date);
                return DatePatternUtils.calendar.getTimeInMillis();
            }
            return 0L;
        }


        /**
         * Returns null for null or empty input and for any parse or format failure, which is
         * swallowed without logging.
         */
        public final String convertDateFormat(String date, String oldFormat, String newFormat) {
            Intrinsics.checkNotNullParameter(oldFormat, "oldFormat");
            Intrinsics.checkNotNullParameter(newFormat, "newFormat");
            String nuevoFormato = null;
            if (!(date == null || date.length() == 0)) {
                try {
                    Date newDate = new SimpleDateFormat(oldFormat).parse(date);
                    nuevoFormato = new SimpleDateFormat(newFormat).format(newDate);
                } catch (Exception e) {

                }
            }

            return nuevoFormato;
        }

        /**
         * Parses with the fixed default pattern and formats with outputFormat. Empty input gives
         * null, but unparseable input gives "": parseDefault returns null, format throws, and the
         * catch keeps the initial "".
         */
        public final String formatDateSafe(String datetime, String outputFormat) {
            if (datetime == null || datetime.length() == 0) {
                return null;
            }
            if (outputFormat == null || outputFormat.length() == 0) {
                outputFormat = "yyyy-MM-dd HH:mm:ss";
            }

            String result = "";
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(outputFormat);
                result = sdf.format(parseDefault(datetime));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        /**
         * Bit 2 sets endCalendar to null, which means comparing against today.
         */
        public static /* synthetic */ boolean isBeforeDay$default(DateHelper dateHelper, Calendar selectCalendar, Calendar endCalendar, int mask, Object marker) {
            if ((mask & 2) != 0) {
                endCalendar = null;
            }
            return dateHelper.isBeforeDay(selectCalendar, endCalendar);
        }

        /**
         * Compares calendar days, not instants: both dates are truncated to midnight in temp's
         * zone. Example: any time yesterday returns true, any time today returns false.
         */
        public final boolean isBeforeDay(Calendar selectCalendar, Calendar endCalendar) {
            Intrinsics.checkNotNullParameter(selectCalendar, "selectCalendar");
            Calendar temp = Calendar.getInstance();
            if (endCalendar != null) {
                temp.setTimeInMillis(endCalendar.getTimeInMillis());
            }
            // set does not clear MILLISECOND, but the same temp is reused for both dates, so the
            // leftover milliseconds are equal and cancel out.
            temp.set(temp.get(Calendar.YEAR), temp.get(Calendar.MONTH), temp.get(Calendar.DATE), 0, 0, 0);
            long endTime = temp.getTimeInMillis();
            temp.set(selectCalendar.get(Calendar.YEAR), selectCalendar.get(Calendar.MONTH), selectCalendar.get(Calendar.DATE), 0, 0, 0);
            return temp.getTimeInMillis() < endTime;
        }

        public final String formatCalendar(Calendar calendar, String format) {
            Intrinsics.checkNotNullParameter(calendar, "calendar");
            Intrinsics.checkNotNullParameter(format, "format");
            SimpleDateFormat formatDate = new SimpleDateFormat(format);
            return formatDate.format(calendar.getTime());
        }
    }
}
