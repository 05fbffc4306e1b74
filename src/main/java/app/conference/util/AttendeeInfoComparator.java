/*
 * Orders attendees for sorting in three tiers: null entries first, then entries whose number is
 * null or empty, then the rest by ascending number length. Each tier helper returns null when it
 * cannot decide, so compare falls through to the next tier.
 */
package app.conference.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hwmsdk.model.result.AttendeeBaseInfo;

import java.util.Comparator;

public class AttendeeInfoComparator implements Comparator<AttendeeBaseInfo> {

    @Override
    public int compare(AttendeeBaseInfo one, AttendeeBaseInfo another) {
        Integer nullResult = compareNullInfo(one, another);
        if (nullResult != null) {
            return nullResult;
        }
        Integer emptyStringResult = compareEmptyNumber(one, another);
        if (emptyStringResult != null) {
            return emptyStringResult;
        }

        // Both numbers are non-empty here, so lengths 3 and 7 give -4 and the shorter number sorts
        // first, while equal lengths tie.
        return one.getNumber().length() - another.getNumber().length();

    }

    @Nullable
    public static Integer compareNullInfo(AttendeeBaseInfo one, AttendeeBaseInfo another) {
        if (one == null && another == null) {
            return 0;
        } else if (one == null) {
            return -1;
        } else if (another == null) {
            return 1;
        }

        return null;
    }

    @Nullable
    public static Integer compareEmptyNumber(AttendeeBaseInfo one, AttendeeBaseInfo another) {
        if (TextUtils.isEmpty(one.getNumber()) && TextUtils.isEmpty(another.getNumber())) {
            return 0;
        } else if (TextUtils.isEmpty(one.getNumber())) {
            return -1;
        } else if (TextUtils.isEmpty(another.getNumber())) {
            return 1;
        }
        return null;
    }
}
