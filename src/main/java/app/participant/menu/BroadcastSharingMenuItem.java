/*
 * Describes one participant popup menu entry that turns broadcasting of an attendee's auxiliary
 * stream on or off. The checked state, the label and the action key all follow the attendee's
 * getIsBroadcastedAuxPic flag. Visibility is left to MenuVisibleUtil.isShareMenuVisible.
 */
package app.participant.menu;

import app.conference.util.MenuVisibleUtil;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import menu.CameraItemSpec;

public class BroadcastSharingMenuItem implements CameraItemSpec {
    @Override
    public int getId() {
        return R.id.velsaren_participant_item_broadcast_sharing;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_cancel_broadcast_sharing;
    }

    @Override
    public int getImage() {
        return R.drawable.velsaren_participant_popup_broadcast_sharing;
    }

    @Override
    public boolean isChecked(AttendeeInfo attendee) {
        // A null attendee counts as not broadcast, so the item shows the unchecked text.
        if (attendee != null) {
            return attendee.getIsBroadcastedAuxPic();
        }

        return false;
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_cancel_broadcast_sharing;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_broadcast_sharing;
    }

    @Override
    public boolean isVisible(AttendeeInfo attendee) {
        return MenuVisibleUtil.isShareMenuVisible(attendee);
    }

    @Override
    public String getActionKey(AttendeeInfo attendee) {
        if (attendee == null) {
            return "";
        }
        // A null attendee gives an empty key. A broadcast attendee maps to the cancel key and any
        // other attendee to the broadcast key, matching isChecked.
        return attendee.getIsBroadcastedAuxPic() ? "CONF_CONTROL_CANCEL_BROADCAST_SHARING" : "CONF_CONTROL_BROADCAST_SHARING";
    }
}
