/*
 * Separates attendee lists by whether each entry is an AttendeeDetailInfo wrapper: one method
 * keeps only the plain entries, and the other unwraps the wrapped ones into their AttendeeDetail.
 * A third method tells whether an attendee's user UUID matches any entry in the item list held by
 * ConfUIConfig.
 */
package app.avatar;

import android.text.TextUtils;

import com.huawei.hwmsdk.model.result.AttendeeInfo;

import app.confinfo.AttendeeDetail;

import app.confinfo.AttendeeDetailInfo;

import app.dialog2.ConfUIConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * attendee list utils
 *
 */
public class AttendeeListUtils {
    /**
     * Returns a new list of the entries that are not AttendeeDetailInfo, in input order; a null
     * list gives an empty list.
     */
    public static List<AttendeeInfo> removeExternalAttendees(List<AttendeeInfo> list) {
        List<AttendeeInfo> attendeeInfoList = new ArrayList<>();
        if (list == null) {
            return attendeeInfoList;
        }

        for (AttendeeInfo attendeeInfo : list) {
            if (!(attendeeInfo instanceof AttendeeDetailInfo)) {
                attendeeInfoList.add(attendeeInfo);
            }
        }

        return attendeeInfoList;
    }

    /**
     * Counterpart of removeExternalAttendees: for each AttendeeDetailInfo it adds getDetail() to a
     * new list, keeping input order; a null list gives an empty list.
     */
    public static List<AttendeeDetail> getExternalAttendeeInfos(List<AttendeeInfo> list) {
        List<AttendeeDetail> attendeeInfoList = new ArrayList<>();
        if (list == null) {
            return attendeeInfoList;
        }

        for (AttendeeInfo attendeeInfo : list) {
            if (attendeeInfo instanceof AttendeeDetailInfo) {
                AttendeeDetail detail = ((AttendeeDetailInfo) attendeeInfo).getDetail();
                attendeeInfoList.add(detail);
            }
        }

        return attendeeInfoList;
    }

    /**
     * 判断是否是会议内与会方
     *
     * @param info 受邀方信息
     * @return 是否是会议内与会方
     */
    public static boolean isInConfAttendees(AttendeeInfo info) {
        // Without a UUID there is nothing to match against, so the attendee counts as not in the
        // conference.
        if (info == null || TextUtils.isEmpty(info.getUserUuid())) {
            return false;
        }

        List<AttendeeDetail> attendeeInfos = ConfUIConfig.getInstance().getItemList();
        for (AttendeeDetail detail : attendeeInfos) {
            if (info.getUserUuid().equals(detail.getUserUuid())) {
                return true;
            }
        }
        return false;
    }
}
