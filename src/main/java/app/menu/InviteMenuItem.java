/*
 * A fixed menu entry that maps the invite button id to velsaren_invite_participant and the invite
 * icon. The checked and unchecked labels are the same, so the state does not alter the text.
 */
package app.menu;

import com.huawei.hwmsdk.R;

import menu.MenuItem;

public class InviteMenuItem implements MenuItem {
    @Override
    public int getId() {
        return R.id.velsaren_inmeeting_invite_btn;
    }
    
    @Override
    public int getTextRes() {
        return R.string.velsaren_invite_participant;
    }
    
    @Override
    public int getCheckedText() {
        return R.string.velsaren_invite_participant;
    }
    
    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_invite_participant;
    }
    
    @Override
    public int getImage() {
        return R.drawable.velsaren_more_item_invite;
    }
}
