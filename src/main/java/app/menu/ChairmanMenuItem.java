/*
 * A menu entry whose checked state and action key come from the local user's conference role, read
 * from NativeSDK on each call, while visibility is left to MenuVisibleUtil for the given attendee.
 * When the local user is host, the item is checked, shows velsaren_release_chairman and sends
 * CONF_CONTROL_RELEASE_CHAIRMAN. Otherwise it shows velsaren_request_chairman and sends
 * CONF_CONTROL_REQUEST_CHAIRMAN.
 */
package app.menu;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import app.conference.util.MenuVisibleUtil;
import menu.CameraItemSpec;
import menu.MenuItem;

public class ChairmanMenuItem implements MenuItem, CameraItemSpec {

    @Override
    public boolean isChecked(AttendeeInfo attendeeInfo) {
        return NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST;
    }

    @Override
    public boolean isVisible(AttendeeInfo attendeeInfo) {
        return MenuVisibleUtil.isSetHostMenuVisible(attendeeInfo);
    }

    @Override
    public String getActionKey(AttendeeInfo attendeeInfo) {
        // Uses the same test as isChecked, so the action key agrees with the checked text.
        boolean isChairman = NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST;
        return isChairman ? "CONF_CONTROL_RELEASE_CHAIRMAN"
            : "CONF_CONTROL_REQUEST_CHAIRMAN";
    }

    @Override
    public int getId() {
        return R.id.velsaren_participant_release_host;
    }
    
    @Override
    public int getTextRes() {
        return R.string.velsaren_request_chairman;
    }
    
    @Override
    public int getCheckedText() {
        return R.string.velsaren_release_chairman;
    }
    
    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_request_chairman;
    }
    
    @Override
    public int getImage() {
        return R.drawable.velsaren_participant_popup_requestchair;
    }
}
