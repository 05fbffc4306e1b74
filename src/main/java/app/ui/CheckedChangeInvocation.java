/*
 * Closure handed to the aspect around a check change. run ignores its argument and calls
 * dispatchCheckChanged with the state array unpacked as listener, button, boxed flag and join
 * point. That order must match the array built in
 * OnCompoundButtonCheckChangeListener.onCheckedChanged.
 */
package app.ui;

import android.widget.CompoundButton;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CheckedChangeInvocation extends AroundClosure {
    public CheckedChangeInvocation(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        OnCompoundButtonCheckChangeListener.dispatchCheckChanged((OnCompoundButtonCheckChangeListener) state[0],
                (CompoundButton) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);

        return null;
    }
}
