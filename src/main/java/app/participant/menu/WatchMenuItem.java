/*
 * Menu entry that selects or deselects an attendee for watching. The checked state and the action
 * key both compare the current index held by the ConfUIConfig singleton with the attendee's user
 * id, so the two stay in step as that index changes.
 */
package app.participant.menu;

import app.conference.util.MenuVisibleUtil;
import app.dialog2.ConfUIConfig;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import menu.CameraItemSpec;

public class WatchMenuItem implements CameraItemSpec {
    @Override
    public int getId() {
        return R.id.velsaren_participant_item_watch;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_cancel_select_watch;
    }

    @Override
    public int getImage() {
        return R.drawable.velsaren_participant_popup_requestwatch;
    }

    @Override
    public boolean isChecked(AttendeeInfo attendee) {
        return ConfUIConfig.getInstance().getCurrentIndex() == attendee.getUserId();
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_cancel_select_watch;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_select_watch;
    }

    @Override
    public boolean isVisible(AttendeeInfo attendee) {
        return MenuVisibleUtil.isSelectWatchMenuVisible(attendee);
    }

    @Override
    public String getActionKey(AttendeeInfo attendee) {
        // Repeats the comparison from isChecked: a match gives the cancel key, and any other user
        // id gives the watch key.
        boolean _isChecked = ConfUIConfig.getInstance().getCurrentIndex() == attendee.getUserId() ? true : false;
        return _isChecked ? "CONF_CONTROL_CANCEL_WATCH" : "CONF_CONTROL_WATCH";

    }

}
