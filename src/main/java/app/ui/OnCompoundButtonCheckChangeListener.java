/*
 * Routes check changes through an aspect. onCheckedChanged builds a join point and a closure
 * holding the listener, button and flag, and passes them to AspectManager. The closure's run then
 * leads through dispatchCheckChanged to the subclass's handleCheckChanged. Subclasses implement
 * handleCheckChanged rather than onCheckedChanged, because whether it is called depends on the
 * advice. The static join-point part is built once when the class loads and is shared by every
 * instance.
 */
package app.ui;

import android.widget.CompoundButton;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import aspect.AspectManager;

/**
 * Check-change listener whose callback is routed through {@link AspectManager}.
 */
public abstract class OnCompoundButtonCheckChangeListener implements
        CompoundButton.OnCheckedChangeListener {
    /**
     * The static initializer sets this, and it must exist before the first onCheckedChanged builds
     * a join point from it.
     */
    public static JoinPoint.StaticPart joinPointStaticPart;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, buttonView,
                    Conversions.booleanObject(isChecked));

            AspectManager.aspectOf().aroundCheckedChange(
                    new CheckedChangeInvocation(new Object[]{this, buttonView,
                            Conversions.booleanObject(isChecked), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Whatever the advice throws, checked or not, is rethrown as is and not wrapped.
            throw sneakyThrow(throwable);
        }
    }

    public abstract void handleCheckChanged(CompoundButton buttonView,
                                            boolean isChecked);

    public static void initJoinPoints() {
        Factory factory = new Factory(
                "OnCompoundButtonCheckChangeListener.java",
                OnCompoundButtonCheckChangeListener.class);

        joinPointStaticPart = factory
                .makeSJP("method-execution", factory
                        .makeMethodSig("1",
                                "onCheckedChanged",
                                "com.huawei.hwmcommonui.utils.OnCompoundButtonCheckChangeListener",
                                "android.widget.CompoundButton:boolean",
                                "buttonView:isChecked", "", "void"), 13);
    }

    public static final void dispatchCheckChanged(
            OnCompoundButtonCheckChangeListener listener,
            CompoundButton buttonView, boolean isChecked, JoinPoint joinPoint) {

        // Called from CheckedChangeInvocation.run once the advice lets the change through.
        listener.handleCheckChanged(buttonView, isChecked);
    }

    static {
        initJoinPoints();
    }

    /**
     * The unchecked cast lets any throwable escape as if unchecked. The RuntimeException return
     * type only allows callers to write throw sneakyThrow(...); the method never actually returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
