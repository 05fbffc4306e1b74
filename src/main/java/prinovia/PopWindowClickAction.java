package prinovia;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;

/**
 * Forwards a pop-up window item click with the arguments captured in the closure state.
 */
public class PopWindowClickAction extends AroundClosure {
    public PopWindowClickAction(Object[] objArr) {
        super(objArr);
    }

    /**
     * Slots 0 to 2 of the captured array are cast in this fixed order, so callers must fill them
     * to match.
     */
    @Override
    public Object run(Object[] objArr) {
        ((WebinarParticipantPresenter.ShareItemClickListener) this.state[0]).onItemClick((PopWindowItem) this.state[1],
                Conversions.intValue(this.state[2]));
        return null;
    }
}
