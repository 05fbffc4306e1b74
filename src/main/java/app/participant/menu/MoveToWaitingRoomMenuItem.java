/*
 * Describes the move-to-waiting-room entry. Visibility comes from MenuVisibleUtil; the entry is
 * never checked and uses one string for all labels with a fixed action key.
 */
package app.participant.menu;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import app.conference.util.MenuVisibleUtil;
import menu.CameraItemSpec;

public class MoveToWaitingRoomMenuItem implements CameraItemSpec {
    @Override
    public boolean isChecked(AttendeeInfo info) {
        return false;
    }

    @Override
    public boolean isVisible(AttendeeInfo info) {
        // Any visibility change belongs in isMoveToWaitingRoomMenuVisible, since this entry adds
        // no checks of its own.
        return MenuVisibleUtil.isMoveToWaitingRoomMenuVisible(info);
    }

    @Override
    public String getActionKey(AttendeeInfo info) {
        return "CONF_CONTROL_MOVE_TO_WAITING_ROOM";
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_waiting_room_move_to_waiting_room;
    }

    @Override
    public int getId() {
        return R.id.velsaren_participant_item_move_to_waiting_room;
    }

    @Override
    public int getImage() {
        return R.drawable.velsaren_participant_popup_move_to_waitingroom;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_waiting_room_move_to_waiting_room;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_waiting_room_move_to_waiting_room;
    }
}
