/*
 * Formats a meeting as its start in a localized pattern, a dash, the end time of day, and a "+N"
 * suffix when the end falls N days after the start.
 */
package app.ui;

import android.text.TextUtils;

import com.huawei.hwmsdk.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.conference.util.AppUtils;
import app.conference.util.BaseDateUtil;
import app.util3.LanguageUtil;

public class MeetingTimeFormatter extends BaseDateUtil {

    public static String formatTimeRange(String startTime, String endTime) {
        // If either time is missing the result is an empty string.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return "";
        }

        Date startDate = parseDate(startTime, "yyyy-MM-dd HH:mm");
        Date endDate = parseDate(endTime, "yyyy-MM-dd HH:mm");

        String format = AppUtils.getContext().getString(R.string.velsaren_date_format_four);
        // A start in the current year uses one format resource, and starts in any other year use
        // the other.
        if (!isSameYear(new Date(), parseDate(startTime, "yyyy-MM-dd HH:mm"))) {
            format = AppUtils.getContext().getString(R.string.velsaren_date_format_three);
        }

        SimpleDateFormat startFormat = new SimpleDateFormat(format, LanguageUtil.getSystemLocale(AppUtils.getContext()));


        String startText = startFormat.format(startDate);
        int dayDiff = daysBetween(startDate, endDate);
        String endText = formatDate(endDate, "HH:mm");

        // An end two days after the start gives a result like "<start>-09:30+2"; a same-day end
        // adds no suffix.
        return String.format("%s-%s%s", startText, endText, dayDiff > 0 ? "+" + dayDiff : "");
    }
}
