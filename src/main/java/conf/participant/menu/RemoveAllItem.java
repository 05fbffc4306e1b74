/*
 * Participant menu entry with the waiting-room remove-all string as its text in every state, no
 * image (0), and the remove-all participant id that callers match on.
 */
package conf.participant.menu;

import com.huawei.hwmsdk.R;

import menu.MenuItem;

public class RemoveAllItem implements MenuItem {
    @Override
    public int getTextRes() {
        return R.string.velsaren_waiting_room_remove_all;
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_waiting_room_remove_all;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_waiting_room_remove_all;
    }

    @Override
    public int getImage() {
        return 0;
    }

    @Override
    public int getId() {
        return R.id.velsaren_participant_remove_all;
    }
}
