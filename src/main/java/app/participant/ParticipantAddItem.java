/*
 * Describes the add-participant menu entry: an add icon, and the contacts string as its label in
 * both checked and unchecked states. The participants-add view id identifies the entry.
 */
package app.participant;

import com.huawei.hwmsdk.R;

import menu.MenuItem;

/**
 * participant add item.
 */
public class ParticipantAddItem implements MenuItem {
    @Override
    public int getImage() {
        return R.drawable.velsaren_add_participant;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_contacts;
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_contacts;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_contacts;
    }

    @Override
    public int getId() {
        return R.id.velsaren_participant_participants_add;
    }
}
