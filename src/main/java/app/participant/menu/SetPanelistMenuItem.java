/*
 * Menu entry that promotes a webinar audience member to panelist, with fixed texts, icon and
 * action key and no checked state. Visibility depends only on the attendee's role and whether the
 * conference is paused.
 */
package app.participant.menu;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import menu.CameraItemSpec;

public class SetPanelistMenuItem implements CameraItemSpec {

    @Override
    public int getId() {
        return R.id.velsaren_menu_set_panelist;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_webinar_set_as_panelist;
    }

    @Override
    public int getImage() {
        return R.drawable.velsaren_participant_popup_panelist;
    }

    @Override
    public boolean isChecked(AttendeeInfo attendee) {
        return false;
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_webinar_set_as_panelist;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_webinar_set_as_panelist;
    }

    @Override
    public boolean isVisible(AttendeeInfo attendee) {
        boolean isConfPaused = NativeSDK.getConfStateApi().getConfIsPaused();
        return attendee.getRole() == ConfRole.ROLE_AUDIENCE && !isConfPaused;
    }

    @Override
    public String getActionKey(AttendeeInfo attendee) {
        return "CONF_CONTROL_SET_PANELIST";
    }
}
