/*
 * Toolbar entry for the microphone, returning fixed resource ids. Label, checked and unchecked
 * text share one string, so the text itself does not show the mic state.
 */
package toolbar.item;

import com.huawei.hwmsdk.R;

import menu.ConfMenuItem;

public class MicItem implements ConfMenuItem {
    @Override
    public int getCheckedText() {
        return R.string.velsaren_toolbar_btn_mic_str;
    }

    @Override
    public int getId() {
        return R.id.velsaren_inmeeting_mic_btn;
    }

    @Override
    public int getImage() {
        return R.drawable.velsaren_toolbar_btn_mic;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_toolbar_btn_mic_str;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_toolbar_btn_mic_str;
    }
}
