package app.conf.view2;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that unpacks its captured arguments and runs the wrapped method body.
 */
public class ZoomViewPagerCInvoker extends AroundClosure {
    public ZoomViewPagerCInvoker(Object[] vars) {
        super(vars);
    }

    /**
     * Ignores obj and reads state: slot 0 target, slots 1 and 2 ints unpacked by Conversions.intValue in
     * that order, 3 join point. Always returns null.
     */
    @Override
    public Object run(Object[] obj) {
        Object[] objectArray = state;
        com.huawei.velsaren.presentation.view.component.ZoomViewPager target = (com.huawei.velsaren.presentation.view.component.ZoomViewPager) objectArray[0];
        int widthMeasureSpec = org.aspectj.runtime.internal.Conversions.intValue(objectArray[1]);
        int heightMeasureSpec = org.aspectj.runtime.internal.Conversions.intValue(objectArray[2]);
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) objectArray[3];
        target.onMeasure(widthMeasureSpec, heightMeasureSpec);
        return null;
    }
}
