/*
 * Unconditional menu entry for inviting guests, with a fixed id, image 0, and one string for its
 * text and both checked states.
 */
package inmeeting.menu;

import com.huawei.hwmsdk.R;

import menu.MenuItem;

public class InviteGuestMenuItem implements MenuItem {

    @Override
    public int getTextRes() {
        return R.string.velsaren_invite_guest;
    }

    @Override
    public int getImage() {
        return 0;
    }

    @Override
    public int getId() {
        return R.id.velsaren_inmeeting_invite_guest_btn;
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_invite_guest;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_invite_guest;
    }
}
