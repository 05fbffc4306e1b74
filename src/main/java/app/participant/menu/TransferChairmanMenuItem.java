/*
 * Menu entry that hands the chairman role to an attendee. Every text is the same string, isChecked
 * is always false and the action key is fixed, so only visibility varies, through
 * MenuVisibleUtil.isCallDeviceMenuVisible.
 */
package app.participant.menu;

import app.conference.util.MenuVisibleUtil;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import menu.CameraItemSpec;

public class TransferChairmanMenuItem implements CameraItemSpec {

    @Override
    public int getId() {
        return R.id.velsaren_participant_item_set_chair;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_set_chairman;
    }

    @Override
    public int getImage() {
        return R.drawable.velsaren_participant_popup_requestchair;
    }

    @Override
    public boolean isChecked(AttendeeInfo attendee) {
        return false;
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_set_chairman;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_set_chairman;
    }

    @Override
    public boolean isVisible(AttendeeInfo attendee) {
        return MenuVisibleUtil.isCallDeviceMenuVisible(attendee);
    }

    @Override
    public String getActionKey(AttendeeInfo attendee) {
        return "CONF_CONTROL_TRANSFER_CHAIRMAN";
    }

}
