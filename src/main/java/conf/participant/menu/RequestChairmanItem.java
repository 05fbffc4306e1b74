/*
 * Participant menu entry built only from fixed resources. getImage returns 0, so the entry carries
 * no icon, and callers tell it apart by its id rather than by any state held here.
 */
package conf.participant.menu;

import com.huawei.hwmsdk.R;

import menu.MenuItem;

/**
 * Its id is velsaren_participant_apply_chair; the text stays the same whether checked or not.
 */
public class RequestChairmanItem implements MenuItem {
    @Override
    public int getTextRes() {
        return R.string.velsaren_request_chairman;
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_request_chairman;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_request_chairman;
    }

    @Override
    public int getImage() {
        return 0;
    }

    @Override
    public int getId() {
        return R.id.velsaren_participant_apply_chair;
    }
}
