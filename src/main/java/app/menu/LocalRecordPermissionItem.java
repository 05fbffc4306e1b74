/*
 * A menu entry for granting or cancelling an attendee's local recording permission. The checked
 * state and the action key read getHasLocalRecordPermission, and visibility is left to
 * MenuVisibleUtil. An attendee with permission gives checked, velsaren_record_cancel_permission
 * and CONF_CONTROL_LOCAL_RECORD_CANCEL. An attendee without it gives the grant string and
 * CONF_CONTROL_LOCAL_RECORD_GRANT.
 */
package app.menu;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import app.conference.util.MenuVisibleUtil;
import menu.CameraItemSpec;

public class LocalRecordPermissionItem implements CameraItemSpec {
    
    @Override
    public boolean isChecked(AttendeeInfo attendeeInfo) {
        if (attendeeInfo != null) {
            return attendeeInfo.getHasLocalRecordPermission();
        }
        // A null attendee counts as unchecked.
        return false;
    }
    
    @Override
    public boolean isVisible(AttendeeInfo attendeeInfo) {
        return MenuVisibleUtil.isLocalRecordMenuVisible(attendeeInfo);
    }
    
    @Override
    public String getActionKey(AttendeeInfo attendeeInfo) {
        if (attendeeInfo != null) {
            return attendeeInfo.getHasLocalRecordPermission() ? "CONF_CONTROL_LOCAL_RECORD_CANCEL"
                : "CONF_CONTROL_LOCAL_RECORD_GRANT";
        }
        // A null attendee gives an empty action key instead of either command.
        return "";
    }
    
    @Override
    public int getId() {
        return R.id.velsaren_participant_item_local_record;
    }
    
    @Override
    public int getTextRes() {
        return R.string.velsaren_record_grant_permission;
    }
    
    @Override
    public int getCheckedText() {
        return R.string.velsaren_record_cancel_permission;
    }
    
    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_record_grant_permission;
    }
    
    @Override
    public int getImage() {
        return R.drawable.velsaren_record_grant_permission;
    }
}
