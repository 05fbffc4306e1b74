package prinovia;

import aw.a_2;
import aw.b;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;

/**
 * Closure that unpacks its arguments and invokes the subtitle language change handler.
 */
public class PopWindowItemTaskC extends a_2 {
    public PopWindowItemTaskC(Object[] objArr) {
        super(objArr);
    }

    /**
     * Slot order is fixed: listener, item, the value passed through b.d, then yv.a_2; a wrong type
     * throws ClassCastException.
     */
    @Override
    public Object d(Object[] objArr) {
        Object[] objArr2 = this.a_5;
        SubtitleLanguageListener.privateHandleSubtitleLanguageChange((SubtitleLanguageListener) objArr2[0], (PopWindowItem) objArr2[1], b.d(objArr2[2]), (yv.a_2) objArr2[3]);
        return null;
    }
}
