/*
 * Describes the allow or block speaking toggle for webinar audience members. Each attendee method
 * first requires non-null info with the audience role; for anyone else the entry is unchecked,
 * hidden and has an empty key.
 */
package app.participant.menu;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import menu.CameraItemSpec;

public class WebinarSpeakMenuItem implements CameraItemSpec {
    @Override
    public boolean isChecked(AttendeeInfo info) {
        if (info != null && info.getRole() == ConfRole.ROLE_AUDIENCE) {
            // Checked mirrors whether the audience member may already speak.
            return info.getAllowSpeaking();
        }
        return false;
    }

    @Override
    public boolean isVisible(AttendeeInfo info) {
        if (info != null && info.getRole() == ConfRole.ROLE_AUDIENCE) {
            // Hidden while the conference is paused.
            return !NativeSDK.getConfStateApi().getConfIsPaused();
        }
        return false;
    }

    @Override
    public String getActionKey(AttendeeInfo info) {
        if (info != null && info.getRole() == ConfRole.ROLE_AUDIENCE) {
            // Example: an audience member allowed to speak yields CONF_CONTROL_NO_SPEAK, otherwise
            // CONF_CONTROL_ALLOW_SPEAK.
            return info.getAllowSpeaking() ? "CONF_CONTROL_NO_SPEAK" : "CONF_CONTROL_ALLOW_SPEAK";
        }
        return "";
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_webinar_block_speak;
    }

    @Override
    public int getId() {
        return R.id.velsaren_menu_allow_speak_or_not;
    }

    @Override
    public int getImage() {
        return R.drawable.velsaren_webinar_allow_speak;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_webinar_block_speak;
    }

    @Override
    public int getUnCheckedText() {
        // The unchecked label offers allowing speech, and the checked label offers blocking it.
        return R.string.velsaren_webinar_allow_speak;
    }
}
