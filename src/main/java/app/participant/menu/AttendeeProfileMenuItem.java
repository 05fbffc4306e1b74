/*
 * Describes the attendee profile entry. It is visible for every attendee, never checked, and uses
 * a fixed action key, with one string for all its labels.
 */
package app.participant.menu;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import menu.CameraItemSpec;

public class AttendeeProfileMenuItem implements CameraItemSpec {
    @Override
    public boolean isChecked(AttendeeInfo info) {
        return false;
    }

    @Override
    public boolean isVisible(AttendeeInfo info) {
        return true;
    }

    @Override
    public String getActionKey(AttendeeInfo info) {
        return "CONF_CONTROL_ATTENDEE_PROFILE";
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_attendee_profile;
    }

    @Override
    public int getId() {
        return R.id.velsaren_menu_attendee_profile;
    }

    @Override
    public int getImage() {
        // 0 is never a valid Android resource id, so this entry supplies no icon resource.
        return 0;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_attendee_profile;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_attendee_profile;
    }
}
