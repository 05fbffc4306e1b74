package app.conf.view2;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that unpacks its captured arguments and runs the wrapped method body.
 */
public class ConfToolbarD0Invoker extends AroundClosure {
    public ConfToolbarD0Invoker(Object[] vars) {
        super(vars);
    }

    /**
     * Ignores obj and reads state: slot 0 target, slots 1 and 2 booleans via Conversions.booleanValue, 3
     * an int array, 4 join point. Always returns null.
     */
    @Override
    public Object run(Object[] obj) {
        Object[] objectArray = state;
        com.huawei.velsaren.presentation.view.component.ConfToolbar target = (com.huawei.velsaren.presentation.view.component.ConfToolbar) objectArray[0];
        boolean isShow = org.aspectj.runtime.internal.Conversions.booleanValue(objectArray[1]);
        boolean needAnimate = org.aspectj.runtime.internal.Conversions.booleanValue(objectArray[2]);
        int[] toolbarShowingPeriod = (int[]) objectArray[3];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) objectArray[4];
        target.showOrHideToolbar(isShow, needAnimate, toolbarShowingPeriod);
        return null;
    }
}
