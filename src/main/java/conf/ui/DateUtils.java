/*
 * Formats message times relative to the current date and compares two timestamps against a
 * three-minute gap. Every format goes through formatDate with a pattern chosen by how recent the
 * date is.
 */
package conf.ui;

import android.annotation.SuppressLint;
import android.content.res.Resources;

import com.huawei.hwmsdk.R;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * A new SimpleDateFormat is built per call with the default locale, and the method is
     * synchronized on the class.
     */
    public static synchronized String formatDate(Date date, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.applyPattern(pattern);
        return dateFormat.format(date);
    }


    @SuppressLint("GetStringDetector")
    public static String formatChatTime(Resources resources, Date date, boolean showFullTime) {
        if (date == null) {
            return "";
        }

        String timeStr = "";

        // The current year and day-of-year are read before the same Calendar is switched to the
        // given date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        int currentYear = calendar.get(Calendar.YEAR);
        int currentDateOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        calendar.setTime(date);
        int yearOfTime = calendar.get(Calendar.YEAR);

        String format;
        if (currentYear == yearOfTime) {
            int yearSentTime = calendar.get(Calendar.DAY_OF_YEAR);
            if (currentDateOfYear == yearSentTime) {
                format = showFullTime ? "HH:mm:ss" : "HH:mm";
                // 本日 HH:mm:ss
                timeStr = formatDate(date, format);
            } else if ((currentDateOfYear == calendar.get(Calendar.DAY_OF_YEAR) + 1)) {
                // 昨天
                format = showFullTime ? "HH:mm:ss" : "HH:mm";
                timeStr = resources.getString(R.string.velsaren_yesterday) + " " + formatDate(date,
                    format);
            } else {
                // Earlier days of this year and future days both reach this branch.
                format = showFullTime ? "yyyy/MM/dd HH:mm:ss" : "yyyy/MM/dd HH:mm";
                // 本年度昨日之前 yyyy/MM/dd HH:mm:ss
                timeStr = formatDate(date, format);
            }
        } else {
            format = showFullTime ? "yyyy/MM/dd HH:mm:ss" : "yyyy/MM/dd HH:mm";
            // 非本年度 yyyy/MM/dd HH:mm:ss
            timeStr = formatDate(date, format);
        }

        return timeStr;
    }

    /**
     * 判断timestamp0 - timestamp1大于3分钟
     */
    public static boolean isTimeGapOverThreeMinutes(Timestamp timestamp0, Timestamp timestamp1) {
        boolean isOverThreeMinute = false;
        // A null timestamp gives false.
        if (timestamp0 != null && timestamp1 != null) {
            long diffTime = timestamp0.getTime() - timestamp1.getTime();
            // The gap must be strictly above 180000 ms, so exactly 3 minutes is false. A negative
            // difference (timestamp0 earlier) is also false.
            if (diffTime > 3 * 60 * 1000) {
                isOverThreeMinute = true;
            }
        }

        return isOverThreeMinute;
    }
}
