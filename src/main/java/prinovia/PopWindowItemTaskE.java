package prinovia;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;

/**
 * Closure that unpacks its arguments and invokes the chat permission change handler.
 */
public class PopWindowItemTaskE extends AroundClosure {
    public PopWindowItemTaskE(Object[] objArr) {
        super(objArr);
    }

    /**
     * Slot order is fixed: listener, item, the value passed through b.d, then JoinPoint; a wrong type
     * throws ClassCastException.
     */
    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        ChatPermissionListener.handleChatPermissionChange((ChatPermissionListener) state[0], (PopWindowItem) state[1], Conversions.intValue(state[2]), (org.aspectj.lang.JoinPoint) state[3]);
        return null;
    }
}
