/*
 * Describes the hang-up entry. It reuses MenuVisibleUtil's mute-other rule, so it appears wherever
 * that check passes. It is never checked and keeps a fixed label and action key.
 */
package app.participant.menu;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import app.conference.util.MenuVisibleUtil;
import menu.CameraItemSpec;

public class HangUpMenuItem implements CameraItemSpec {
    @Override
    public boolean isChecked(AttendeeInfo info) {
        return false;
    }

    @Override
    public boolean isVisible(AttendeeInfo info) {
        // Changing isMuteOtherMenuVisible changes both this entry and any other entry that calls
        // it.
        return MenuVisibleUtil.isMuteOtherMenuVisible(info);
    }

    @Override
    public String getActionKey(AttendeeInfo info) {
        return "CONF_CONTROL_HANG_UP";
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_hang_up;
    }

    @Override
    public int getId() {
        return R.id.velsaren_participant_item_hang_up;
    }

    @Override
    public int getImage() {
        return R.drawable.velsaren_participant_popup_hangup;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_hang_up;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_hang_up;
    }
}
