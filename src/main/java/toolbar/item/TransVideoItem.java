/*
 * Toolbar entry for the trans-video action, made of fixed resource ids. One string covers label,
 * checked and unchecked text, so selection leaves the text unchanged.
 */
package toolbar.item;

import com.huawei.hwmsdk.R;

import menu.ConfMenuItem;

public class TransVideoItem implements ConfMenuItem {
    @Override
    public int getCheckedText() {
        return R.string.velsaren_trans_video;
    }

    @Override
    public int getId() {
        return R.id.velsaren_menu_trans_video;
    }

    @Override
    public int getImage() {
        return R.drawable.velsaren_toolbar_btn_trans_video;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_trans_video;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_trans_video;
    }
}
