package app.conf.view2;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that unpacks its captured arguments and runs the wrapped method body.
 */
public class PrinoViaPCheckInvoker extends AroundClosure {
    public PrinoViaPCheckInvoker(Object[] vars) {
        super(vars);
    }

    /**
     * Ignores obj and reads state: slot 0 target, 1 button, 2 boolean unpacked by
     * Conversions.booleanValue, 3 join point. Always returns null; any result is dropped.
     */
    @Override
    public Object run(Object[] obj) {
        Object[] objectArray = state;
        com.huawei.velsaren.presentation.view.component.WaitingRoomSwitchListener target = (com.huawei.velsaren.presentation.view.component.WaitingRoomSwitchListener) objectArray[0];
        android.widget.CompoundButton compoundButton = (android.widget.CompoundButton) objectArray[1];
        boolean localBoolean = org.aspectj.runtime.internal.Conversions.booleanValue(objectArray[2]);
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) objectArray[3];
        target.onCheckedChanged(compoundButton, localBoolean);
        return null;
    }
}
