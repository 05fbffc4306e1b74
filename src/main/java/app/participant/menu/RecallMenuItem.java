/*
 * Describes the recall entry. It uses MenuVisibleUtil's invite-attendee rule, carries the redial
 * id, reuses the call-other-number drawable and is never checked.
 */
package app.participant.menu;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import app.conference.util.MenuVisibleUtil;
import menu.CameraItemSpec;

public class RecallMenuItem implements CameraItemSpec {
    @Override
    public boolean isChecked(AttendeeInfo info) {
        return false;
    }

    @Override
    public boolean isVisible(AttendeeInfo info) {
        // The entry adds no checks beyond isInviteAttendeeMenuVisible.
        return MenuVisibleUtil.isInviteAttendeeMenuVisible(info);
    }

    @Override
    public String getActionKey(AttendeeInfo info) {
        return "CONF_CONTROL_RECALL";
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_recall;
    }

    @Override
    public int getId() {
        return R.id.velsaren_participant_item_redial;
    }

    @Override
    public int getImage() {
        return R.drawable.velsaren_participant_popup_callother;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_recall;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_recall;
    }
}
