package prinovia;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that unpacks its arguments and invokes the share click handler.
 */
public class ActionTaskN extends AroundClosure {
    public ActionTaskN(Object[] objArr) {
        super(objArr);
    }

    /**
     * Slot 0 must hold the listener and slot 1 the JoinPoint argument; always returns null.
     */
    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        ((ShareClickListenerOne) state[0]).onClick();
        return null;
    }
}
