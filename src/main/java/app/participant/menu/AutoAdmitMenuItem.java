/*
 * Describes the auto-admit entry. Like the admit entry, it shows only for attendees whose role is
 * waiting and reuses the admit drawable. It is never checked and keeps one label and a fixed
 * action key.
 */
package app.participant.menu;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import menu.CameraItemSpec;

public class AutoAdmitMenuItem implements CameraItemSpec {
    @Override
    public boolean isChecked(AttendeeInfo info) {
        return false;
    }

    @Override
    public boolean isVisible(AttendeeInfo info) {
        // info must be non-null here, since its role is read directly.
        return info.getRole() == ConfRole.ROLE_WAITING;
    }

    @Override
    public String getActionKey(AttendeeInfo info) {
        return "CONF_CONTROL_WAITING_ROOM_AUTO_ADMIT";
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_auto_admit;
    }

    @Override
    public int getId() {
        return R.id.velsaren_participant_item_auto_admit;
    }

    @Override
    public int getImage() {
        return R.drawable.velsaren_participant_popup_admit;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_auto_admit;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_auto_admit;
    }
}
