package prinovia;

import android.content.Intent;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Forwards to InMeetingPresenter.handleInitViews with presenter, Intent and JoinPoint taken from
 * elements 0 to 2.
 */
public class IntentTaskInvoker extends AroundClosure {

    public IntentTaskInvoker(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] arguments) {
        // Reads this.state, not the parameter. The call always returns null.
        final Object[] invocationArgs = this.state;
        InMeetingPresenter.handleInitViews(
                (InMeetingPresenter) invocationArgs[0],
                (Intent) invocationArgs[1],
                (org.aspectj.lang.JoinPoint) invocationArgs[2]);
        return null;
    }
}
