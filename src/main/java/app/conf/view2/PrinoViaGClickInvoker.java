package app.conf.view2;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that unpacks its captured arguments and runs the wrapped method body.
 */
public class PrinoViaGClickInvoker extends AroundClosure {
    public PrinoViaGClickInvoker(Object[] vars) {
        super(vars);
    }

    /**
     * Ignores obj and reads state: slot 0 target, 1 clicked view, 2 join point; any other order
     * fails the casts. Always returns null.
     */
    @Override
    public Object run(Object[] obj) {
        Object[] objectArray = state;
        com.huawei.velsaren.presentation.view.component.MenuItemClickListener target = (com.huawei.velsaren.presentation.view.component.MenuItemClickListener) objectArray[0];
        android.view.View view = (android.view.View) objectArray[1];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) objectArray[2];
        target.onClick(view);
        return null;
    }
}
