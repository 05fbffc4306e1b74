/*
 * Wraps the original-voice click as an AspectJ around closure: state holds the listener, item,
 * boxed position and join point, and run unpacks them in that order for
 * OriginVoiceClickListener.handleItemClick.
 */
package prinovia;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;

import org.aspectj.lang.JoinPoint;

// Runs the woven click body with the arguments kept in the closure state.
public class OriginVoiceClickCall extends AroundClosure {

    public OriginVoiceClickCall(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        OriginVoiceClickListener.handleItemClick((OriginVoiceClickListener) state[0],
                (PopWindowItem) state[1],
                Conversions.intValue(state[2]),
                ((JoinPoint) state[3]));
        // Always returns null because the click body returns nothing.
        return null;
    }

}
