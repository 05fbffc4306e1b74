// Stand-in for the chat kit's EaseDateUtils (easeui, not in the tree): message times and durations
// as text.
package com.hyphenate.easeui.utils;

import android.content.Context;

import com.hyphenate.util.DateUtils;

import java.util.Date;
import java.util.Locale;

public class EaseDateUtils {
    public static String getTimestampString(Context context, Date messageDate) {
        return DateUtils.getTimestampString(messageDate);
    }

    /** Seconds as mm:ss, or h:mm:ss from an hour on. */
    public static String formatSecondsTo00(int seconds) {
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
