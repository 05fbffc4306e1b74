/*
 * Describes the lock-meeting menu entry. Its label switches with state: the lock string when
 * unchecked, and the unlock string when checked.
 */
package app.participant;

import com.huawei.hwmsdk.R;

import menu.MenuItem;

/**
 * participant lock item.
 */
public class ParticipantLockItem implements MenuItem {
    @Override
    public int getImage() {
        // Returns 0, Android's null resource id, in place of an icon.
        return 0;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_lock;
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_unlock;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_lock;
    }

    @Override
    public int getId() {
        return R.id.velsaren_participant_lock_meeting;
    }
}
