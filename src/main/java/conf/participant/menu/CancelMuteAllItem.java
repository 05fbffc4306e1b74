package conf.participant.menu;

import com.huawei.hwmsdk.R;

import menu.MenuItem;

/**
 * Its id is velsaren_participant_unmute_all, and its text is the same whether checked or unchecked.
 */
public class CancelMuteAllItem implements MenuItem {
    @Override
    public int getTextRes() {
        return R.string.velsaren_cancel_mute_all;
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_cancel_mute_all;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_cancel_mute_all;
    }

    @Override
    public int getImage() {
        return 0;
    }

    @Override
    public int getId() {
        return R.id.velsaren_participant_unmute_all;
    }
}
