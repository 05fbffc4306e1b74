/*
 * Toolbar entry for screen sharing, returning fixed resource ids. Label, checked and unchecked
 * text are the same string, so the entry's text does not change when sharing is toggled.
 */
package toolbar.item;

import com.huawei.hwmsdk.R;

import menu.ConfMenuItem;

public class ShareScreenItem implements ConfMenuItem {
    @Override
    public int getCheckedText() {
        return R.string.velsaren_toolbar_btn_share_str;
    }

    @Override
    public int getId() {
        return R.id.velsaren_inmeeting_share_screen;
    }

    @Override
    public int getImage() {
        return R.drawable.velsaren_toolbar_btn_share;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_toolbar_btn_share_str;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_toolbar_btn_share_str;
    }
}
