/*
 * Toolbar entry for the earpiece, made only of fixed resource ids. The same string serves as label
 * and as checked and unchecked text, so selection does not change its text.
 */
package toolbar.item;

import com.huawei.hwmsdk.R;

import menu.ConfMenuItem;

public class EarpieceItem implements ConfMenuItem {
    @Override
    public int getCheckedText() {
        return R.string.velsaren_earpiece;
    }

    @Override
    public int getId() {
        return R.id.velsaren_inmeeting_speaker_btn;
    }

    @Override
    public int getImage() {
        return R.drawable.velsaren_topbar_btn_earpiece;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_earpiece;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_earpiece;
    }
}
