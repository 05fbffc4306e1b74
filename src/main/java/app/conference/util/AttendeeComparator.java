/*
 * Orders conference attendees for display by a fixed chain of tie-breakers: null entries last,
 * then attendee state value, then a run of boolean flags, then display name. Each step returns as
 * soon as the two attendees differ, so an earlier rule outranks every later one.
 */
package app.conference.util;

import android.text.TextUtils;

import com.huawei.hwmsdk.enums.ConfAttendeeState;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import java.io.Serializable;
import java.util.Comparator;

public class AttendeeComparator implements Comparator<AttendeeInfo>, Serializable {
    private static final long serialVersionUID = 642515669501132738L;

    @Override
    public int compare(AttendeeInfo o1, AttendeeInfo o2) {
        // Nulls sort after any attendee and two nulls are equal, so lists holding null entries can
        // still be sorted.
        if (o1 == null && o2 == null) {
            return 0;
        }

        if (o1 == null) {
            return 1;
        }

        if (o2 == null) {
            return -1;
        }
        //会中状态，排序优先级最高
        ConfAttendeeState state1 = o1.getState();
        ConfAttendeeState state2 = o2.getState();
        // A lower numeric state value sorts first, and this outranks self, role and every flag
        // below.
        if (state1.getValue() < state2.getValue()) {
            return -1;
        } else if (state1.getValue() > state2.getValue()) {
            return 1;
        }
        //自己排在最前
        Integer resultIsSelf = getCompareCodeByBoolean(o1.getIsSelf(), o2.getIsSelf());
        if (resultIsSelf != null) {
            return resultIsSelf;
        }
        //会议主持人排在最前
        Integer resultIsHost = getCompareCodeByBoolean(
                o1.getRole() == ConfRole.ROLE_HOST,
                o2.getRole() == ConfRole.ROLE_HOST);
        if (resultIsHost != null) {
            return resultIsHost;
        }
        //联席主持人排在最前
        Integer resultIsCoHost = getCompareCodeByBoolean(
                o1.getRole() == ConfRole.ROLE_COHOST,
                o2.getRole() == ConfRole.ROLE_COHOST);
        if (resultIsCoHost != null) {
            return resultIsCoHost;
        }
        //分享者优先级高
        Integer resultIsSharing = getCompareCodeByBoolean(o1.getIsSharing(), o2.getIsSharing());
        if (resultIsSharing != null) {
            return resultIsSharing;
        }
        //点名者优先级高
        Integer resultIsCallRoll = getCompareCodeByBoolean(o1.getIsRollCall(), o2.getIsRollCall());
        if (resultIsCallRoll != null) {
            return resultIsCallRoll;
        }
        //广播者优先级高
        Integer resultIsBroadcasted = getCompareCodeByBoolean(
                o1.getIsBroadcasted(), o2.getIsBroadcasted());
        if (resultIsBroadcasted != null) {
            return resultIsBroadcasted;
        }
        //举手者优先级高
        Integer resultIsHandUp = getCompareCodeByBoolean(o1.getIsHandup(), o2.getIsHandup());
        if (resultIsHandUp != null) {
            return resultIsHandUp;
        }
        //开麦者排在最前
        Integer resultIsMute = getCompareCodeByBoolean(o2.getIsMute(), o1.getIsMute());
        if (resultIsMute != null) {
            return resultIsMute;
        }
        //用户名拼音排序
        return compareNamePinyin(DisplayNameUtil.getFullDisplayName(o1),
                DisplayNameUtil.getFullDisplayName(o2));
    }

    // The side that is true sorts first; null when both sides are equal
    private static Integer getCompareCodeByBoolean(boolean o1, boolean o2) {
        if (o1 && !o2) {
            return -1;
        }

        if (o2 && !o1) {
            return 1;
        }
        return null;
    }

    /**
     * Empty or null names sort last; otherwise String.compareTo compares UTF-16 char values with
     * no locale collation, so "Zoe" sorts before "adam" because uppercase letters have lower
     * codes.
     */
    private static int compareNamePinyin(String o1, String o2) {
        if (TextUtils.isEmpty(o1) && TextUtils.isEmpty(o2)) {
            return 0;
        } else if (TextUtils.isEmpty(o1)) {
            return 1;
        }

        if (TextUtils.isEmpty(o2)) {
            return -1;
        }

        return o1.compareTo(o2);
    }
}
