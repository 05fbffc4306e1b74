/*
 * Keeps the captured arguments of an intercepted click and replays the click through the static
 * handleClickWithAdvice on RotateScreenComponent rather than through onClick.
 */
package app.conf.view2;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that unpacks its captured arguments and runs the wrapped method body.
 */
public class RotateScreenComponentEInvoker extends AroundClosure {
    public RotateScreenComponentEInvoker(Object[] vars) {
        super(vars);
    }

    /**
     * Ignores obj. The state slots must hold the target, the view and the join point in that
     * order, or the casts throw. The join point is passed on unchanged, and the method returns
     * null.
     */
    @Override
    public Object run(Object[] obj) throws Throwable {
        Object[] objectArray = state;
        com.huawei.velsaren.presentation.view.component.RotateScreenComponent target = (com.huawei.velsaren.presentation.view.component.RotateScreenComponent) objectArray[0];
        android.view.View view = (android.view.View) objectArray[1];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) objectArray[2];
        com.huawei.velsaren.presentation.view.component.RotateScreenComponent.handleClickWithAdvice(target, view, joinPoint);
        return null;
    }
}
