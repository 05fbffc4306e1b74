/*
 * A fixed menu entry that maps the vote id to velsaren_vote_guest_button and the vote icon. The
 * checked and unchecked labels are identical.
 */
package app.menu;

import com.huawei.hwmsdk.R;

import menu.MenuItem;

public class VoteMenuItem implements MenuItem {
    @Override
    public int getId() {
        return R.id.velsaren_inmeeting_vote;
    }
    
    @Override
    public int getTextRes() {
        return R.string.velsaren_vote_guest_button;
    }
    
    @Override
    public int getCheckedText() {
        return R.string.velsaren_vote_guest_button;
    }
    
    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_vote_guest_button;
    }
    
    @Override
    public int getImage() {
        return R.drawable.velsaren_more_item_vote;
    }
}
