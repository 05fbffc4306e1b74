/*
 * Toolbar entry for voting, returning fixed resource ids. The vote button string serves as label
 * and as checked and unchecked text, and the vote drawable is its icon.
 */
package toolbar.item;

import com.huawei.hwmsdk.R;

import menu.ConfMenuItem;

public class VoteItem implements ConfMenuItem {
    @Override
    public int getCheckedText() {
        return R.string.velsaren_vote_guest_button;
    }

    @Override
    public int getId() {
        return R.id.velsaren_inmeeting_vote_btn;
    }

    @Override
    public int getImage() {
        return R.drawable.velsaren_more_item_vote;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_vote_guest_button;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_vote_guest_button;
    }
}
