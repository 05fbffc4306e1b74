/*
 * Wraps the arguments captured in AutoAdmitListener.onCheckedChanged as an AspectJ around-closure,
 * so that when the advice proceeds, run unpacks them and calls sendAutoAdmitStatus.
 */
package dialog;

import android.widget.CompoundButton;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class AutoAdmitCallInvoker extends AroundClosure {

    public AutoAdmitCallInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The caller fixes the order of the state slots as listener, button, boxed checked flag
        // and join point, so the casts below depend on it.
        Object[] state = this.state;
        AutoAdmitListener.sendAutoAdmitStatus((AutoAdmitListener) state[0],
                (CompoundButton) state[1],
                Conversions.booleanValue(state[2]),
                (JoinPoint) state[3]);
        return null;
    }
}
