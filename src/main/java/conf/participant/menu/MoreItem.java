/*
 * Participant menu entry with the "more" string as its text in every state, no image (0), and the
 * more-button participant id used to identify it.
 */
package conf.participant.menu;

import com.huawei.hwmsdk.R;

import menu.MenuItem;

public class MoreItem implements MenuItem {
    @Override
    public int getTextRes() {
        return R.string.velsaren_more;
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_more;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_more;
    }

    @Override
    public int getImage() {
        return 0;
    }

    @Override
    public int getId() {
        return R.id.velsaren_participant_more_btn;
    }
}
