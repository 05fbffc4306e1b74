package app.conf.view2;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that unpacks its captured arguments and runs the wrapped method body.
 */
public class ClickDispatchDInvoker extends AroundClosure {
    public ClickDispatchDInvoker(Object[] vars) {
        super(vars);
    }

    /**
     * Ignores obj and reads state: slot 0 target, 1 view, 2 join point. Always returns null.
     */
    @Override
    public Object run(Object[] obj) {
        Object[] objectArray = state;
        GrayAreaClickListener target = (GrayAreaClickListener) objectArray[0];
        android.view.View view = (android.view.View) objectArray[1];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) objectArray[2];
        GrayAreaClickListener.onClickAroundBody(target, view, joinPoint);
        return null;
    }
}
