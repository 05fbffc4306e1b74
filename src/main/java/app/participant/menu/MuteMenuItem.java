/*
 * Describes a mute toggle for an attendee. Visibility comes from MenuVisibleUtil's audio control
 * rule. The action key flips with the mute flag, and the checked label is unmute while the
 * unchecked label reuses the toolbar microphone string.
 */
package app.participant.menu;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import app.conference.util.MenuVisibleUtil;
import menu.CameraItemSpec;

public class MuteMenuItem implements CameraItemSpec {
    @Override
    public boolean isChecked(AttendeeInfo info) {
        // Checked means muted. info must be non-null here and in getActionKey.
        return info.getIsMute();
    }

    @Override
    public boolean isVisible(AttendeeInfo info) {
        return MenuVisibleUtil.isAudioControlMenuVisible(info);
    }

    @Override
    public String getActionKey(AttendeeInfo info) {
        // Example: a muted attendee yields CONF_CONTROL_UNMUTE, an unmuted one CONF_CONTROL_MUTE.
        return info.getIsMute() ? "CONF_CONTROL_UNMUTE" : "CONF_CONTROL_MUTE";
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_unmute;
    }

    @Override
    public int getId() {
        return R.id.velsaren_participant_item_mute_unmute;
    }

    @Override
    public int getImage() {
        return R.drawable.velsaren_participant_popup_mute;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_unmute;
    }

    @Override
    public int getUnCheckedText() {
        // Shares its string resource with the toolbar microphone button, so editing that string
        // changes both.
        return R.string.velsaren_toolbar_btn_mic_str;
    }
}
