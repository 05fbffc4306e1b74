package app.conf.view2;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that unpacks its captured arguments and runs the wrapped method body.
 */
public class PrinoViaNCheckInvoker extends AroundClosure {
    public PrinoViaNCheckInvoker(Object[] vars) {
        super(vars);
    }

    /**
     * Ignores obj and reads state: slot 0 target, 1 button, 2 boolean unpacked by
     * IntBoxer.asBoolean, 3 join point. Always returns null; any result is dropped.
     */
    @Override
    public Object run(Object[] obj) {
        Object[] objectArray = state;
        com.huawei.velsaren.presentation.view.component.PrinoVia.HowlAutoMuteSwitchListener aspect = (com.huawei.velsaren.presentation.view.component.PrinoVia.HowlAutoMuteSwitchListener) objectArray[0];
        android.widget.CompoundButton compoundButton = (android.widget.CompoundButton) objectArray[1];
        boolean localBoolean = weaving.IntBoxer.asBoolean(objectArray[2]);
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) objectArray[3];
        com.huawei.velsaren.presentation.view.component.PrinoVia.HowlAutoMuteSwitchListener.onCheckedAdvice_aroundBody0(aspect, compoundButton, localBoolean, joinPoint);
        return null;
    }
}
