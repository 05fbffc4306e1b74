/*
 * Participant menu entry with the put-hands-down string in every text state, no image (0), and the
 * bottom hands-down participant id that identifies the entry.
 */
package conf.participant.menu;

import com.huawei.hwmsdk.R;

import menu.MenuItem;

public class PutHandsDownItem implements MenuItem {
    @Override
    public int getTextRes() {
        return R.string.velsaren_put_hands_down;
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_put_hands_down;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_put_hands_down;
    }

    @Override
    public int getImage() {
        return 0;
    }

    @Override
    public int getId() {
        return R.id.velsaren_participant_bottom_hands_down;
    }
}
