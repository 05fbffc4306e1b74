/*
 * Menu entry for removing an attendee from the conference, with a fixed label, icon and action key
 * and no checked state. Whether it appears is decided by MenuVisibleUtil.isRoleChangeMenuVisible.
 */
package app.participant.menu;

import app.conference.util.MenuVisibleUtil;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import menu.CameraItemSpec;

public class RemoveParticipantMenuItem implements CameraItemSpec {

    @Override
    public int getId() {
        return R.id.velsaren_participant_item_remove;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_remove_participant;
    }

    @Override
    public int getImage() {
        return R.drawable.velsaren_participant_popup_remove;
    }

    @Override
    public boolean isChecked(AttendeeInfo attendee) {
        return false;
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_remove_participant;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_remove_participant;
    }

    @Override
    public boolean isVisible(AttendeeInfo attendee) {
        return MenuVisibleUtil.isRoleChangeMenuVisible(attendee);
    }

    @Override
    public String getActionKey(AttendeeInfo attendee) {
        return "CONF_CONTROL_REMOVE_PARTICIPANT";
    }

}
