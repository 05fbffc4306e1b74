package prinovia;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Forwards to ShareClickListenerTwo.onClickAdvice with element 0 as the listener and element 1 as
 * the JoinPoint.
 */
public class ReflectiveCallTask extends AroundClosure {

    public ReflectiveCallTask(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] arguments) {
        // Reads the array held in this.state; the parameter is not used. The call always returns null.
        final Object[] invocationArgs = this.state;
        ((ShareClickListenerTwo) invocationArgs[0]).onClick();
        return null;
    }
}
