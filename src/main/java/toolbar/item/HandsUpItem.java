/*
 * Toolbar entry for raising a hand, made of fixed resource ids. Its checked text differs: it
 * becomes the put-hands-down string, while the label and unchecked text stay the raise-hand
 * string.
 */
package toolbar.item;

import com.huawei.hwmsdk.R;

import menu.ConfMenuItem;

public class HandsUpItem implements ConfMenuItem {
    @Override
    public int getCheckedText() {
        return R.string.velsaren_put_hands_down;
    }

    @Override
    public int getId() {
        return R.id.velsaren_menu_hands;
    }

    @Override
    public int getImage() {
        return R.drawable.velsaren_toolbar_btn_hands_up;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_handup;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_handup;
    }
}
