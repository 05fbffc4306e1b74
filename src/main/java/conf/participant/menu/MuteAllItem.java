/*
 * Participant menu entry with the mute-all string as its text whether checked or not, no image
 * (0), and the mute-all participant id that identifies it.
 */
package conf.participant.menu;

import com.huawei.hwmsdk.R;

import menu.MenuItem;

public class MuteAllItem implements MenuItem {
    @Override
    public int getTextRes() {
        return R.string.velsaren_mute_all;
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_mute_all;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_mute_all;
    }

    @Override
    public int getImage() {
        return 0;
    }

    @Override
    public int getId() {
        return R.id.velsaren_participant_mute_all;
    }
}
