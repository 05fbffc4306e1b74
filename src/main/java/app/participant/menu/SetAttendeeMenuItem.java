/*
 * Menu entry that moves an attendee to the audience role in a webinar. Its texts and action key
 * are fixed and it is never checked. isVisible combines the local user's role, the conference
 * pause state and several flags of the target attendee.
 */
package app.participant.menu;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfAttendeeState;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import menu.CameraItemSpec;

public class SetAttendeeMenuItem implements CameraItemSpec {
    @Override
    public int getId() {
        return R.id.velsaren_menu_set_attendee;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_webinar_set_as_attendee;
    }

    @Override
    public int getImage() {
        return R.drawable.velsaren_webinar_set_as_attendee;
    }

    @Override
    public boolean isChecked(AttendeeInfo attendee) {
        return false;
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_webinar_set_as_attendee;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_webinar_set_as_attendee;
    }

    @Override
    public boolean isVisible(AttendeeInfo attendee) {
        if (attendee == null) {
            return false;
        }
        ConfRole role = NativeSDK.getConfStateApi().getSelfRole();
        boolean isRoleOfCohostOrHost = role == ConfRole.ROLE_COHOST || role == ConfRole.ROLE_HOST;
        boolean isConfPaused = NativeSDK.getConfStateApi().getConfIsPaused();
        // All five conditions must hold: the local user is host or co-host, the conference is not
        // paused, the target is someone else, the attendee reports it can be set as audience, and
        // it is currently in the conference. For example, a co-host viewing an in-conference
        // attendee during a pause sees nothing until the pause ends.
        return isRoleOfCohostOrHost && !isConfPaused && !attendee.getIsSelf() && attendee.getCanBeSetAsAudience()
                && attendee.getState() == ConfAttendeeState.CONF_ATTENDEE_STATE_IN_CONF;
    }

    @Override
    public String getActionKey(AttendeeInfo attendee) {
        return "CONF_CONTROL_SET_ATTENDEE";
    }
}
