/*
 * Participant menu entry that uses the admit-all string for its text in every state, has no image
 * (0), and carries the admit-all participant id.
 */
package conf.participant.menu;

import com.huawei.hwmsdk.R;

import menu.MenuItem;

public class AdmitAllItem implements MenuItem {
    @Override
    public int getTextRes() {
        return R.string.velsaren_waiting_room_admit_all;
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_waiting_room_admit_all;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_waiting_room_admit_all;
    }

    @Override
    public int getImage() {
        return 0;
    }

    @Override
    public int getId() {
        return R.id.velsaren_participant_admit_all;
    }
}
