/*
 * Menu entry for handing over the host role and then leaving. It is never disabled and uses one
 * label string. It is shown only to the host, and only when at least two attendees are present and
 * ConfUI reports that transfer is supported.
 */
package inmeeting.menu;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.AttendeeSizeInfo;

import app.dialog2.ConfUI;
import menu.ConditionalMenuItem;

public class TransChairAndLeaveMenuItem implements ConditionalMenuItem {
    @Override
    public int getTextRes() {
        return R.string.velsaren_set_host_leave_item;
    }

    @Override
    public int getImage() {
        return 0;
    }

    @Override
    public int getId() {
        return R.id.velsaren_ctrl_trans_chair_and_leave_conf;
    }

    @Override
    public boolean isDisabled(AttendeeInfo attendeeInfo) {
        return false;
    }

    @Override
    public boolean isVisible(AttendeeInfo attendeeInfo) {
        // && short-circuits, so the attendee size is read only for the host; e.g. 1 video plus 1
        // audio attendee gives 2 and shows the entry.
        return NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST &&
                getAttendeeCount() >= 2 && ConfUI.isTransferChairSupported();
    }


    public final int getAttendeeCount() {
        int count = 0;
        final AttendeeSizeInfo attendeeSizeInfo = NativeSDK.getConfStateApi().getConfAttendeeSize();
        // Without size info the count is 0, which hides the entry.
        if (attendeeSizeInfo != null) {
            count = attendeeSizeInfo.getVideoAttendeeSize() + attendeeSizeInfo.getAudioAttendeeSize();
        }
        return count;
    }

    @Override
    public String getSubtitle(AttendeeInfo attendeeInfo) {
        return null;
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_set_host_leave_item;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_set_host_leave_item;
    }
}
