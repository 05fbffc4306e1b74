package prinovia;

import aw.a_2;
import aw.b;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;

/**
 * Forwards a pop-up window item click with the arguments captured in the closure state.
 */
public class PopWindowClickAction extends a_2 {
    public PopWindowClickAction(Object[] objArr) {
        super(objArr);
    }

    /**
     * Slots 0 to 3 of the captured array are cast in this fixed order, so callers must fill them
     * to match.
     */
    @Override
    public Object d(Object[] objArr) {
        ShareItemClickListener.handleItemClick((ShareItemClickListener) this.a_5[0], (PopWindowItem) this.a_5[1], b.d(this.a_5[2]), (yv.a_2) this.a_5[3]);
        return null;
    }
}
