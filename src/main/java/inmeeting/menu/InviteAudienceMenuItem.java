/*
 * Unconditional menu entry for inviting audience members, with a fixed id, image 0, and one string
 * for its text and both checked states.
 */
package inmeeting.menu;

import com.huawei.hwmsdk.R;

import menu.MenuItem;

public class InviteAudienceMenuItem implements MenuItem {

    @Override
    public int getTextRes() {
        return R.string.velsaren_invite_audience;
    }

    @Override
    public int getImage() {
        return 0;
    }

    @Override
    public int getId() {
        return R.id.velsaren_inmeeting_invite_audience_btn;
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_invite_audience;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_invite_audience;
    }
}
