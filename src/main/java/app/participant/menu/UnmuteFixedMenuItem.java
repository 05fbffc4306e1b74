/*
 * Supplies fixed labels and an id for an allow-unmute item through MenuItem, with no
 * attendee-based state: the checked label disallows, the text and unchecked labels allow, and 0
 * means no icon resource.
 */
package app.participant.menu;

import com.huawei.hwmsdk.R;

import menu.MenuItem;

public class UnmuteFixedMenuItem implements MenuItem {
    @Override
    public int getId() {
        return R.id.velsaren_participant_allow_unmute_self;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_allow_unmute_fixed;
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_not_allow_unmute;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_allow_unmute_fixed;
    }

    @Override
    public int getImage() {
        return 0;
    }
}
