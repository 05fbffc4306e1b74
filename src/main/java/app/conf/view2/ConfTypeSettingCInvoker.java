package app.conf.view2;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that unpacks its captured arguments and runs the wrapped method body.
 */
public class ConfTypeSettingCInvoker extends AroundClosure {
    public ConfTypeSettingCInvoker(Object[] vars) {
        super(vars);
    }

    /**
     * Ignores obj and reads state: slot 0 target, 1 view, 2 join point; other orders fail the
     * casts. Always returns null.
     */
    @Override
    public Object run(Object[] obj) {
        Object[] objectArray = state;
        com.huawei.velsaren.presentation.view.component.ConfTypeSetting target = (com.huawei.velsaren.presentation.view.component.ConfTypeSetting) objectArray[0];
        android.view.View view = (android.view.View) objectArray[1];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) objectArray[2];
        com.huawei.velsaren.presentation.view.component.ConfTypeSetting.onClickBody(target, view, joinPoint);
        return null;
    }
}
