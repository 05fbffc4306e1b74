/*
 * Toolbar entry for the participant list, returning fixed resource ids. Label, checked and
 * unchecked text are one string, and the participant drawable is its icon whatever its state.
 */
package toolbar.item;

import com.huawei.hwmsdk.R;

import menu.ConfMenuItem;

public class ParticipantItem implements ConfMenuItem {
    @Override
    public int getCheckedText() {
        return R.string.velsaren_toolbar_btn_participant_str;
    }

    @Override
    public int getId() {
        return R.id.velsaren_inmeeting_participants_btn;
    }

    @Override
    public int getImage() {
        return R.drawable.velsaren_toolbar_btn_participant;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_toolbar_btn_participant_str;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_toolbar_btn_participant_str;
    }
}
