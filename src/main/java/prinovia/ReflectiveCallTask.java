package prinovia;

import aw.a_2;

/**
 * Forwards to ShareClickListenerTwo.onClickAdvice with element 0 as the listener and element 1 as
 * the yv.a_2.
 */
public class ReflectiveCallTask extends a_2 {

    public ReflectiveCallTask(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object d(Object[] arguments) {
        // Reads the array held in a_5; the parameter is not used. The call always returns null.
        final Object[] invocationArgs = this.a_5;
        ShareClickListenerTwo.onClickAdvice(
                (ShareClickListenerTwo) invocationArgs[0],
                (yv.a_2) invocationArgs[1]);
        return null;
    }
}
