/*
 * Finds attendees in two SDK sources. The lookup by user id scans the conference state's waiting
 * list. The lookup by identity scans the waiting-room manager list, converted to attendee info by
 * getWaitingAttendees, and matches on uuid and device type. Both lookups return the first match,
 * or null when the list is empty or nothing matches.
 */
package conf.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.WaitingRoomManagerInfo;

import java.util.ArrayList;
import java.util.List;

import conf.ui.WaitingRoomUtils;

public class WaitingRoomHelper {

    public @Nullable AttendeeInfo findWaitingAttendeeByUserId(int userId) {
        List<AttendeeInfo> attendeeInfoList = NativeSDK.getConfStateApi().getWaitingList();
        if (attendeeInfoList == null || attendeeInfoList.size() == 0) {
            return null;
        }

        for (AttendeeInfo waitAttendee : attendeeInfoList) {
            // The first entry with this id wins, even if the list holds more than one.
            if (waitAttendee.getUserId() == userId) {
                return waitAttendee;
            }
        }

        return null;
    }


    public @Nullable AttendeeInfo findWaitingAttendeeByIdentity(AttendeeInfo attendeeInfo) {
        if (attendeeInfo == null) {
            return null;
        }

        // getWaitingAttendees never returns null, so only emptiness needs checking.
        List<AttendeeInfo> attendeeInfoList = this.getWaitingAttendees();
        if (attendeeInfoList.size() == 0) {
            return null;
        }

        for (AttendeeInfo waitAttendee : attendeeInfoList) {
            if (waitAttendee != null
                    && waitAttendee.getUserUuid().equals(attendeeInfo.getUserUuid())
                    && waitAttendee.getClientDeviceType().equals(attendeeInfo.getClientDeviceType())) {
                return waitAttendee;
            }
        }

        return null;
    }

    /**
     * Builds a new list with one converted entry per manager, in SDK order. It returns an empty
     * list rather than null when there are no managers.
     */
    public @NonNull List<AttendeeInfo> getWaitingAttendees() {
        List<AttendeeInfo> attendeeInfoList = new ArrayList<>();

        List<WaitingRoomManagerInfo> waitingRoomManagerInfoList = NativeSDK.getConfMgrApi().getWaitingRoomManagerList();
        if (waitingRoomManagerInfoList == null || waitingRoomManagerInfoList.size() == 0) {
            return attendeeInfoList;
        }

        for (WaitingRoomManagerInfo waitingManager : waitingRoomManagerInfoList) {
            AttendeeInfo attendee = WaitingRoomUtils.toAttendeeInfo(waitingManager);
            attendeeInfoList.add(attendee);
        }
        return attendeeInfoList;
    }


}
