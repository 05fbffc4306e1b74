/*
 * Toolbar entry for inviting participants, returning fixed resource ids. One string serves as
 * label, checked and unchecked text, and the add-participant drawable is its icon.
 */
package toolbar.item;

import com.huawei.hwmsdk.R;

import menu.ConfMenuItem;

public class InviteItem implements ConfMenuItem {

    @Override
    public int getCheckedText() {
        return R.string.velsaren_toolbar_btn_invite_str;
    }

    @Override
    public int getId() {
        return R.id.velsaren_menu_invite;
    }

    @Override
    public int getImage() {
        return R.drawable.velsaren_participant_add;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_toolbar_btn_invite_str;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_toolbar_btn_invite_str;
    }
}
