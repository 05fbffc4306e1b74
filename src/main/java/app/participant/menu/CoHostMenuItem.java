/*
 * Menu entry that sets or removes an attendee's co-host role. isChecked reads the attendee's
 * current role to pick the rescind or set label, while one action key serves both directions.
 */
package app.participant.menu;

import app.conference.util.MenuVisibleUtil;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import menu.CameraItemSpec;

public class CoHostMenuItem implements CameraItemSpec {
    @Override
    public int getId() {
        return R.id.velsaren_participant_item_set_cohost;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_rescinded_co_host;
    }

    @Override
    public int getImage() {
        return R.drawable.velsaren_participant_popup_setcohost;
    }

    @Override
    public boolean isChecked(AttendeeInfo attendee) {
        return attendee.getRole() == ConfRole.ROLE_COHOST;
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_rescinded_co_host;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_set_co_host;
    }

    @Override
    public boolean isVisible(AttendeeInfo attendee) {
        return MenuVisibleUtil.isSetAsCohostMenuVisible(attendee);
    }

    @Override
    public String getActionKey(AttendeeInfo attendee) {
        return "CONF_CONTROL_SET_OR_CANCLE_COHOST";
    }
}
