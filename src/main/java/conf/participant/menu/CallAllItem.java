/*
 * Participant menu entry whose text is the call-all string in every state, with no image (0) and
 * the call-all participant id that callers dispatch on.
 */
package conf.participant.menu;

import com.huawei.hwmsdk.R;

import menu.MenuItem;

public class CallAllItem implements MenuItem {
    @Override
    public int getTextRes() {
        return R.string.velsaren_call_all;
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_call_all;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_call_all;
    }

    @Override
    public int getImage() {
        return 0;
    }

    @Override
    public int getId() {
        return R.id.velsaren_participant_call_all;
    }
}
