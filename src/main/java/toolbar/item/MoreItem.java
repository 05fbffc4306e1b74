/*
 * Toolbar "more" entry, returning fixed resource ids. The same string is used as the label and for
 * both checked states, so its text never changes with selection.
 */
package toolbar.item;

import com.huawei.hwmsdk.R;

import menu.ConfMenuItem;

public class MoreItem implements ConfMenuItem {
    @Override
    public int getCheckedText() {
        return R.string.velsaren_toolbar_btn_more_str;
    }

    @Override
    public int getId() {
        return R.id.velsaren_inmeeting_more_btn;
    }

    @Override
    public int getImage() {
        return R.drawable.velsaren_toolbar_btn_more;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_toolbar_btn_more_str;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_toolbar_btn_more_str;
    }
}
