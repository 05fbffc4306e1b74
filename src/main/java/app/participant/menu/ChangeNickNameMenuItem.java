/*
 * Menu entry for renaming an attendee. Its checked state comes from the local user's own
 * conference role and the conference rename setting, not from the attendee passed in. Visibility
 * reuses MenuVisibleUtil.isAudioMuteMenuVisible, and the action key is fixed.
 */
package app.participant.menu;

import app.conference.util.MenuVisibleUtil;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import menu.CameraItemSpec;

public class ChangeNickNameMenuItem implements CameraItemSpec {
    @Override
    public int getId() {
        return R.id.velsaren_menu_rename;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_change_nick_name;
    }

    @Override
    public int getImage() {
        return R.drawable.velsaren_participant_popup_rename;
    }

    @Override
    public boolean isChecked(AttendeeInfo attendee) {
        ConfRole role = NativeSDK.getConfStateApi().getSelfRole();
        boolean isRoleOfCohostOrHost = role == ConfRole.ROLE_COHOST || role == ConfRole.ROLE_HOST;
        boolean isNameAllowChange = NativeSDK.getConfStateApi().getConfIsAllowRename();
        return isRoleOfCohostOrHost || isNameAllowChange;
    }

    /**
     * Checked and unchecked text are the same string, so the label does not change with isChecked.
     */
    @Override
    public int getCheckedText() {
        return R.string.velsaren_change_nick_name;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_change_nick_name;
    }

    @Override
    public boolean isVisible(AttendeeInfo attendee) {
        return MenuVisibleUtil.isAudioMuteMenuVisible(attendee);
    }

    @Override
    public String getActionKey(AttendeeInfo attendee) {
        return "CONF_CONTROL_CHANGE_NICK_NAME";
    }
}
