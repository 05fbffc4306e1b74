/*
 * AspectJ around closure that, when the advice proceeds, calls
 * ShowHideFloatWindowHandle.handleEnterForegroundBody with the handle and join point held in
 * state[0] and state[1].
 */
package floatwindow;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class EnterForegroundInvoker extends AroundClosure {

    public EnterForegroundInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShowHideFloatWindowHandle.handleEnterForegroundBody((ShowHideFloatWindowHandle) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
