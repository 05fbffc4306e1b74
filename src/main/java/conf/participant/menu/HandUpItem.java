/*
 * Participant menu entry with the same hand-up string for every text state, no image (0), and the
 * bottom hands-up participant id, so only the id tells it apart.
 */
package conf.participant.menu;

import com.huawei.hwmsdk.R;

import menu.MenuItem;

public class HandUpItem implements MenuItem {
    @Override
    public int getTextRes() {
        return R.string.velsaren_handup;
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_handup;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_handup;
    }

    @Override
    public int getImage() {
        return 0;
    }

    @Override
    public int getId() {
        return R.id.velsaren_participant_bottom_hands_up;
    }
}
