/*
 * Toolbar entry for sharing the conference link, made of fixed resource ids. One share string is
 * used for the label and for both checked and unchecked text.
 */
package toolbar.item;

import com.huawei.hwmsdk.R;

import menu.ConfMenuItem;

public class ShareLinkItem implements ConfMenuItem {

    @Override
    public int getCheckedText() {
        return R.string.velsaren_share;
    }

    @Override
    public int getId() {
        return R.id.velsaren_menu_share_conf_link;
    }

    @Override
    public int getImage() {
        return R.drawable.velsaren_toolbar_btn_share_conf_link;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_share;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_share;
    }
}
