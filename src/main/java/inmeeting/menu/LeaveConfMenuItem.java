/*
 * Leave-conference menu entry that is always visible and never disabled. Its text and its checked
 * and unchecked labels all pick between two strings based on the current join status. The status
 * is queried on each call, so the label changes while the user waits before the conference starts.
 */
package inmeeting.menu;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.JoinStatusType;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import menu.ConditionalMenuItem;

public class LeaveConfMenuItem implements ConditionalMenuItem {
    @Override
    public int getTextRes() {
        // A guest waiting before the conference gets the leave-waiting text; every other status
        // gets the plain leave text.
        if (NativeSDK.getConfStateApi().getJoinStatus() == JoinStatusType.JOIN_STATUS_GUEST_WAITING_BEFORE_CONF) {
            return R.string.velsaren_joinbeforehost_leave_waiting;
        }
        return R.string.velsaren_pop_item_leave_conf;
    }

    @Override
    public int getImage() {
        return 0;
    }

    @Override
    public int getId() {
        return R.id.velsaren_ctrl_leave_conf;
    }

    @Override
    public boolean isDisabled(AttendeeInfo attendeeInfo) {
        return false;
    }

    @Override
    public boolean isVisible(AttendeeInfo attendeeInfo) {
        return true;
    }

    @Override
    public String getSubtitle(AttendeeInfo attendeeInfo) {
        return null;
    }

    @Override
    public int getCheckedText() {
        // Uses the same status check as getTextRes, so all labels agree.
        if (NativeSDK.getConfStateApi().getJoinStatus() == JoinStatusType.JOIN_STATUS_GUEST_WAITING_BEFORE_CONF) {
            return R.string.velsaren_joinbeforehost_leave_waiting;
        }
        return R.string.velsaren_pop_item_leave_conf;
    }

    @Override
    public int getUnCheckedText() {
        if (NativeSDK.getConfStateApi().getJoinStatus() == JoinStatusType.JOIN_STATUS_GUEST_WAITING_BEFORE_CONF) {
            return R.string.velsaren_joinbeforehost_leave_waiting;
        }
        return R.string.velsaren_pop_item_leave_conf;
    }
}
